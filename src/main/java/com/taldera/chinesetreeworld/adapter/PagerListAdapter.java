/*
 * Shows one category's goods grid from a list of ItemModel rows given to setCateGoodListBean.
 * getItemViewType returns each row's type, onCreateViewHolder makes a banner holder for the banner
 * type and a goods holder for any other type, and onBindViewHolder casts the row's data to the
 * matching bean. Each goods cell's price text comes from priceText, which picks the format from
 * the goods' pay type.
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
import com.taldera.chinesetreeworld.activity.store.ProductDetailsActivity;
import com.taldera.chinesetreeworld.bean.CateGoodListBean;
import com.taldera.chinesetreeworld.bean.ItemModel;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One store category as a grid: 1090 is the banner row (category 0 only), 1089 a goods cell.
 * Tapping a goods cell opens ProductDetailsActivity with the goods id under "id".
 */
public class PagerListAdapter extends RecyclerView.Adapter {
    private String title;
    private int mId;
    /**
     * Starts empty so the adapter can be attached before data arrives.
     */
    private List<ItemModel> dataList = new ArrayList<>();

    public PagerListAdapter(String title, int id) {
        this.title = title;
        this.mId = id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type other than the banner type, not only the goods type, gets a goods holder.
        if (viewType == ItemModel.TITLE) {
            return new BannerViewHolder(inflater.inflate(R.layout.item_pager_banner, parent, false));
        }
        return new GoodsViewHolder(inflater.inflate(R.layout.item_pager_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemModel item = dataList.get(position);
        if (item.type == ItemModel.TITLE) {
            BannerViewHolder viewHolder = (BannerViewHolder) holder;
            CateGoodListBean.DataBeanX.BannerBean banner = (CateGoodListBean.DataBeanX.BannerBean) item.data;
            // A banner with no bean or no image code keeps whatever its image view already shows.
            if (banner != null && banner.getAd_code() != null) {
                GlideUtil.loadImage(Api.PICTRUENET + banner.getAd_code(), viewHolder.mImage, R.drawable.placeholder_banner);
            }
            // Returns so the banner row skips the goods binding below, whose cast would fail on a
            // banner bean.
            return;
        }
        GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
        final CateGoodListBean.DataBeanX.GoodsBean.DataBean dataBean =
                (CateGoodListBean.DataBeanX.GoodsBean.DataBean) item.data;
        GlideUtil.loadImage(Api.PICTRUENET + dataBean.getOriginal_img(), viewHolder.mImage, R.drawable.ic_huaijie);
        viewHolder.mTvName.setText(dataBean.getGoods_name());
        viewHolder.mTvDesc.setText(dataBean.getGoods_son_name());
        viewHolder.mTvPrice.setText(priceText(dataBean));
        // Rewired on each bind so a recycled cell opens the goods it now shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), ProductDetailsActivity.class);
                intent.putExtra("id", dataBean.getId());
                v.getContext().startActivity(intent);
            }
        });
    }

    /**
     * The price as its pay type asks: 0 cash, 1 coins (魔豆), 2 cash or coins, 3 cash plus coins.
     */
    private static String priceText(CateGoodListBean.DataBeanX.GoodsBean.DataBean dataBean) {
        String payType = dataBean.getPay_type();
        // A null pay type falls to the cash-only format, as does any value other than "1", "2" or
        // "3". For example, pay type "3" with price 59 and coin 100 gives "¥59+100魔豆", and "2"
        // with the same values gives "¥59/100魔豆".
        switch (payType == null ? "0" : payType) {
            case "1":
                return dataBean.getCoin() + "魔豆";
            case "2":
                return "¥" + dataBean.getShop_price() + "/" + dataBean.getCoin() + "魔豆";
            case "3":
                return "¥" + dataBean.getShop_price() + "+" + dataBean.getCoin() + "魔豆";
            default:
                return "¥" + dataBean.getShop_price();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).type;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Takes the fragment's list itself; the caller notifies the change.
     */
    public void setCateGoodListBean(List<ItemModel> dataList) {
        this.dataList = dataList;
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView mImage;

        BannerViewHolder(View view) {
            super(view);
            mImage = view.findViewById(R.id.image);
        }
    }

    static class GoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView mImage;
        TextView mTvName;
        TextView mTvDesc;
        TextView mTvPrice;

        GoodsViewHolder(View view) {
            super(view);
            mImage = view.findViewById(R.id.image);
            mTvName = view.findViewById(R.id.tv_name);
            mTvDesc = view.findViewById(R.id.tv_desc);
            mTvPrice = view.findViewById(R.id.tv_price);
        }
    }
}
