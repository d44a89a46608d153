/*
 * Fills a grid with a fixed set of shop category names; no data or listener comes from outside, so
 * each cell shows only its name from NAMES.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldera.chinesetreeworld.R;

/**
 * Categories of the shop, one cell each in ClassifyActivity's two-column grid. No data is passed
 * in: the shop's categories are fixed here.
 */
public class ClassifyAdapter extends RecyclerView.Adapter<ClassifyAdapter.ItemViewHolder> {

    /**
     * The item count and the labels both come from this array, so adding a name adds a cell.
     */
    private static final String[] NAMES = {"全部商品", "新品上架", "热销推荐", "优惠特价", "宠物用品", "生活好物"};

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classify, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The position indexes NAMES directly, which holds because getItemCount returns the
        // array's length.
        holder.mTvName.setText(NAMES[position]);
    }

    @Override
    public int getItemCount() {
        return NAMES.length;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;

        ItemViewHolder(View view) {
            super(view);
            mTvName = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
