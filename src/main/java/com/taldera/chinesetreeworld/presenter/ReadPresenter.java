/*
 * Declares the request for a single article's details by id.
 */
package com.taldera.chinesetreeworld.presenter;

public interface ReadPresenter {

    /**
     * 文章详情
     */
    void articlesInfo(int articlesId);
}
