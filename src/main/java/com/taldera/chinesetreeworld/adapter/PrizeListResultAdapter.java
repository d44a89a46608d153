/*
 * Lists the prizes held in one PrizeBean: getItemCount reads the size of its data list, and
 * onBindViewHolder shows the prize name and image at that index. Passing in a new bean replaces
 * every cell once the caller notifies.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.bean.PrizeBean;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.GlideUtil;

import java.util.List;

/**
 * The prizes of one lucky draw, one cell each (image and name), shown in the result dialog's grid
 * when a draw gives more than one prize. The caller notifies after setPrizeBean.
 */
public class PrizeListResultAdapter extends RecyclerView.Adapter {
    /**
     * Null until setPrizeBean; getItemCount returns 0 then, and also when the bean's list is null,
     * so no cell binds without data.
     */
    private PrizeBean mPrizeBean;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prize_result, parent, false);
        return new ResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResultViewHolder mHolder = (ResultViewHolder) holder;
        // Only reached when getItemCount is above zero, so the bean and its list are set here.
        PrizeBean.DataBean dataBean = mPrizeBean.getData().get(position);
        mHolder.mTvName.setText(dataBean.getPrize_name());
        // The image URL is the prize's image path appended to Api.PICTRUENET.
        GlideUtil.loadImage(Api.PICTRUENET + dataBean.getImage(), mHolder.mImage);
    }

    @Override
    public int getItemCount() {
        List<PrizeBean.DataBean> data = mPrizeBean != null ? mPrizeBean.getData() : null;
        return data != null ? data.size() : 0;
    }

    public void setPrizeBean(PrizeBean prizeBean) {
        mPrizeBean = prizeBean;
    }

    static class ResultViewHolder extends RecyclerView.ViewHolder {
        ImageView mImage;
        TextView mTvName;

        ResultViewHolder(View view) {
            super(view);
            mImage = view.findViewById(R.id.image_prize);
            mTvName = view.findViewById(R.id.tv_prize_name);
        }
    }
}
