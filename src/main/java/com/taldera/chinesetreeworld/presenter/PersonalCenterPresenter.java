/*
 * Declares the single request that fetches the current user's profile information.
 */
package com.taldera.chinesetreeworld.presenter;

public interface PersonalCenterPresenter {

    /**
     * 用户信息
     */
    void userInfo();

}
