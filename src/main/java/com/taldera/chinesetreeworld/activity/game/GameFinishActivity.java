/*
 * Ends a round of the answer game. It reads the house id from the intent, asks the server to
 * settle it, and shows the score, the right count and the server's message from the reply. "Again"
 * reopens the entry screen with the same game and closes this one; back just closes it.
 */
package com.taldera.chinesetreeworld.activity.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.bean.FinishGameBean;
import com.taldera.chinesetreeworld.presenter.GameFinishPresenter;
import com.taldera.chinesetreeworld.presenter.GameFinishPresenterImpl;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.GameFinishView;

/**
 * End of a round of the answer game: settles the house passed as "house_id" with the server and
 * shows the score and the magic beans won.
 */
public class GameFinishActivity extends BaseActivity implements GameFinishView {

    private TextView mTvScore;
    private TextView mTvRight;
    private TextView mTvMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_finish);
        mTvScore = (TextView) findViewById(R.id.tv_score);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mTvMessage = (TextView) findViewById(R.id.tv_message);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The game extra is passed through unchanged, so the entry screen shows the same
                // game.
                startActivity(new Intent(GameFinishActivity.this, GameAnswerActivity.class)
                        .putExtra("data", getIntent().getSerializableExtra("data")));
                finish();
            }
        });
        int houseId = getIntent().getIntExtra("house_id", -1);
        // Without a house id, no request is made and the score views keep their layout text.
        if (houseId == -1) {
            ToastUtil.showToast("游戏失败，请退出重进");
            return;
        }
        GameFinishPresenter presenter = new GameFinishPresenterImpl(this);
        presenter.finishGame(houseId);
    }

    @Override
    public void setFinishGameBean(FinishGameBean finishGameBean) {
        // On an error reply, the server's message is shown and the score fields are left
        // untouched.
        if (finishGameBean.getError() != 0) {
            ToastUtil.showToast(finishGameBean.getMessage());
            return;
        }
        FinishGameBean.DataBean data = finishGameBean.getData();
        if (data != null) {
            // For example, score 80 with 8 right out of 10 shows "80分" and "答对 8/10 题".
            mTvScore.setText(data.getScore() + "分");
            mTvRight.setText("答对 " + data.getRight() + "/" + data.getTotal() + " 题");
        }
        // The message is shown even when data is missing.
        mTvMessage.setText(finishGameBean.getMessage());
    }
}
