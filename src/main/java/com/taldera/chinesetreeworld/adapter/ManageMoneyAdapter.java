/*
 * Lists the coin records given by setList, binding each row's description, optional
 * sub-description, signed amount and time, and reports taps through OnItemClickListener. The list
 * is held by reference, so the caller both changes it and notifies the adapter.
 */
package com.taldera.chinesetreeworld.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.bean.CoinListBean;

import java.util.List;

/**
 * Coin records: what moved, the amount (+ income, - expense) and when. A tap on a row is
 * reported with its position.
 */
public class ManageMoneyAdapter extends RecyclerView.Adapter<ManageMoneyAdapter.ItemViewHolder> {
    /**
     * Null until setList is called; getItemCount then reports 0.
     */
    private List<CoinListBean.DataBeanX.DataBean> mList;
    private OnItemClickListener listener;

    /** Keeps the caller's list; the caller notifies. */
    public void setList(List<CoinListBean.DataBeanX.DataBean> list) {
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_money, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        CoinListBean.DataBeanX.DataBean bean = mList.get(position);
        holder.mTvDesc.setText(bean.getDesc());
        holder.mTvSubDesc.setText(bean.getSub_desc());
        // The sub-description line takes no space when it is null or empty.
        holder.mTvSubDesc.setVisibility(bean.getSub_desc() == null || bean.getSub_desc().isEmpty() ? View.GONE : View.VISIBLE);
        // A null amount becomes "", which also keeps the startsWith check below from failing.
        String amount = bean.getAmount() == null ? "" : bean.getAmount();
        holder.mTvAmount.setText(amount);
        // The colour follows the sign in the text: "-20" is dark grey, while "+20" or "20" is
        // pink-red.
        holder.mTvAmount.setTextColor(amount.startsWith("-") ? Color.parseColor("#333333") : Color.parseColor("#E13171"));
        holder.mTvTime.setText(bean.getCreate_at());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound; with no listener set, taps
                // do nothing.
                if (listener != null) listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView mTvDesc;
        TextView mTvSubDesc;
        TextView mTvAmount;
        TextView mTvTime;

        ItemViewHolder(View view) {
            super(view);
            mTvDesc = view.findViewById(R.id.tv_desc);
            mTvSubDesc = view.findViewById(R.id.tv_sub_desc);
            mTvAmount = view.findViewById(R.id.tv_amount);
            mTvTime = view.findViewById(R.id.tv_time);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
