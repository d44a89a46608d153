/*
 * Declares one request that submits an invite code given as a String.
 */
package com.taldera.chinesetreeworld.presenter;

public interface InviteCodePresenter {
    void inviteCode(String code);
}
