/*
 * Declares two requests: inviteActivity with no arguments, and an activity's detail by String id.
 */
package com.taldera.chinesetreeworld.presenter;

public interface EventPresenter {
    void inviteActivity();

    void activityDetail(String id);
}
