/*
 * Shows one of two lists of people in a RecyclerView: a follow list or a thumbs-up list. Each row
 * has a name, a portrait and an action label. When the follow list has been set it always wins,
 * because getItemCount and onBindViewHolder both check mData first. Taps go to the
 * OnItemClickListener: a row tap calls onItemClick with the friend id, and a label tap calls
 * onAttention with the friend id and position. The listener must be set before rows are tapped.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.bean.FollowListBean;
import com.taldera.chinesetreeworld.bean.ThumbsupListBean;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.GlideUtil;
import com.taldera.chinesetreeworld.utils.ToastUtil;

import java.util.List;

public class AttentionAdapter extends RecyclerView.Adapter {
    /**
     * The follow list. When it is non-null, it is what the adapter shows and counts.
     */
    private List<FollowListBean.DataBean> mData;
    private OnItemClickListener listener;
    /**
     * The thumbs-up list, used only while mData is null.
     */
    private List<ThumbsupListBean.DataBean> mThumbsupListBean;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        //创建ViewHolder返回
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attention, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (mData != null) {
            final FollowListBean.DataBean dataBean = mData.get(position);

            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.mTvName.setText(dataBean.getName());
            viewHolder.mTvAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the index at bind time, which lets the caller act on this row,
                    // for example through removeItem.
                    listener.onAttention(dataBean.getFriend_id(),position);
                }
            });
            GlideUtil.loadImage(Api.PICTRUENET+dataBean.getPortrait(),viewHolder.mImageHead);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(dataBean.getFriend_id());
                }
            });

        } else {
            // This branch runs only when mData is null, and getItemCount then returned this list's
            // size. So the list is non-null whenever a row exists.
            final ThumbsupListBean.DataBean dataBean = mThumbsupListBean.get(position);

            final ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.mTvName.setText(dataBean.getName());
            // Status 0 gets the first label, and any other status gets the mutual-like label.
            if (dataBean.getStatus()==0){
               viewHolder.mTvAttention.setText("赞他");
            }else {
                viewHolder.mTvAttention.setText("已互赞");
            }
            GlideUtil.loadImage(Api.PICTRUENET+dataBean.getPortrait(),viewHolder.mImageHead);
            viewHolder.mTvAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only status 1, which a sent tap also sets, is blocked here. Other nonzero
                    // statuses still reach onAttention.
                    if (dataBean.getStatus()==1){
                        ToastUtil.showToast("已经赞过该用户了");
                    }else {
                        // Status is set before the callback, so a repeat tap before the next bind
                        // shows the toast. A rebind also shows the mutual-like label.
                        dataBean.setStatus(1);
                        listener.onAttention(dataBean.getFriend_id(), position);
                        // The label changes at once, without waiting for onAttention.
                        viewHolder.mTvAttention.setText("已互赞");
                    }
                }
            });

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(dataBean.getFriend_id());
                }
            });

        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Neither setter notifies the adapter. The rows change only after the caller triggers a
     * refresh.
     */
    public void setFollowListBean(List<FollowListBean.DataBean> mData) {
        this.mData = mData;
    }

    /**
     * Works only on the follow list, so mData must be set and position must be in range. The full
     * refresh after notifyItemRemoved rebinds every row, which renews the positions captured in
     * click listeners. For example, after removing index 2 of 5, the row that was at 3 is rebound
     * with position 2.
     */
    public void removeItem(int position) {
        mData.remove(position);
        this.notifyItemRemoved(position);
        this.notifyDataSetChanged();
    }

    public void setThumbsupListBean(List<ThumbsupListBean.DataBean> mThumbsupListBean) {
        this.mThumbsupListBean = mThumbsupListBean;
    }

    @Override
    public int getItemCount() {
        //设置Item的数量
        if (mData != null) {
            return mData.size();
        }
        if (mThumbsupListBean != null) {
            return mThumbsupListBean.size();
        }
        // With neither list set, the adapter shows no rows.
        return 0;
    }

    /**
     * ButterKnife.bind in the constructor fills the three fields from the row view.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_attention)
        TextView mTvAttention;
        @BindView(R.id.image_head)
        ImageView mImageHead;

        ItemViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    /**
     * The adapter passes friend ids from the beans and never interprets them itself.
     */
    public interface OnItemClickListener {
        void onItemClick(int friend_id);

        void onAttention(int friend_id,int position);
    }

}
