/*
 * Declares paged follow, fan and thumbs-up lists, plus follow and thumbs-up actions.
 */
package com.taldera.chinesetreeworld.presenter;

public interface MyAttentionPresenter {
    void followList(int pagerNumber);

    void followUser(String userId);

    void fansList(int pagerNumber);

    void thumbsupList(int pagerNumber);

    void thumbsup(int artId);
}
