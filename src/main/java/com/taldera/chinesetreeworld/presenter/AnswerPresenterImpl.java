/*
 * Submits one answer choice to the server and reports back to AnswerView, with separate view calls
 * for success and for failure.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.QuestionSubmitBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.AnswerView;

public class AnswerPresenterImpl implements AnswerPresenter {

    private AnswerView view;

    public AnswerPresenterImpl(AnswerView view) {
        this.view = view;
    }

    @Override
    public void questionSubmit(int userId, int questionId, int selection) {
        // userId, questionId and selection reach the request in that order, unchanged; unlike the
        // other presenters here it also overrides onHandleError, so a failed submit calls
        // setQuestionSubmitError, which is given neither the code nor the message.
        RetroFactory.getInstance().questionSubmit(userId, questionId, selection)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<QuestionSubmitBean>(MyApplication.context) {
                    @Override
                    public void onHandleError(int code, String msg) {
                        view.setQuestionSubmitError();
                    }

                    @Override
                    public void onHandleSuccess(QuestionSubmitBean questionSubmitBean) {
                        view.setQuestionSubmitBean(questionSubmitBean);
                    }
                });
    }

}
