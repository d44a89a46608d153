/*
 * Declares userInfo, logout and delIdent, the last taking one ident string.
 */
package com.taldera.chinesetreeworld.presenter;

public interface SettingPresenter {

    void userInfo();

    void logout();

    void delIdent(String ident);

}
