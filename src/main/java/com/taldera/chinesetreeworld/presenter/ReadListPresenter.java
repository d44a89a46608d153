/*
 * Declares the request for a page of articles within a category.
 */
package com.taldera.chinesetreeworld.presenter;

public interface ReadListPresenter {

    /**
     * 文章列表
     */
    void articlesList(String category, String page);
}
