/*
 * Fills a fixed set of goods cells from two parallel arrays: the position picks the name and the
 * price, the price gets the coin suffix, and every cell gets the same default image. No cell has a
 * click listener.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldera.chinesetreeworld.R;

/**
 * Goods of the shop home, one cell each in StoreHomeFragment's two-column grid. The shop screens
 * have no goods request yet, so the cells show the shop's sample goods.
 */
public class StoreHomeAdapter extends RecyclerView.Adapter<StoreHomeAdapter.ItemViewHolder> {

    /**
     * The count comes from NAMES, so PRICES needs at least as many entries, in the same order.
     */
    private static final String[] NAMES = {"猫咪抱枕", "逗猫棒", "猫爪杯", "宠物毛毯", "萌宠钥匙扣", "猫咪零食礼盒"};
    private static final String[] PRICES = {"59", "19", "39", "89", "15", "69"};

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_home, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.mTvName.setText(NAMES[position]);
        // Position 2, for example, shows "39魔豆".
        holder.mTvPrice.setText(PRICES[position] + "魔豆");
        holder.mImage.setImageResource(R.drawable.ic_default);
    }

    @Override
    public int getItemCount() {
        return NAMES.length;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView mImage;
        TextView mTvName;
        TextView mTvPrice;

        ItemViewHolder(View view) {
            super(view);
            mImage = (ImageView) view.findViewById(R.id.image);
            mTvName = (TextView) view.findViewById(R.id.tv_name);
            mTvPrice = (TextView) view.findViewById(R.id.tv_price);
        }
    }
}
