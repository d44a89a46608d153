/*
 * Declares a single request with no arguments for the activity list.
 */
package com.taldera.chinesetreeworld.presenter;

public interface EventListPresenter {
    void activityList();
}
