/*
 * Contract for removing an article, identified by its numeric id.
 */
package com.taldera.chinesetreeworld.presenter;

public interface ArticlePresenter {

    void deleteArticle(int articleId);

}
