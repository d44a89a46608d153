/*
 * Declares the request that binds an invite code to a phone number.
 */
package com.taldera.chinesetreeworld.presenter;

public interface RegisterAccountPresenter {

    /**
     * 绑定邀请码
     */
    void inviteName(String phone, String invite);
}
