package com.taldera.chinesetreeworld.activity.game;

import android.os.Bundle;

/**
 * The answer game entered from a friend's invite (GameInviteActivity): the invited game comes
 * under "data" as a GameListBean.DataBean and is played as in GameAnswerActivity.
 */
public class GameAnswerPKActivity extends GameAnswerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mGame == null) {
            // an invite always names its game
            finish();
        }
    }

    @Override
    protected void showGame() {
        super.showGame();
        mTvTitle.setText(mGame.getNames() + " PK");
    }
}
