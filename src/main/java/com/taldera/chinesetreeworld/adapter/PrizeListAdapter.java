/*
 * Lists prize records in a RecyclerView. setPrizeListBean supplies the rows. onBindViewHolder
 * fills in the name and time and sets up a claim button whose label, enabled state and background
 * depend on the record's from and status values. A click on that button passes the record's goods
 * id to the listener registered through setOnItemClickListener.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.bean.PrizeListBean;

import java.util.List;

public class PrizeListAdapter extends RecyclerView.Adapter {
    private List<PrizeListBean.DataBeanX.DataBean> mPrizeListBean;
    OnItemClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prize_list, parent, false);
        return new PrizeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PrizeViewHolder mHolder = (PrizeViewHolder) holder;
        PrizeListBean.DataBeanX.DataBean dataBean = mPrizeListBean.get(position);
        mHolder.mTvPrizeName.setText(dataBean.getPrize_name());
        mHolder.mTvTime.setText(dataBean.getCreate_at());
        // Only records with from == 3 can be claimed. Status 0 gives an enabled 去领取 button on
        // bg_get_it, and any other status gives a disabled 已领取. Every other source gets a disabled
        // 已存入. Example: from 3 with status 1 shows 已领取 on bg_has_it.
        if (dataBean.getFrom() == 3) {
            if (dataBean.getStatus() == 0) {
                mHolder.mTvGetIt.setText("去领取");
                mHolder.mTvGetIt.setEnabled(true);
                mHolder.mTvGetIt.setBackgroundResource(R.drawable.bg_get_it);
            } else {
                mHolder.mTvGetIt.setEnabled(false);
                mHolder.mTvGetIt.setText("已领取");
                mHolder.mTvGetIt.setBackgroundResource(R.drawable.bg_has_it);
            }
        } else {
            mHolder.mTvGetIt.setEnabled(false);
            mHolder.mTvGetIt.setText("已存入");
            mHolder.mTvGetIt.setBackgroundResource(R.drawable.bg_has_it);
        }
        // The click listener is attached in every case, but a disabled view does not perform
        // clicks, so only enabled rows reach onGet. dataBean is the record captured at bind time
        // for this position.
        mHolder.mTvGetIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int goods_id = dataBean.getGoods_id();
                listener.onGet(goods_id);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onGet(int goods_id);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data is set.
        return mPrizeListBean != null ? mPrizeListBean.size() : 0;
    }

    public void setPrizeListBean(List<PrizeListBean.DataBeanX.DataBean> prizeListBean) {
        mPrizeListBean = prizeListBean;
    }

    static class PrizeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_prize_name)
        TextView mTvPrizeName;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_get_it)
        TextView mTvGetIt;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_num)
        TextView mTvNum;

        PrizeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
