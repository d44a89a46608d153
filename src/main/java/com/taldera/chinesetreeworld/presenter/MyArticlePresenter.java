/*
 * Declares a paged article-list request whose page number is a String.
 */
package com.taldera.chinesetreeworld.presenter;

public interface MyArticlePresenter {
    void myArticlesList(String pagerNumber);
}
