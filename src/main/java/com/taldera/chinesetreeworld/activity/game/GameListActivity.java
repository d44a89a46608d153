/*
 * Lists the games from the server in a RecyclerView. Each row shows name, message and picture, and
 * a tap opens that game. onCreate builds the adapter over mGames and requests the list;
 * setGameListBean replaces mGames and refreshes the rows. Subclasses change the title through
 * getScreenTitle and the tap action through onGameClick.
 */
package com.taldera.chinesetreeworld.activity.game;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.bean.GameListBean;
import com.taldera.chinesetreeworld.presenter.BasePresenterImpl;
import com.taldera.chinesetreeworld.presenter.GameListPresenter;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The games on offer, from the server's list; a tap opens the chosen game (onGameClick).
 */
public class GameListActivity extends BaseActivity {

    /**
     * Protected so subclasses can request the list again.
     */
    protected GameListPresenter mListPresenter;
    /**
     * Backing list of the adapter; each successful reply replaces its contents as a whole.
     */
    private final List<GameListBean.DataBean> mGames = new ArrayList<>();
    private RecyclerView.Adapter<GameViewHolder> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_list);
        ((TextView) findViewById(R.id.tv_title)).setText(getScreenTitle());
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecyclerView.Adapter<GameViewHolder>() {
            @Override
            public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new GameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_list, parent, false));
            }

            @Override
            public void onBindViewHolder(GameViewHolder holder, int position) {
                // Kept final so the click handler opens the game of this row as it was bound.
                final GameListBean.DataBean game = mGames.get(position);
                holder.mTvName.setText(game.getNames());
                holder.mTvMessage.setText(game.getMessage());
                if (!TextUtils.isEmpty(game.getUrl())) {
                    GlideUtil.loadImage(Api.PICTRUENET + game.getUrl(), holder.mImage);
                } else {
                    // Clears any pending load and sets the placeholder, so a recycled row neither
                    // keeps the previous game's picture nor receives its late load.
                    Glide.clear(holder.mImage);
                    holder.mImage.setImageResource(R.drawable.placeholder);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Routed through the overridable hook, so subclasses change what a tap
                        // does without touching the adapter.
                        onGameClick(game);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mGames.size();
            }
        };
        recyclerView.setAdapter(mAdapter);
        mListPresenter = new BasePresenterImpl(this);
        mListPresenter.gameList();
    }

    /**
     * Override to retitle the screen.
     */
    protected String getScreenTitle() {
        return "游戏列表";
    }

    /**
     * Opens the game's own screen, which starts it.
     */
    protected void onGameClick(GameListBean.DataBean game) {
        Intent intent = new Intent(this, GameAnswerActivity.class);
        intent.putExtra("data", game);
        startActivity(intent);
    }

    @Override
    public void setGameListBean(GameListBean gameListBean) {
        // A non-zero error keeps the current list. A successful reply with null data empties it.
        if (gameListBean.getError() == 0) {
            mGames.clear();
            if (gameListBean.getData() != null) {
                mGames.addAll(gameListBean.getData());
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    static class GameViewHolder extends RecyclerView.ViewHolder {
        ImageView mImage;
        TextView mTvName;
        TextView mTvMessage;

        GameViewHolder(View view) {
            super(view);
            mImage = view.findViewById(R.id.image);
            mTvName = view.findViewById(R.id.tv_name);
            mTvMessage = view.findViewById(R.id.tv_message);
        }
    }
}
