/*
 * Declares the article create, update and submit actions offered to the writing screen.
 */
package com.taldera.chinesetreeworld.presenter;

public interface WritePresenter {

    void createArticle(String title,String content);

    void updateArticle(int id, String title,String content);

    void submitArticle(int id, String title,String content);
}
