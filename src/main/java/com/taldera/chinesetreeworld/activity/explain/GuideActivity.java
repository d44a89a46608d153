/*
 * Shows the game's guides as a numbered list in which at most one entry at a time shows its text.
 * onCreate reads two parallel string arrays, one of titles and one of texts, and hands both to
 * GuideAdapter. The adapter keeps the index of the open guide. Each tap changes that index and
 * rebinds every row, so the newly opened text appears and the previously open one hides.
 */
package com.taldera.chinesetreeworld.activity.explain;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;

/**
 * 游戏攻略列表: the game's guides (titles and texts from res/values/strings_guide.xml), opened
 * from the home tab and the store without login. Tapping a guide opens or closes its text.
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_guide);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new GuideAdapter(getResources().getStringArray(R.array.guide_titles),
                getResources().getStringArray(R.array.guide_texts)));
    }

    /** Titles and texts pair by index; only the open guide shows its text. */
    static class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.GuideViewHolder> {
        /**
         * Titles and texts pair by index: entry i shows mTitles[i] with mTexts[i] as its text.
         */
        private final String[] mTitles;
        private final String[] mTexts;
        /**
         * Index of the guide whose text is shown, or -1 when every guide is closed.
         */
        private int mOpen = -1;

        GuideAdapter(String[] titles, String[] texts) {
            mTitles = titles;
            mTexts = texts;
        }

        @Override
        public GuideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GuideViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide, parent, false));
        }

        @Override
        public void onBindViewHolder(GuideViewHolder holder, int position) {
            // Numbering starts at 1, so position 0 with title "X" reads "1. X".
            holder.mTvTitle.setText((position + 1) + ". " + mTitles[position]);
            holder.mTvText.setText(mTexts[position]);
            // Visibility is set on every bind because a recycled holder still carries the previous
            // row's state.
            holder.mTvText.setVisibility(position == mOpen ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> {
                // The position is read at tap time rather than captured at bind time. Tapping the
                // open guide closes it; tapping another guide opens it and closes the previous
                // one. For example, with guide 2 open, a tap on guide 4 sets mOpen to 4.
                int pos = holder.getAdapterPosition();
                mOpen = mOpen == pos ? -1 : pos;
                // Every row is rebound, so the old open row hides in the same pass as the new one
                // shows.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            // The shorter array sets the count. With 10 titles and 9 texts, 9 rows are shown and
            // no row reads past the end of either array.
            return Math.min(mTitles.length, mTexts.length);
        }

        static class GuideViewHolder extends RecyclerView.ViewHolder {
            TextView mTvTitle;
            TextView mTvText;

            GuideViewHolder(View view) {
                super(view);
                mTvTitle = view.findViewById(R.id.tv_title);
                mTvText = view.findViewById(R.id.tv_text);
            }
        }
    }
}
