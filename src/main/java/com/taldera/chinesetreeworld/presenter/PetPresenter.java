/*
 * Declares requests for the tree's default info, tree upgrades and user info.
 */
package com.taldera.chinesetreeworld.presenter;

public interface PetPresenter {


    /**
     * 树默认信息
     */
    void cashList();

    /**
     * 树升级
     */
    void upgrade(int treeId, int day);

    /**
     * 用户信息
     */
    void userInfo();
}
