/*
 * Shows a fixed one-row list of payment options. onCreateViewHolder inflates item_payment_mode,
 * and the holder binds that layout's child views through ButterKnife. onBindViewHolder only
 * touches mView. Because getItemCount is fixed at 1, position 0 is also the last position, so the
 * single row always has mView hidden.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldera.chinesetreeworld.R;

public class PaymentModeAdapter extends RecyclerView.Adapter {

    public PaymentModeAdapter() {
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_mode, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder mHolder = (ItemViewHolder) holder;
        // Only the last position hides mView. With one item, position 0 equals getItemCount() - 1
        // and takes this branch.
        if (position == getItemCount() - 1)
            mHolder.mView.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.image_pay)
        ImageView mImagePay;
        @BindView(R.id.view)
        View mView;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
