/*
 * Declares two requests, both keyed by an int id: startGames and questionList.
 */
package com.taldera.chinesetreeworld.presenter;

public interface GameAnswerPresenter {
    void startGames(int id);

    void questionList(int id);

}
