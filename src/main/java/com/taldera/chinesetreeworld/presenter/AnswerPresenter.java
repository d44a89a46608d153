/*
 * Contract for sending one chosen answer to one question for a user.
 */
package com.taldera.chinesetreeworld.presenter;

public interface AnswerPresenter {

    void questionSubmit(int userId, int questionId, int selection);

}
