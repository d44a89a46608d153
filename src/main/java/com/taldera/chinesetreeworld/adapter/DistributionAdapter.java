/*
 * Backs the distribution screen's RecyclerView from one flat list of ItemModel, where each entry's
 * type picks both the layout and the holder, and its data is cast to the bean that type carries.
 * getItemViewType reads the type, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder then casts the holder and the data again by that same type before filling text.
 * Clicks in the header and title rows go to the OnItemClickListener given to
 * setOnItemClickListener. setData only swaps the list reference, so the caller notifies the
 * adapter afterwards.
 */
package com.taldera.chinesetreeworld.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.bean.BuyListBean;
import com.taldera.chinesetreeworld.bean.CashListBean;
import com.taldera.chinesetreeworld.bean.DistributeInfoBean;
import com.taldera.chinesetreeworld.bean.ItemModel;

import java.util.List;

/**
 * Description: 分销
 */
public class DistributionAdapter extends RecyclerView.Adapter {
    /**
     * Each entry's data must be the bean that onBindViewHolder casts for its type. Otherwise
     * binding throws ClassCastException.
     */
    private List<ItemModel> mData;
    /**
     * This listener is shared by every header and title holder. Those inner classes are non-static
     * so they can reach it.
     */
    private OnItemClickListener l;

