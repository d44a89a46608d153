/*
 * Declares two requests with no arguments: userInfo and getInviteCode.
 */
package com.taldera.chinesetreeworld.presenter;

public interface InviteFriendPresenter {
    void userInfo();

    void getInviteCode();
}
