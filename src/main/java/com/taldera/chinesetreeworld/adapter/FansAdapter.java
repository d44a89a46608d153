/*
 * Shows a list of fans, one row per FansListBean.DataBean, each with a name, avatar and follow
 * button. onBindViewHolder sets the button from the entry's status and loads the avatar from
 * Api.PICTRUENET followed by the portrait path. It also attaches fresh click listeners that report
 * the friend id to the OnItemClickListener. The follow click flips the entry's status in place, so
 * the list itself holds the current state. removeItem and setItemChange let the caller update rows
 * after its own request.
 */
package com.taldera.chinesetreeworld.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.bean.FansListBean;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.GlideUtil;

import java.util.List;

public class FansAdapter extends RecyclerView.Adapter {
    private List<FansListBean.DataBean> mFansListBean;
    private OnItemClickListener l;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attention, parent, false);
        return new ItemViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder h = (ItemViewHolder) holder;
        // getItemCount is 0 while the list is null, so binding only happens once a list has been
        // set.
        final FansListBean.DataBean dataBean = mFansListBean.get(position);
        h.mTvName.setText(dataBean.getName());
        // Only status 0 shows the follow state. Any other value is shown as mutual follow.
        if (dataBean.getStatus() == 0) {//0未关注
            h.mTvAttention.setText("关注");
            h.mTvAttention.setTextColor(Color.parseColor("#EA3385"));
        } else {
            h.mTvAttention.setText("已互关");
            h.mTvAttention.setTextColor(Color.parseColor("#333333"));
        }
        GlideUtil.loadImage(Api.PICTRUENET + dataBean.getPortrait(), h.mImageHead);

        // Listeners are replaced on every bind and capture this row's dataBean and position, so a
        // recycled view reports the entry it was last bound to.
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                l.onItemClick(dataBean.getFriend_id());
            }
        });

        h.mTvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the status as it was before the flip: 1 becomes 0, and any
                // other value becomes 1. For example, an entry with status 0 reports action 0 and
                // is then stored as 1.
                if (dataBean.getStatus() == 1) {
                    l.onAttention(dataBean.getFriend_id(), dataBean.getStatus(), position);
                    dataBean.setStatus(0);
                } else {
                    h.mTvAttention.setText("已互关");
                    h.mTvAttention.setTextColor(Color.parseColor("#333333"));
                    l.onAttention(dataBean.getFriend_id(), dataBean.getStatus(), position);
                    dataBean.setStatus(1);
                }

            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.l = l;
    }

    /**
     * This removes from the caller's own list, since mFansListBean is the very list passed to
     * setFansListBean.
     */
    public void removeItem(int position) {
        mFansListBean.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * Rebinds that row, so its button text and colour follow the status that the click handler
     * flipped.
     */
    public void setItemChange(int position){
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return mFansListBean != null ? mFansListBean.size() : 0;
    }

    public void setFansListBean(List<FansListBean.DataBean> mFansListBean) {
        this.mFansListBean = mFansListBean;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_attention)//关注
        TextView mTvAttention;
        @BindView(R.id.image_head)
        ImageView mImageHead;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int linkid);

        void onAttention(int userid, int action, int postout);

    }
}