    // 类型: 1087 头部, 1090 标题, 1083 返利, 1084 提现, 1093 空
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ItemModel.HEAD) {
            // Inflating with the parent but without attaching gives the row layout params from the
            // RecyclerView and leaves attaching to the RecyclerView.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_distribution_head, parent, false);
            return new HeadViewHolder(v);
        } else if (viewType == ItemModel.TITLE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_distribution_title, parent, false);
            return new TitleViewHolder(v);
        } else if (viewType == ItemModel.ITEM_TYPE_ONE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_distribution_type_one, parent, false);
            return new OneViewHolder(v);
        } else if (viewType == ItemModel.ITEM_TYPE_TWO) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_distribution_type_two, parent, false);
            return new TwoViewHolder(v);
        } else if (viewType == ItemModel.ITEM_NULL) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_distribution_type_null, parent, false);
            return new NullViewHolder(v);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView only asks for positions below getItemCount, which is 0 while mData is null,
        // so this lookup is not reached without data.
        return mData.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // TITLE and ITEM_NULL rows get nothing bound here. Their text comes from the layout, and
        // the title's tab state lives only in its click handlers.
        int type = getItemViewType(position);
        if (type == ItemModel.HEAD) {
            HeadViewHolder h = (HeadViewHolder) holder;
            // For HEAD the data must be DistributeInfoBean.DataBean. The total and withdrawable
            // amounts are shown exactly as its getters return them.
            DistributeInfoBean.DataBean dataBean = (DistributeInfoBean.DataBean) mData.get(position).data;
            h.mTvTotal.setText(dataBean.getUser_sum_money());
            h.mTvWithdrawNum.setText(dataBean.getUser_cash());
        } else if (type == ItemModel.ITEM_TYPE_ONE) {
            OneViewHolder o = (OneViewHolder) holder;
            BuyListBean.DataBeanX.DataBean dataBean = (BuyListBean.DataBeanX.DataBean) mData.get(position).data;
            o.mTvGoodsMoney.setText(dataBean.getGoods_amount());
            o.mTvGoodsName.setText(dataBean.getGoods_name());
            o.mTvUsername.setText(dataBean.getUser_name());
            o.mTvTime.setText(dataBean.getCreate_at());
            // Appending an empty string turns the quantity into text. A bare int would pick the
            // setText overload that takes a resource id.
            o.mTvGoodsNum.setText(dataBean.getGoods_number() + "");
            o.mTvYourMoney.setText(dataBean.getCash_amount());
        } else if (type == ItemModel.ITEM_TYPE_TWO) {
            TwoViewHolder t = (TwoViewHolder) holder;
            CashListBean.DataBeanX.DataBean dataBean = (CashListBean.DataBeanX.DataBean) mData.get(position).data;
            t.mTvMoney.setText(dataBean.getMoney());
            t.mTvTime.setText(dataBean.getCreate_at());
            // Status 1 sets the text and restores the layout's colour, while 2 and 3 set their own colour. Any other status
            // leaves the text and colour the reused holder already had.
            switch (dataBean.getStatus()){
                case 1://未申请
                    t.mTvState.setText("未申请");
                    t.mTvState.setTextColor(t.mDefaultStateColors);
                    break;
                case 2://已申请
                    t.mTvState.setText("已申请");
                    t.mTvState.setTextColor(Color.parseColor("#E13171"));
                    break;
                case 3://已提现
                    t.mTvState.setText("已提现");
                    t.mTvState.setTextColor(Color.parseColor("#DF316D"));
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be attached before setData is called.
        return mData != null ? mData.size() : 0;
    }

    public void setData(List<ItemModel> mData) {
        // Only the reference is stored. Call notifyDataSetChanged or similar afterwards so the
        // RecyclerView re-reads the count and types.
        this.mData = mData;
    }

    /**
     * Non-static so its handlers can reach the adapter's listener. They read l at click time, so a
     * listener set after the holder was built is still used.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView mText;
        @BindView(R.id.tv_rule)
        TextView mtvRule;
        @BindView(R.id.tv_withdraw_num)
        TextView mTvWithdrawNum;
        @BindView(R.id.tv_go_withdraw)
        TextView mTvGoWithdraw;
        @BindView(R.id.tv_total)
        TextView mTvTotal;

        HeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mTvGoWithdraw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    l.onGoDrawMoney();
                }
            });

            mtvRule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    l.GoRule();
                }
            });
        }
    }

    static class OneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goods_money)
        TextView mTvGoodsMoney;
        @BindView(R.id.tv_goods_name)
        TextView mTvGoodsName;
        @BindView(R.id.tv_your_money)
        TextView mTvYourMoney;
        @BindView(R.id.tv_goods_num)
        TextView mTvGoodsNum;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_username)
        TextView mTvUsername;

        OneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class TwoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.tv_state)
        TextView mTvState;
        /**
         * Holds the status view's colours as inflated, read before any binding changes them.
         * onBindViewHolder uses them to undo the colour a recycled row kept from status 2 or 3.
         */
        ColorStateList mDefaultStateColors;

        TwoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mDefaultStateColors = mTvState.getTextColors();
        }
    }

    static class NullViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_state)
        TextView mTvState;

        NullViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Keeps the selected tab only in its own views. Each click reports 0 or 1 to the listener,
     * then highlights the clicked label, greys the other, and shows only the clicked tab's
     * underline.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rebate)
        TextView mTvRebate;
        @BindView(R.id.view_rebate)
        View mViewRebate;
        @BindView(R.id.tv_withdraw)
        TextView mTvWithdraw;
        @BindView(R.id.view_withdraw)
        View mViewWithdraw;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mTvRebate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is told before the views change, and clicking the already
                    // selected tab reports it again.
                    l.onCardClick(0);
                    mTvRebate.setTextColor(Color.parseColor("#457FFC"));
                    mTvWithdraw.setTextColor(Color.parseColor("#999999"));
                    mViewRebate.setVisibility(View.VISIBLE);
                    mViewWithdraw.setVisibility(View.GONE);
                }
            });

            mTvWithdraw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    l.onCardClick(1);
                    mTvWithdraw.setTextColor(Color.parseColor("#457FFC"));
                    mTvRebate.setTextColor(Color.parseColor("#999999"));
                    mViewRebate.setVisibility(View.GONE);
                    mViewWithdraw.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * onCardClick gets 0 for the first tab and 1 for the second. onGoDrawMoney and GoRule come
     * from the header's withdraw and rule buttons.
     */
    public interface OnItemClickListener {
        void onCardClick(int type);

        void onGoDrawMoney();

        void GoRule();
    }

    /**
     * Set this before a header or title row can be clicked, because their handlers call the
     * listener directly.
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        this.l = l;
    }
}
