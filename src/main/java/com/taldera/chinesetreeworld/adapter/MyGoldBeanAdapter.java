/*
 * Shows the gold bean page as one list: a head row, then either order rows or withdrawal rows, or
 * a single empty-state row. getItemViewType returns each ItemModel's type, onCreateViewHolder
 * picks the holder from it, and onBindViewHolder branches on the holder class and casts
 * ItemModel.data to the bean that row type carries. The public isLeft flag records which tab is
 * showing and is read by both the head row and the empty-state row. The head row's tab taps flip
 * it, rebind the head and report the tab through OnItemClickListener so the listener can load the
 * matching list.
 */
package com.taldera.chinesetreeworld.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.bean.ItemModel;
import com.taldera.chinesetreeworld.bean.MoneyCashListBean;
import com.taldera.chinesetreeworld.bean.MoneyOrderListBean;
import com.taldera.chinesetreeworld.bean.UserProfitBean;

import java.util.List;

/**
 * 我的金豆. Row types: 1087 head (profit, buy button and the order/cash tabs), 1084 order,
 * 1083 withdrawal, 1093 nothing yet. isLeft tells which tab is showing (true: orders).
 */
public class MyGoldBeanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; each item's type must match the bean in its data, because
     * onBindViewHolder casts without checking.
     */
    private List<ItemModel> mData;
    /**
     * Optional; every call site checks for null, so taps do nothing until a listener is set.
     */
    private OnItemClickListener listener;
    /**
     * Read only at bind time, so a change made from outside shows after the head and empty-state
     * rows are rebound.
     */
    public boolean isLeft = true;

    public void setData(List<ItemModel> data) {
        mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type other than head, order or withdrawal, including the empty-state type, gets the
        // empty-state holder.
        if (viewType == ItemModel.HEAD) {
            return new HeadViewHolder(inflater.inflate(R.layout.item_gold_bean_head, parent, false));
        } else if (viewType == ItemModel.ITEM_TYPE_TWO) {
            return new OrderViewHolder(inflater.inflate(R.layout.item_gold_bean_order, parent, false));
        } else if (viewType == ItemModel.ITEM_TYPE_ONE) {
            return new CashViewHolder(inflater.inflate(R.layout.item_gold_bean_cash, parent, false));
        }
        return new NullViewHolder(inflater.inflate(R.layout.item_gold_bean_null, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Read for every row, but the empty-state row does not use it.
        Object data = mData.get(position).data;
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder h = (HeadViewHolder) holder;
            UserProfitBean bean = (UserProfitBean) data;
            // A null profit bean leaves the head's figures as they were, while the tab marks below
            // are still updated.
            if (bean != null) {
                // Appending "" turns the number into a string, so setText takes it as text and not
                // as a resource id.
                h.mTvNumber.setText(bean.getNumber() + "");
                h.mTvSumMoney.setText(bean.getSum_money());
                h.mTvSumProfit.setText(bean.getSum_profit());
            }
            // The active tab gets the first color and a visible underline; the other gets the
            // second color and an INVISIBLE underline that still keeps its space. With isLeft
            // true, the order tab is marked and the cash underline hidden.
            h.mTvOrder.setTextColor(Color.parseColor(isLeft ? "#457FFC" : "#999999"));
            h.mTvCash.setTextColor(Color.parseColor(isLeft ? "#999999" : "#457FFC"));
            h.mViewOrder.setVisibility(isLeft ? View.VISIBLE : View.INVISIBLE);
            h.mViewCash.setVisibility(isLeft ? View.INVISIBLE : View.VISIBLE);
        } else if (holder instanceof OrderViewHolder) {
            OrderViewHolder o = (OrderViewHolder) holder;
            final MoneyOrderListBean.DataBeanX.DataBean bean = (MoneyOrderListBean.DataBeanX.DataBean) data;
            o.mTvName.setText(bean.getGoods_name());
            // For example, number 10 and left 4 read "金豆 10 个，可提取 4 个".
            o.mTvNumber.setText("金豆 " + bean.getNumber() + " 个，可提取 " + bean.getLeft() + " 个");
            o.mTvMoney.setText("￥" + bean.getSum_money());
            o.mTvTime.setText(bean.getCreate_at());
            o.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 0 with the order id lets the listener open that order; withdrawal rows
                    // get no click listener.
                    if (listener != null) listener.onItemClick(0, bean.getOrder_id());
                }
            });
        } else if (holder instanceof CashViewHolder) {
            CashViewHolder c = (CashViewHolder) holder;
            MoneyCashListBean.DataBeanX.DataBean bean = (MoneyCashListBean.DataBeanX.DataBean) data;
            c.mTvDesc.setText(bean.getDesc());
            c.mTvOrder.setText("订单 " + bean.getOrder_sn());
            c.mTvNumber.setText(bean.getType_name() + " × " + bean.getNumber());
            c.mTvTime.setText(bean.getCreate_at());
        } else {
            ((NullViewHolder) holder).mTvState.setText(isLeft ? "暂无金豆订单" : "暂无提取记录");
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /** Head row: a tab tap marks it at once and asks for its list (1 orders, 2 withdrawals), 3 buys. */
    class HeadViewHolder extends RecyclerView.ViewHolder {
        TextView mTvNumber;
        TextView mTvSumMoney;
        TextView mTvSumProfit;
        TextView mTvBuy;
        TextView mTvOrder;
        TextView mTvCash;
        View mViewOrder;
        View mViewCash;

        /**
         * Unlike the other holders this class is not static, because its listeners write isLeft,
         * call notifyItemChanged and reach the adapter's listener.
         */
        HeadViewHolder(View view) {
            super(view);
            mTvNumber = view.findViewById(R.id.tv_number);
            mTvSumMoney = view.findViewById(R.id.tv_sum_money);
            mTvSumProfit = view.findViewById(R.id.tv_sum_profit);
            mTvBuy = view.findViewById(R.id.tv_buy);
            mTvOrder = view.findViewById(R.id.tv_order);
            mTvCash = view.findViewById(R.id.tv_cash);
            mViewOrder = view.findViewById(R.id.view_order);
            mViewCash = view.findViewById(R.id.view_cash);
            mTvOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isLeft = true;
                    // Rebinding only the head redraws the tab marks at once, before the listener
                    // has loaded the new list.
                    notifyItemChanged(getAdapterPosition());
                    if (listener != null) listener.onItemClick(1);
                }
            });
            mTvCash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isLeft = false;
                    // Same as the order tab, but with isLeft false and code 2.
                    notifyItemChanged(getAdapterPosition());
                    if (listener != null) listener.onItemClick(2);
                }
            });
            mTvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onItemClick(3);
                }
            });
        }
    }

    static class OrderViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvNumber;
        TextView mTvMoney;
        TextView mTvTime;

        OrderViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.tv_name);
            mTvNumber = view.findViewById(R.id.tv_number);
            mTvMoney = view.findViewById(R.id.tv_money);
            mTvTime = view.findViewById(R.id.tv_time);
        }
    }

    static class CashViewHolder extends RecyclerView.ViewHolder {
        TextView mTvDesc;
        TextView mTvOrder;
        TextView mTvNumber;
        TextView mTvTime;

        CashViewHolder(View view) {
            super(view);
            mTvDesc = view.findViewById(R.id.tv_desc);
            mTvOrder = view.findViewById(R.id.tv_order);
            mTvNumber = view.findViewById(R.id.tv_number);
            mTvTime = view.findViewById(R.id.tv_time);
        }
    }

    /**
     * Used for the empty-state type; its text follows isLeft, so after a tab switch it needs a
     * rebind to show the right message.
     */
    static class NullViewHolder extends RecyclerView.ViewHolder {
        TextView mTvState;

        NullViewHolder(View view) {
            super(view);
            mTvState = view.findViewById(R.id.tv_state);
        }
    }

    /**
     * onItemClick(title): 1 order list, 2 withdrawal list, 3 buy gold beans.
     * onItemClick(title, s): 0 opens the order whose id is s.
     */
    public interface OnItemClickListener {
        void onItemClick(int title);

        void onItemClick(int title, String s);
    }
}
