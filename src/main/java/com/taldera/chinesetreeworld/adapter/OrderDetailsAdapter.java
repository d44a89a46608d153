/*
 * Shows each purchased item of an order as one row of a RecyclerView list. The constructor takes
 * the goods list and onCreateViewHolder inflates one item layout. onBindViewHolder then fills the
 * row's name, attribute, count and image, plus a price whose text and text sizes depend on the pay
 * type. The list is held by reference, so changes to it show once the adapter is notified.
 * getItemCount treats a null list as empty.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.bean.OrderDetailBean;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.GlideUtil;

import java.util.List;

public class OrderDetailsAdapter extends RecyclerView.Adapter {
    private List<OrderDetailBean.DataBean.GoodsBean> goods;

    public OrderDetailsAdapter(List<OrderDetailBean.DataBean.GoodsBean> goods) {
        this.goods = goods;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_details, parent,
                false);
        return new ItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        OrderDetailBean.DataBean.GoodsBean bean = goods.get(position);
        itemHolder.mTvName.setText(bean.getGoods_name());
        // The pay type picks the price text; the true flag makes every size below dp. Type 0 is
        // money only: price 25 gives "¥25", with the sign at 11dp and the digits at 17dp. A pay
        // type outside 0–3 leaves mTvPrice untouched, so a recycled row keeps the previous item's
        // price.
        if (bean.getPay_type() == 0) {
            String str = "¥" + bean.getGoods_price();
            SpannableString ss = new SpannableString(str);
            ss.setSpan(new AbsoluteSizeSpan(11, true), 0, 1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(17, true), 1, str.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            itemHolder.mTvPrice.setText(ss);
        } else if (bean.getPay_type() == 1) {
            // Type 1 is coins only: coin 300 gives "300魔豆". The number, up to the first 魔, is 17dp
            // and the two-character unit is 11dp.
            String str = bean.getCoin() + "魔豆";
            SpannableString ss = new SpannableString(str);
            ss.setSpan(new AbsoluteSizeSpan(17, true), 0, str.indexOf("魔"),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(11, true), str.indexOf("魔"),
                    str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            itemHolder.mTvPrice.setText(ss);
        } else if (bean.getPay_type() == 2) {
            // Type 2 shows money or coins, as in "¥25/300魔豆": the sign is 11dp, the price 17dp,
            // the slash and coin number 14dp, and the unit 11dp. indexOf finds the first slash and
            // the first 魔, so the spans rely on the price text containing neither.
            String str = "¥" + bean.getGoods_price() + "/" + bean.getCoin() + "魔豆";
            SpannableString ss = new SpannableString(str);
            ss.setSpan(new AbsoluteSizeSpan(11, true), 0, 1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(17, true), 1, str.indexOf("/"),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(14, true), str.indexOf("/"),
                    str.indexOf("魔"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(11, true), str.indexOf("魔"),
                    str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            itemHolder.mTvPrice.setText(ss);
        } else if (bean.getPay_type() == 3) {
            // Type 3 shows money plus coins, as in "¥25+300魔豆". It is spanned like type 2, with
            // "+" as the divider.
            String str = "¥" + bean.getGoods_price() + "+" + bean.getCoin() +
                    "魔豆";
            SpannableString ss = new SpannableString(str);
            ss.setSpan(new AbsoluteSizeSpan(11, true), 0, 1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(17, true), 1, str.indexOf("+"),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(14, true), str.indexOf("+"),
                    str.indexOf("魔"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(11, true), str.indexOf("魔"),
                    str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            itemHolder.mTvPrice.setText(ss);
        }

        itemHolder.mTvAttr.setText(bean.getAttr());
        // The count is shown with an x prefix, so 2 becomes "x2".
        itemHolder.mTvNum.setText("x" + bean.getGoods_number());
        // The stored image path is appended to the Api.PICTRUENET prefix to form the address
        // GlideUtil loads into mImage.
        GlideUtil.loadImage(Api.PICTRUENET + bean.getOriginal_img(),
                itemHolder.mImage, 4, 4, R.drawable.ic_default);
    }

    @Override
    public int getItemCount() {
        // RecyclerView asks for the count before binding any row. Returning 0 for a null list
        // means goods.get is never reached on null.
        if (goods != null)
            return goods.size();
        else return 0;
    }

    static
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_attr)
        TextView mTvAttr;
        @BindView(R.id.text)
        TextView mText;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_num)
        TextView mTvNum;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
