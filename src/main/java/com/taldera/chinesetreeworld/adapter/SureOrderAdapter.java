/*
 * Lays out the order-confirmation list: row 0 is an address header, the last row shows a price
 * passed in ready-formatted, and the rows between are goods. Those goods come either from one item
 * set with setGoods, which takes priority, or from the selected entries of a cart passed to
 * setShopCarData. getItemCount, getItemViewType and onBindViewHolder all read the state that the
 * setters leave behind. None of the setters notifies the adapter, so their changes only appear
 * once rows are bound again. A click on the header is sent to the listener given to the
 * constructor.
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
import com.taldera.chinesetreeworld.activity.store.SureOrderActivity;
import com.taldera.chinesetreeworld.bean.AddressListBean;
import com.taldera.chinesetreeworld.bean.GoodsInfoBean;
import com.taldera.chinesetreeworld.bean.ShopCarListBean;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.GlideUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SureOrderAdapter extends RecyclerView.Adapter {
    /**
     * When set, the goods rows show this single item and ignore any cart data.
     */
    private GoodsInfoBean.DataBean mGoods;
    /**
     * When non-null, the row count comes from shopList instead of the fixed three rows.
     */
    private ShopCarListBean.DataBean mShopCarData;
    /**
     * Holds only the cart entries marked as selected; goods row n shows entry n-1.
     */
    private List<ShopCarListBean.DataBean.CartDataBean> shopList = new ArrayList<>();
    /**
     * Shown unchanged in the pay row, so the caller decides its text and styling.
     */
    private CharSequence shopCarPrice;
    /**
     * Each adapter keeps its own listener, which receives header clicks.
     */
    private OnItemClickListener listener;
    /**
     * An id of -1 means only the address text is shown and the contact line is hidden.
     */
    private AddressListBean.DataBeanX.DataBean mAddressData;

    public void setAddressData(AddressListBean.DataBeanX.DataBean data) {
        this.mAddressData = data;
    }

    /**
     * Its one callback runs when the header row is clicked.
     */
    public interface OnItemClickListener {
        void selectAddress();
    }

    /**
     * The activity is stored as the OnItemClickListener, so SureOrderActivity has to implement
     * that interface for this assignment to compile.
     */
    public SureOrderAdapter(SureOrderActivity listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 100010 marks the header and 100011 the pay row; every other type, including the default
        // 0, inflates a goods row.
        if (viewType == 100010) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_sure_order_title, parent, false);
            return new SureOrderAdapter.TitleViewHolder(view);
        } else if (viewType == 100011) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_sure_order_pay, parent, false);
            return new PayViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_sure_order_goods, parent, false);
            return new GoodsViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is tested first, so it is always the header. The last row is the pay row, and
        // the rows between fall back to the default type 0. With one item and three rows, that
        // gives header, goods, pay. An empty selection in cart mode gives just two rows, header
        // and pay.
        if (position == 0) {
            return 100010;
        } else if (position == getItemCount() - 1) {
            return 100011;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, int position) {
        if (getItemViewType(position) == 100010) {
            TitleViewHolder holder = (TitleViewHolder) holders;
            // With no address set, the header's text is left as it is.
            if (mAddressData != null) {
                // INVISIBLE hides the name line but keeps its space, so the header's height stays
                // the same.
                if (mAddressData.getId() == -1) {
                    holder.mTvAddress.setText(mAddressData.getAddress_info());
                    holder.mTvName.setVisibility(View.INVISIBLE);
                } else {
                    holder.mTvAddress.setText(mAddressData.getAddress_info());
                    holder.mTvName.setText(mAddressData.getConsignee() + "  " + mAddressData.getMobile());
                    holder.mTvName.setVisibility(View.VISIBLE);
                }
            }
        } else if (getItemViewType(position) == 100011) {
            PayViewHolder holder = (PayViewHolder) holders;
            // With a single item, a null price leaves the current text alone; in cart mode the
            // price is set even when it is null.
            if (mGoods != null) {
                if (shopCarPrice != null) {
                    holder.mTvPrice.setText(shopCarPrice);
                }
            } else {
                 holder.mTvPrice.setText(shopCarPrice);
            }
        } else {
            GoodsViewHolder holder = (GoodsViewHolder) holders;
            if (mGoods != null) {
                holder.mTvName.setText(mGoods.getGoods_name());

                // The rule names are joined with commas, so "Red" and "XL" become "Red,XL"; an
                // empty list leaves the attribute line blank.
                String s = "";
                for (int j = 0; j < mGoods.getDefault_attr_data().size(); j++) {
                    if (j == 0) {
                        s = mGoods.getDefault_attr_data().get(j).getRule_name();
                    } else {
                        s+="," + mGoods.getDefault_attr_data().get(j).getRule_name();
                    }
                }

                // Pay type 0 shows cash only: for price "12.50" the text is "¥12.50", with the ¥
                // sign at 11sp over [0,1) and the amount at 17sp over [1,6).
                if (mGoods.getPay_type() == 0) {
                    String data = "¥" + mGoods.getShop_price();
                    Spannable span = new SpannableString(data);
                    span.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);  //设置字体大小 true表示前面的数字单位为sp
                    span.setSpan(new AbsoluteSizeSpan(17, true), 1, data.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.mTvPrice.setText(span);
                } else if (mGoods.getPay_type() == 1) {
                    String data = mGoods.getCoin() + "魔豆";
                    Spannable span = new SpannableString(data);
                    span.setSpan(new AbsoluteSizeSpan(17, true), 0, data.indexOf("魔"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);  //设置字体大小 true表示前面的数字单位为sp
                    span.setSpan(new AbsoluteSizeSpan(11, true), data.indexOf("魔"), data.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.mTvPrice.setText(span);
                } else if (mGoods.getPay_type() == 2) {
                    String data = "¥" + mGoods.getShop_price() + "/" + mGoods.getCoin() + "魔豆";
                    Spannable span = new SpannableString(data);
                    span.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);  //设置字体大小 true表示前面的数字单位为sp
                    span.setSpan(new AbsoluteSizeSpan(17, true), 1, data.indexOf("/"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    span.setSpan(new AbsoluteSizeSpan(14, true), data.indexOf("/"), data.indexOf("魔"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    span.setSpan(new AbsoluteSizeSpan(11, true), data.indexOf("魔"), data.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.mTvPrice.setText(span);
                } else if (mGoods.getPay_type() == 3) {
                    String data = "¥" + mGoods.getShop_price() + "+" + mGoods.getCoin() + "魔豆";
                    Spannable span = new SpannableString(data);
                    span.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);  //设置字体大小 true表示前面的数字单位为sp
                    span.setSpan(new AbsoluteSizeSpan(17, true), 1, data.indexOf("+"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    span.setSpan(new AbsoluteSizeSpan(14, true), data.indexOf("+"), data.indexOf("魔"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    span.setSpan(new AbsoluteSizeSpan(11, true), data.indexOf("魔"), data.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.mTvPrice.setText(span);
                }

                holder.mTvAttr.setText(s);
                holder.mTvNum.setText("x" + mGoods.getYou_buy_number());
                // The image path from the item is prefixed with Api.PICTRUENET to form the address
                // that gets loaded.
                GlideUtil.loadImage(Api.PICTRUENET + mGoods.getOriginal_img(), holder.mImage, 4, 4, R.drawable.ic_default);
            } else if (mShopCarData != null) {
                // Goods rows start at position 1, after the header, so position minus one indexes
                // shopList from 0 up to size-1.
                ShopCarListBean.DataBean.CartDataBean cartDataBean = shopList.get(position - 1);
                holder.mTvName.setText(cartDataBean.getGoods_name());

              // The same four pay-type layouts as the single-item branch, built here from the cart
              // entry's own price and coin values.
              if(cartDataBean.getPay_type() == 0){
                    String data = "¥" + cartDataBean.getShop_price();
                    Spannable span = new SpannableString(data);
                    span.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);  //设置字体大小 true表示前面的数字单位为sp
                    span.setSpan(new AbsoluteSizeSpan(17, true), 1, data.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.mTvPrice.setText(span);
                } else if (cartDataBean.getPay_type() == 1) {
                    String data = cartDataBean.getCoin() + "魔豆";
                    Spannable span = new SpannableString(data);
                    span.setSpan(new AbsoluteSizeSpan(17, true), 0, data.indexOf("魔"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);  //设置字体大小 true表示前面的数字单位为sp
                    span.setSpan(new AbsoluteSizeSpan(11, true), data.indexOf("魔"), data.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.mTvPrice.setText(span);
                } else if (cartDataBean.getPay_type() == 2) {
                    String data = "¥" + cartDataBean.getShop_price() + "/" + cartDataBean.getCoin() + "魔豆";
                    Spannable span = new SpannableString(data);
                    span.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);  //设置字体大小 true表示前面的数字单位为sp
                    span.setSpan(new AbsoluteSizeSpan(17, true), 1, data.indexOf("/"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    span.setSpan(new AbsoluteSizeSpan(14, true), data.indexOf("/"), data.indexOf("魔"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    span.setSpan(new AbsoluteSizeSpan(11, true), data.indexOf("魔"), data.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.mTvPrice.setText(span);
                } else if (cartDataBean.getPay_type() == 3) {
                    String data = "¥" + cartDataBean.getShop_price() + "+" + cartDataBean.getCoin() + "魔豆";
                    Spannable span = new SpannableString(data);
                    span.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);  //设置字体大小 true表示前面的数字单位为sp
                    span.setSpan(new AbsoluteSizeSpan(17, true), 1, data.indexOf("+"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    span.setSpan(new AbsoluteSizeSpan(14, true), data.indexOf("+"), data.indexOf("魔"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    span.setSpan(new AbsoluteSizeSpan(11, true), data.indexOf("魔"), data.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.mTvPrice.setText(span);
                }

                // Cart entries carry their attributes as one ready string, so no joining is done
                // here.
                holder.mTvAttr.setText(cartDataBean.getAttr_data());
                holder.mTvNum.setText("x" + cartDataBean.getCart_goods_number());
                GlideUtil.loadImage(Api.PICTRUENET + cartDataBean.getOriginal_img(), holder.mImage, 4, 4, R.drawable.ic_default);
            }
        }
    }

    /**
     * Builds the same sized price text as the inline branches above, returning null for any pay
     * type outside 0 to 3.
     */
    private Spannable getPrice(int pay_type, String price, String coin) {
        if (pay_type == 0) {
            String data = "¥" + price;
            Spannable span = new SpannableString(data);
            span.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);  //设置字体大小 true表示前面的数字单位为sp
            span.setSpan(new AbsoluteSizeSpan(17, true), 1, data.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            return span;
        } else if (pay_type == 1) {
            String data = coin + "魔豆";
            Spannable span = new SpannableString(data);
            span.setSpan(new AbsoluteSizeSpan(17, true), 0, data.indexOf("魔"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);  //设置字体大小 true表示前面的数字单位为sp
            span.setSpan(new AbsoluteSizeSpan(11, true), data.indexOf("魔"), data.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            return span;
        } else if (pay_type == 2) {
            String data = "¥" + price + "/" + coin + "魔豆";
            Spannable span = new SpannableString(data);
            span.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);  //设置字体大小 true表示前面的数字单位为sp
            span.setSpan(new AbsoluteSizeSpan(17, true), 1, data.indexOf("/"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(14, true), data.indexOf("/"), data.indexOf("魔"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(11, true), data.indexOf("魔"), data.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            return span;
        } else if (pay_type == 3) {
            String data = "¥" + price + "+" + coin + "魔豆";
            Spannable span = new SpannableString(data);
            span.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);  //设置字体大小 true表示前面的数字单位为sp
            span.setSpan(new AbsoluteSizeSpan(17, true), 1, data.indexOf("+"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(14, true), data.indexOf("+"), data.indexOf("魔"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(11, true), data.indexOf("魔"), data.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            return span;
        }
        return null;
    }

    /**
     * Rounds by formatting with "#.00" and parsing the result back: 3.456 becomes "3.46" and then
     * 3.46, and 0 becomes ".00" and then 0.0.
     */
    private double getTwoDecimal(double num) {
        DecimalFormat df = new DecimalFormat("#.00");
        return Double.valueOf(df.format(num));
    }

    @Override
    public int getItemCount() {
        if (mShopCarData != null) {
            return shopList.size() + 2;
        }
        return 3;
    }

    /**
     * Its views are filled by ButterKnife.bind, which uses the matching binding class to look up
     * each annotated id.
     */
    static class GoodsViewHolder extends RecyclerView.ViewHolder {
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

        GoodsViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    static class PayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_price)
        TextView mTvPrice;

        PayViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * It is declared non-static so that its click handler can reach the enclosing adapter's
     * listener field.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_address)
        TextView mTvAddress;
        @BindView(R.id.text)
        TextView mText;
        @BindView(R.id.go)
        ImageView mGo;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The whole header row opens address selection through this adapter's listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.selectAddress();
                }
            });
        }
    }

    /**
     * This single item replaces the cart entries in the goods rows, but the row count still
     * follows mShopCarData if that is set.
     */
    public void setGoods(GoodsInfoBean.DataBean dataBean) {
        this.mGoods = dataBean;
    }

    /**
     * Only selected entries are copied. shopList is never cleared here, so each call adds to what
     * earlier calls put in.
     */
    public void setShopCarData(ShopCarListBean.DataBean dataBean) {
        this.mShopCarData = dataBean;
        for (ShopCarListBean.DataBean.CartDataBean cartDataBean :
                dataBean.getCart_data()) {
            if (cartDataBean.isSelect()) {
                shopList.add(cartDataBean);
            }
        }
    }

    /**
     * It takes a CharSequence, so a styled span passed in keeps its styling in the pay row.
     */
    public void setShopCarPrice(CharSequence price) {
        shopCarPrice = price;
    }
}
