/*
 * Shows the user's orders as cards. onBindViewHolder reads one order, fills number and status,
 * shows the first goods' name, attribute and image, sums the quantities of all goods, and builds
 * the total line with PayOrderActivity.amount from the pay type and the cash and coin amounts. The
 * whole card opens the order details, and the tracking button is shown and wired only for orders
 * with a shipping status of 2 or more.
 */
package com.taldera.chinesetreeworld.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.store.OrderDetailsActivity;
import com.taldera.chinesetreeworld.activity.store.OrderFollowActivity;
import com.taldera.chinesetreeworld.activity.store.PayOrderActivity;
import com.taldera.chinesetreeworld.bean.OrderListBean;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * My orders: one card per order with its number, status, first goods, goods count and amount.
 * Tapping a card opens the order details by "order_sn"; a shipped order also offers tracking
 * (OrderFollowActivity by the int "id").
 */
public class MyOrderAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty so getItemCount works before setData; setData then replaces it with the
     * caller's list by reference.
     */
    private List<OrderListBean.DataBeanX.DataBean> mData = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderViewHolder viewHolder = (OrderViewHolder) holder;
        final OrderListBean.DataBeanX.DataBean order = mData.get(position);
        viewHolder.mTvOrderSn.setText("订单号：" + order.getOrder_sn());
        viewHolder.mTvStatus.setText(order.getStatus_text());
        List<OrderListBean.DataBeanX.DataBean.GoodsBean> goods = order.getGoods();
        // Stays 0 when the order has no goods, so the total reads "共0件商品".
        int count = 0;
        if (goods != null && !goods.isEmpty()) {
            OrderListBean.DataBeanX.DataBean.GoodsBean first = goods.get(0);
            viewHolder.mTvName.setText(first.getGoods_name());
            viewHolder.mTvAttr.setText(first.getAttr());
            GlideUtil.loadImage(Api.PICTRUENET + first.getOriginal_img(), viewHolder.mImage, R.drawable.ic_huaijie);
            // Sums goods_number over every goods line, not the number of lines: lines of 2 and 1
            // give "共3件商品".
            for (OrderListBean.DataBeanX.DataBean.GoodsBean bean : goods) {
                count += bean.getGoods_number();
            }
        } else {
            // Clears text a recycled card may still hold from an earlier order.
            viewHolder.mTvName.setText("");
            viewHolder.mTvAttr.setText("");
        }
        // The amount part comes from PayOrderActivity.amount, so this card and that screen share
        // one formatting rule.
        viewHolder.mTvTotal.setText("共" + count + "件商品 合计：" + PayOrderActivity.amount(order.getPay_type(), order.getOrder_amount(), order.getCoin_amount()));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), OrderDetailsActivity.class);
                // Details are keyed by the order number, while tracking below is keyed by the
                // order's int id.
                intent.putExtra("order_sn", order.getOrder_sn());
                v.getContext().startActivity(intent);
            }
        });
        // Tracking exists once the order has been shipped (2 shipped, 3 received, 4 on its way).
        if (order.getShipping_status() >= 2) {
            viewHolder.mTvFollow.setVisibility(View.VISIBLE);
            viewHolder.mTvFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), OrderFollowActivity.class);
                    intent.putExtra("id", order.getId());
                    v.getContext().startActivity(intent);
                }
            });
        } else {
            viewHolder.mTvFollow.setVisibility(View.GONE);
            // Removes the listener as well, so a recycled card cannot open tracking for the order
            // it showed before.
            viewHolder.mTvFollow.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Takes the activity's list itself; the caller notifies the change.
     */
    public void setData(List<OrderListBean.DataBeanX.DataBean> data) {
        mData = data;
    }

    /**
     * Field lookups happen once per inflated card, not on each bind.
     */
    static class OrderViewHolder extends RecyclerView.ViewHolder {
        TextView mTvOrderSn;
        TextView mTvStatus;
        ImageView mImage;
        TextView mTvName;
        TextView mTvAttr;
        TextView mTvTotal;
        TextView mTvFollow;

        OrderViewHolder(View view) {
            super(view);
            mTvOrderSn = view.findViewById(R.id.tv_order_sn);
            mTvStatus = view.findViewById(R.id.tv_status);
            mImage = view.findViewById(R.id.image);
            mTvName = view.findViewById(R.id.tv_name);
            mTvAttr = view.findViewById(R.id.tv_attr);
            mTvTotal = view.findViewById(R.id.tv_total);
            mTvFollow = view.findViewById(R.id.tv_follow);
        }
    }
}
