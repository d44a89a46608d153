/*
 * Shows the games list under its own title, but a tap starts the game directly instead of opening
 * its entry screen. The tapped game is kept, startGames opens a house, and the house id is then
 * used to load the questions. Once the questions arrive, GameAnswerActivity.openAnswer launches
 * AnswerActivity with the house, the questions and the game.
 */
package com.taldera.chinesetreeworld.activity.game;

import android.os.Bundle;

import com.taldera.chinesetreeworld.bean.GameListBean;
import com.taldera.chinesetreeworld.bean.QuestionListBean;
import com.taldera.chinesetreeworld.bean.StartGamesBean;
import com.taldera.chinesetreeworld.presenter.GameAnswerPresenter;
import com.taldera.chinesetreeworld.presenter.GameAnswerPresenterImpl;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.GameAnswerView;

/**
 * 活动中心: the games list where a tap starts the game at once (opens its house and goes
 * straight to the first question) instead of opening the game's own screen.
 */
public class GameActivity extends GameListActivity implements GameAnswerView {

    private GameAnswerPresenter mPresenter;
    /**
     * House id from the last successful startGames reply, or -1 before one arrives.
     */
    private int mHouseId = -1;
    /**
     * Remembered from the tap so it can be passed on to AnswerActivity once the questions arrive.
     */
    private GameListBean.DataBean mGame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new GameAnswerPresenterImpl(this);
    }

    @Override
    protected String getScreenTitle() {
        return "活动中心";
    }

    @Override
    protected void onGameClick(GameListBean.DataBean game) {
        mGame = game;
        mPresenter.startGames(game.getGame_id());
    }

    @Override
    public void setStartGamesBean(StartGamesBean startGamesBean) {
        if (startGamesBean.getError() == 0 && startGamesBean.getData() != null) {
            mHouseId = startGamesBean.getData().getHouse_id();
            mPresenter.questionList(mHouseId);
        } else {
            // On a refused start, the server's message is shown and no questions are requested.
            ToastUtil.showToast(startGamesBean.getMessage());
        }
    }

    @Override
    public void setQuestionList(QuestionListBean questionListBean) {
        // The result is not used. This list stays open beneath AnswerActivity, and an empty
        // question bank only shows a toast.
        GameAnswerActivity.openAnswer(this, mHouseId, questionListBean, mGame);
    }
}
