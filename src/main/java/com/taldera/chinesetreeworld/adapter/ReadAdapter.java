/*
 * Lists articles under a header row that offers back and sort controls. Position 0 is the header,
 * which shows the current sort direction read from preferences. Each later position p shows
 * article p - 1 and opens the reading screen for that article's id when tapped. Header taps go to
 * the listener set through setOnItemClickListener, which decides what back and sort do.
 */
package com.taldera.chinesetreeworld.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.fiction.ReadActivity;
import com.taldera.chinesetreeworld.bean.ArticlesListBean;
import com.taldera.chinesetreeworld.utils.MyUtils;
import com.taldera.chinesetreeworld.utils.PreferenceUtils;

import java.util.List;

public class ReadAdapter extends RecyclerView.Adapter {

    private List<ArticlesListBean.DataBeanX.DataBean> mArticlesList;

    /**
     * Each ReadAdapter keeps its own listener. It must be set before a header button is tapped,
     * because clicks call it without a null check.
     */
    OnItemClickListener l;
    /**
     * View type codes; any type other than TITLE, including ITEM, inflates an article row.
     */
    private int TITLE = 10000;
    private int ITEM = 10001;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_read_title, parent, false);
            return new TitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_read, parent, false);
            return new ReadViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TITLE;
        else return ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            TitleViewHolder titleHolder = (TitleViewHolder) holder;
            // When the isPositive preference is false the header shows one sort label with an up
            // arrow, and otherwise the other label with a down arrow. Binding only reads the
            // stored value and never changes it.
            if (!PreferenceUtils.getBoolean("isPositive")) {
                titleHolder.mSort.setText("倒序");
                titleHolder.mArrows.setImageResource(R.drawable.ic_arrows_up);
            } else {
                titleHolder.mSort.setText("正序");
                titleHolder.mArrows.setImageResource(R.drawable.ic_arrows_down);
            }
        } else {
            ReadViewHolder readHolder = (ReadViewHolder) holder;
            // Header offset: position 3 reads article index 2.
            final ArticlesListBean.DataBeanX.DataBean dataBean = mArticlesList.get(position
                    - 1);
            readHolder.mTvTitle.setText(dataBean.getTitle());
            readHolder.mTvDesc.setText(dataBean.getSubtitle());
            String time = MyUtils.subTime(dataBean.getUpdate_at());
            readHolder.mTvTime.setText(time);
            // The listener is replaced on every bind so it opens the article bound now, not one
            // from an earlier use of the recycled holder; the id is passed as the "readId" extra.
            readHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), ReadActivity.class);
                    intent.putExtra("readId", dataBean.getId());
                    v.getContext().startActivity(intent);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // One header plus the articles. An empty list still gives 1, the header alone, while an
        // unset list gives 0 and hides the header too.
        if (mArticlesList != null) return mArticlesList.size() + 1;
        else return 0;
    }

    /**
     * An inner class, not static, because onViewClicked must reach the adapter's listener field l.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.back)
        ImageView mBack;
        @BindView(R.id.sort)
        TextView mSort;
        @BindView(R.id.text)
        TextView mText;
        @BindView(R.id.arrows)
        ImageView mArrows;

        TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.back, R.id.ll_arrows})
        public void onViewClicked(View view) {
            // Both clicks are routed here by view id: the back image calls onBack and the arrows
            // container calls onSort.
            switch (view.getId()) {
                case R.id.back:
                    l.onBack();
                    break;
                case R.id.ll_arrows:
                    l.onSort();
                    break;
            }
        }
    }

    static class ReadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_desc)
        TextView mTvDesc;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        ReadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only stores the reference; no notify call happens here, so rows change only when the
     * RecyclerView rebinds.
     */
    public void setArticlesList(List<ArticlesListBean.DataBeanX.DataBean> articlesList) {
        mArticlesList = articlesList;
    }

    public interface OnItemClickListener {
        void onBack();

        void onSort();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        l = listener;
    }

}
