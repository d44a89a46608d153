/*
 * Lists oil recharge records in a RecyclerView, one row per entry of the list handed to
 * setRechargeOilBean. Each row shows the record's code, its amount, its creation time as returned
 * by MyUtils.subTime, and a label built from the code name. The rows have no click handling.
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
import com.taldera.chinesetreeworld.bean.RechargeOilBean;
import com.taldera.chinesetreeworld.utils.MyUtils;

import java.util.List;

public class RechargeOilAdapter extends RecyclerView.Adapter {

    private List<RechargeOilBean.DataBeanX.DataBean> mList;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_oil, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItemCount returns 0 while mList is null, so binding is only reached once a list has
        // been set.
        RechargeOilBean.DataBeanX.DataBean dataBean = mList.get(position);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.mCardId.setText(dataBean.getCode());
        itemHolder.mTvNum.setText(dataBean.getAmount());
        String subTime = MyUtils.subTime(dataBean.getCreate_at());
        itemHolder.mTvTime.setText(subTime);
        // The code name is followed by a fixed suffix string before display.
        itemHolder.mText.setText(dataBean.getCode_name() + "号: ");
    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    /**
     * Stores the reference only; no notify is issued here, so rows refresh only when the adapter
     * is notified.
     */
    public void setRechargeOilBean(List<RechargeOilBean.DataBeanX.DataBean> data) {
        mList = data;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView mText;
        @BindView(R.id.view)
        View mView;
        @BindView(R.id.tv_num)
        TextView mTvNum;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.card_id)
        TextView mCardId;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
