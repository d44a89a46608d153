/*
 * Shows recommended goods in a RecyclerView and opens ProductDetailsActivity for the tapped item.
 * setData stores the list, and each row shows the image, name, sub-name, price and coin amount.
 * The pay type decides which of two coin labels is visible. Tapping a row starts the detail screen
 * with the goods id under the extra key "id".
 */
package com.taldera.chinesetreeworld.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.store.ProductDetailsActivity;
import com.taldera.chinesetreeworld.bean.IndexListBean;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.GlideUtil;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter {

    private List<IndexListBean.DataBeanX.RecommendGoodsBean> mData;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // The size check guards mData.get; with an empty or null list getItemCount is 0 anyway, so
        // rows are only bound when data exists.
        if (mData != null && mData.size() != 0) {
            final IndexListBean.DataBeanX.RecommendGoodsBean dataBean = mData.get(position);
            // The image path is appended to Api.PICTRUENET; ic_huaijie is passed as the drawable
            // resource.
            GlideUtil.loadImage(Api.PICTRUENET + dataBean.getOriginal_img(), itemViewHolder.mImage,R.drawable.ic_huaijie);
            itemViewHolder.mTvTitle.setText(dataBean.getGoods_name());
            itemViewHolder.mTvDesc.setText(dataBean.getGoods_son_name());
            itemViewHolder.mTvPrice.setText(dataBean.getShop_price());
            itemViewHolder.mTvBean.setText("魔豆 " + dataBean.getCoin());

            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context comes from the row's view at tap time, and dataBean is the final
                    // item captured for this binding.
                    Intent intent = new Intent(itemViewHolder.itemView.getContext(), ProductDetailsActivity.class);
                    intent.putExtra("id", dataBean.getId());
                    itemViewHolder.itemView.getContext().startActivity(intent);
                }
            });
            itemViewHolder.mTvDoublePay.setText("+" + dataBean.getCoin() + "魔豆");
            // Pay types "3", "6" and "7" hide mTvBean but keep its space (INVISIBLE) and show
            // mTvDoublePay; any other value, including null, shows mTvBean and removes
            // mTvDoublePay from the layout. For example, pay type "6" shows the +coin text.
            if(TextUtils.equals(dataBean.getPay_type(),"3")||TextUtils.equals(dataBean.getPay_type(),"6")||TextUtils.equals(dataBean.getPay_type(),"7")){
                itemViewHolder.mTvBean.setVisibility(View.INVISIBLE);
                itemViewHolder.mTvDoublePay.setVisibility(View.VISIBLE);
            }else{
                itemViewHolder.mTvBean.setVisibility(View.VISIBLE);
                itemViewHolder.mTvDoublePay.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }

    /**
     * Stores the reference only; no notify is issued here.
     */
    public void setData(List<IndexListBean.DataBeanX.RecommendGoodsBean> recommendGoods) {
        mData = recommendGoods;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_desc)
        TextView mTvDesc;
        @BindView(R.id.text)
        TextView mText;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_bean)
        TextView mTvBean;
        @BindView(R.id.tv_double_pay)
        TextView mTvDoublePay;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
