/*
 * Shows one game's title, message and picture, and starts it on tap. The game comes from the
 * "data" extra; without one, the game list is requested and its first entry is used. A start tap
 * calls startGames, a successful reply triggers questionList for the new house, and the questions
 * go through openAnswer to AnswerActivity. openAnswer is static so other screens can launch
 * answering the same way.
 */
package com.taldera.chinesetreeworld.activity.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.bean.GameListBean;
import com.taldera.chinesetreeworld.bean.QuestionListBean;
import com.taldera.chinesetreeworld.bean.StartGamesBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.presenter.BasePresenterImpl;
import com.taldera.chinesetreeworld.presenter.GameAnswerPresenter;
import com.taldera.chinesetreeworld.presenter.GameAnswerPresenterImpl;
import com.taldera.chinesetreeworld.presenter.GameListPresenter;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.GlideUtil;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.GameAnswerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 魔法问答: the entry of the answer game. Shows the game passed under "data" (a
 * GameListBean.DataBean), or without it the first game of the list. Start opens a house on the
 * server, loads its questions and hands both to AnswerActivity.
 */
public class GameAnswerActivity extends BaseActivity implements GameAnswerView {

    protected TextView mTvTitle;
    protected TextView mTvMessage;
    private ImageView mImage;
    private TextView mTvStart;

    /**
     * Protected so subclasses can read and retitle it. It stays null until the extra or the list
     * reply supplies it.
     */
    protected GameListBean.DataBean mGame;
    private GameAnswerPresenter mPresenter;
    /**
     * Set by a successful startGames reply and passed on to AnswerActivity; it is -1 before that.
     */
    private int mHouseId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_answer);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvMessage = (TextView) findViewById(R.id.tv_message);
        mImage = (ImageView) findViewById(R.id.image);
        mTvStart = (TextView) findViewById(R.id.tv_start);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGame();
            }
        });
        mPresenter = new GameAnswerPresenterImpl(this);
        mGame = (GameListBean.DataBean) getIntent().getSerializableExtra("data");
        if (mGame != null) {
            showGame();
        } else {
            // no game named: the list's first game is the answer game
            GameListPresenter listPresenter = new BasePresenterImpl(this);
            listPresenter.gameList();
        }
    }

    protected void showGame() {
        mTvTitle.setText(mGame.getNames());
        mTvMessage.setText(mGame.getMessage());
        // The picture is loaded only for a non-empty url, which is prefixed with the picture host
        // from Api.
        if (!TextUtils.isEmpty(mGame.getUrl())) {
            GlideUtil.loadImage(Api.PICTRUENET + mGame.getUrl(), mImage);
        }
    }

    private void startGame() {
        // Guards a tap made before the list reply has supplied a game.
        if (mGame == null) {
            ToastUtil.showToast("游戏加载中，请稍后");
            return;
        }
        mPresenter.startGames(mGame.getGame_id());
    }

    @Override
    public void setGameListBean(GameListBean gameListBean) {
        List<GameListBean.DataBean> data = gameListBean.getData();
        // The first game is used only from a reply with error 0 and a non-empty list. Otherwise
        // the screen stays blank, and start keeps showing the loading toast.
        if (gameListBean.getError() == 0 && data != null && data.size() > 0) {
            mGame = data.get(0);
            showGame();
        }
    }

    @Override
    public void setStartGamesBean(StartGamesBean startGamesBean) {
        if (startGamesBean.getError() == 0 && startGamesBean.getData() != null) {
            mHouseId = startGamesBean.getData().getHouse_id();
            mPresenter.questionList(mHouseId);
        } else {
            ToastUtil.showToast(startGamesBean.getMessage());
        }
    }

    @Override
    public void setQuestionList(QuestionListBean questionListBean) {
        // This entry screen closes only when AnswerActivity actually opened; with an empty
        // question bank the user stays here.
        if (openAnswer(this, mHouseId, questionListBean, mGame)) {
            finish();
        }
    }

    /**
     * Starts AnswerActivity at the first question of the house; false when there are no questions.
     */
    static boolean openAnswer(Activity activity, int houseId, QuestionListBean questionListBean, GameListBean.DataBean game) {
        List<QuestionListBean.DataBean> data = questionListBean.getData();
        // A null or empty list stops the flow with a toast and a false result.
        if (data == null || data.isEmpty()) {
            ToastUtil.showToast("题库为空");
            return false;
        }
        // AnswerActivity reads the current question from this index and never resets it
        MyApplication.question_index = 0;
        Intent intent = new Intent(activity, AnswerActivity.class);
        intent.putExtra("house_id", houseId);
        // The questions are copied into an ArrayList, which putExtra accepts as a Serializable
        // extra.
        intent.putExtra("question_list", new ArrayList<>(data));
        intent.putExtra("data", game);
        activity.startActivity(intent);
        return true;
    }
}
