/*
 * Starts a game and loads question lists for a GameAnswerView, each by int id. The two methods do
 * not depend on each other: each one issues its own request and reports through its own callback.
 * If both are called, the view must handle the responses arriving in either order.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.QuestionListBean;
import com.taldera.chinesetreeworld.bean.StartGamesBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.GameAnswerView;

public class GameAnswerPresenterImpl implements GameAnswerPresenter {
    private GameAnswerView view;

    public GameAnswerPresenterImpl(GameAnswerView view) {
        this.view = view;
    }

    @Override
    public void startGames(int id) {
        RetroFactory.getInstance().startGames(id)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<StartGamesBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(StartGamesBean startGamesBean) {
                        view.setStartGamesBean(startGamesBean);
                    }
                });
    }

    @Override
    public void questionList(int id) {
        RetroFactory.getInstance().questionList(id)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<QuestionListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(QuestionListBean questionListBean) {
                        // The question list arrives through setQuestionList, while the other
                        // callbacks use setters ending in Bean.
                        view.setQuestionList(questionListBean);
                    }
                });
    }
}
