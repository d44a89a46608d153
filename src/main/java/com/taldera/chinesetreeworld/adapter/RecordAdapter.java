/*
 * Fills one row per recharge entry from the list given to setData: goods name, money with a yuan
 * sign, status text and creation time, each shown as the bean returns it. The adapter keeps no
 * other state.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.bean.RechargeHistoryBean;

import java.util.List;

/**
 * 充值记录: one row per recharge order (goods, price, pay state, time).
 */
public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ItemViewHolder> {
    /**
     * Null before setData, and getItemCount then reports 0 rows.
     */
    private List<RechargeHistoryBean.DataBeanX.DataBean> mData;

    /** Keeps the caller's list; the caller notifies. */
    public void setData(List<RechargeHistoryBean.DataBeanX.DataBean> data) {
        mData = data;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        RechargeHistoryBean.DataBeanX.DataBean bean = mData.get(position);
        holder.mTvName.setText(bean.getGoods_name());
        // The money is prefixed with the full-width yuan sign and not reformatted, so "12.00"
        // shows as "￥12.00".
        holder.mTvMoney.setText("￥" + bean.getMoney());
        // The status text comes from the bean as it is; no state code is mapped here.
        holder.mTvState.setText(bean.getStatus());
        holder.mTvTime.setText(bean.getCreate_at());
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvMoney;
        TextView mTvState;
        TextView mTvTime;

        ItemViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.tv_name);
            mTvMoney = view.findViewById(R.id.tv_money);
            mTvState = view.findViewById(R.id.tv_state);
            mTvTime = view.findViewById(R.id.tv_time);
        }
    }
}
