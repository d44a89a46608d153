/*
 * Shows the user's articles in a RecyclerView list: setData hands over the list, getItemCount
 * reports its size, and onBindViewHolder fills one row with title, subtitle, trimmed update time
 * and a state label, then wires the tap that opens the article by id. The adapter never copies or
 * changes the list, so the caller must notify after any change to it.
 */
package com.taldera.chinesetreeworld.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.fiction.ArticleActivity;
import com.taldera.chinesetreeworld.bean.MyArticlesListBean;
import com.taldera.chinesetreeworld.utils.MyUtils;

import java.util.List;

/**
 * My articles, one row each. A tap opens the article (ArticleActivity), where it can be deleted
 * or, while still a draft, edited.
 */
public class MyArticleAdapter extends RecyclerView.Adapter<MyArticleAdapter.ItemViewHolder> {

    /**
     * Null until setData runs; getItemCount then reports 0, so no row is bound before data
     * arrives.
     */
    private List<MyArticlesListBean.DataBeanX.DataBean> mData;

    /**
     * Kept by reference; the caller refreshes the adapter.
     */
    public void setData(List<MyArticlesListBean.DataBeanX.DataBean> data) {
        mData = data;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_article, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Final so the click listener below can capture this row's bean.
        final MyArticlesListBean.DataBeanX.DataBean dataBean = mData.get(position);
        holder.mTvTitle.setText(dataBean.getTitle());
        holder.mTvDesc.setText(dataBean.getSubtitle());
        // The raw update time passes through MyUtils.subTime before it is shown.
        holder.mTvTime.setText(MyUtils.subTime(dataBean.getUpdate_at()));
        // 0 draft (editable), 1 waiting for review, 2 approved
        switch (dataBean.getState()) {
            case 0:
                holder.mTvState.setText("草稿");
                break;
            case 1:
                holder.mTvState.setText("审核中");
                break;
            // Any state other than 0 or 1, including 2, shows the published label.
            default:
                holder.mTvState.setText("已发布");
                break;
        }
        // A new listener is set on every bind, replacing the one left from the row this recycled
        // view showed before, so a tap always opens the article now bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), ArticleActivity.class);
                // ArticleActivity must read the id under the same "articleId" key.
                intent.putExtra("articleId", dataBean.getId());
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * Looks up the four text views once per inflated row so binding does not search the layout
     * again.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        TextView mTvDesc;
        TextView mTvTime;
        TextView mTvState;

        ItemViewHolder(View view) {
            super(view);
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvDesc = view.findViewById(R.id.tv_desc);
            mTvTime = view.findViewById(R.id.tv_time);
            mTvState = view.findViewById(R.id.tv_state);
        }
    }
}
