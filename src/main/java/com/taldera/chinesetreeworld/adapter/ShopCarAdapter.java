/*
 * Shows cart rows in a RecyclerView and turns row taps into cart actions. onBindViewHolder fills
 * each row from a CartDataBean and wires its controls. Plus and minus change the count on screen
 * and in the bean at once, ask the presenter to save it, and hand the OnItemClickListener a JSON
 * pricing body for every selected row. Selection taps do the same pricing and also report
 * select-all state. The presenter answers through the ShopCarView methods, where a refused save
 * restores the count kept in mChangedRow and mChangedFrom and prices again.
 */
package com.taldera.chinesetreeworld.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.store.ProductDetailsActivity;
import com.taldera.chinesetreeworld.bean.CartDelBean;
import com.taldera.chinesetreeworld.bean.CartNumberBean;
import com.taldera.chinesetreeworld.bean.CartPriceBean;
import com.taldera.chinesetreeworld.bean.SaveCartNumBean;
import com.taldera.chinesetreeworld.bean.ShopCarListBean;
import com.taldera.chinesetreeworld.global.Variable;
import com.taldera.chinesetreeworld.presenter.ShopCarPresenter;
import com.taldera.chinesetreeworld.presenter.ShopCarPresenterImpl;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.GlideUtil;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.ShopCarView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShopCarAdapter extends RecyclerView.Adapter implements ShopCarView {
    /**
     * The rows being shown. Counts and selection flags are edited on these beans in place, so the
     * caller's list sees every change.
     */
    private List<ShopCarListBean.DataBean.CartDataBean> cart_data;
    /**
     * Set by setSaveCartNumBean: true after the last save was refused, false after it succeeded.
     */
    private boolean mOutRepertory;
    /** The row whose count was sent last, and the count it had before. */
    private ShopCarListBean.DataBean.CartDataBean mChangedRow;
    /**
     * The count text the changed row had before the last plus or minus, e.g. "3" after a plus took
     * it to 4. setSaveCartNumBean writes it back on a refusal.
     */
    private String mChangedFrom;
    /**
     * Created with this adapter as its view, so its results arrive through the ShopCarView methods
     * here.
     */
    private final ShopCarPresenter mPresenter;

    public ShopCarAdapter(List<ShopCarListBean.DataBean.CartDataBean> cart_data) {
        this.cart_data = cart_data;
        mPresenter = new ShopCarPresenterImpl(this);
    }

    /**
     * Returns the list itself, including the in-place changes to counts and selection.
     */
    public List<ShopCarListBean.DataBean.CartDataBean> getCart_data() {
        return cart_data;
    }

    /**
     * Does not refresh the rows; the caller must notify the adapter after swapping the list.
     */
    public void setCart_data(List<ShopCarListBean.DataBean.CartDataBean> cart_data) {
        this.cart_data = cart_data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_car, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * The adapter takes no action on this presenter result or the three that follow; only
     * setSaveCartNumBean acts.
     */
    @Override
    public void setCartNumberBean(CartNumberBean bean) {

    }


    @Override
    public void setShopCarListBean(ShopCarListBean bean) {

    }

    @Override
    public void setCartPriceBean(CartPriceBean bean) {

    }

    @Override
    public void setCartDelBean(CartDelBean bean) {

    }

    @Override
    public void setSaveCartNumBean(SaveCartNumBean bean) {
        // Error 0 clears the out-of-stock flag; any other value sets it, shows the server's
        // message and undoes the count change.
        if (bean.getError() == 0) {
            mOutRepertory = false;
        } else {
            // mChangedRow and mChangedFrom must already be set by a plus or minus click before a
            // refusal arrives.
            mOutRepertory = true;
            ToastUtil.showToast(bean.getMessage());
            // The refused count goes back on the row, and the selected rows are priced again.
            mChangedRow.setCart_goods_number(mChangedFrom);
            // Rebinding every row puts the restored count back on screen, along with the minus
            // icon that matches it.
            notifyDataSetChanged();
            CartPriceBean cartPrice = new CartPriceBean();
            cartPrice.setPay_type(mChangedRow.getPay_type());
            List<CartPriceBean.GoodsBean> goodsBeans = new ArrayList<>();
            for (ShopCarListBean.DataBean.CartDataBean cartDataBean : cart_data) {
                if (cartDataBean.isSelect()) {
                    CartPriceBean.GoodsBean goodsBean = new CartPriceBean.GoodsBean();
                    goodsBean.setGoods_id(cartDataBean.getGoods_id());
                    // Counts are stored as strings, so each one is parsed before it goes into the
                    // request.
                    goodsBean.setGoods_number(Integer.parseInt(cartDataBean.getCart_goods_number()));
                    goodsBeans.add(goodsBean);
                }
            }
            cartPrice.setGoods(goodsBeans);
            String json = new Gson().toJson(cartPrice);
            // The changed row's pay_type is used for the whole body, as in the click handlers.
            mListener.onItemClick(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        }
    }

    /**
     * Must be called before any row is tapped or a save is refused, because every callback goes
     * through this listener.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Every listener below captures this bean and this holder. Binding again replaces the
        // listeners, so a recycled holder always acts on its current row.
        ShopCarListBean.DataBean.CartDataBean cartDataBean = cart_data.get(position);
        // The icon is set on every bind because a recycled holder may still show another row's
        // state.
        if (cartDataBean.isSelect()) {
            viewHolder.mImageSelect.setImageResource(R.drawable.ic_select);
        } else {
            viewHolder.mImageSelect.setImageResource(R.drawable.ic_unselect);
        }
        viewHolder.mRlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelect(cartDataBean, viewHolder);
            }
        });
        // The image URL is Api.PICTRUENET followed by the bean's original_img path.
        GlideUtil.loadImage(Api.PICTRUENET + cartDataBean.getOriginal_img(), viewHolder.mImageGoods, R.drawable.ic_default);
        viewHolder.mTvGoodsName.setText(cartDataBean.getGoods_name());
        viewHolder.mTvSubName.setText(cartDataBean.getAttr_data());
        // Each pay_type builds one price string and sizes its parts with AbsoluteSizeSpan in dp,
        // since the second argument is true. A pay_type outside 0 to 3 sets no price text.
        if (cartDataBean.getPay_type() == 0) {
            //现金
            String s = "¥" + cartDataBean.getShop_price();
            Spannable spannable = new SpannableString(s);
            // Example: shop_price "25" gives "¥25". The sign gets 11dp over [0,1) and "25" gets
            // 17dp over [1,3).
            spannable.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(17, true), 1, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            viewHolder.mTvPrice.setText(spannable);
        } else if (cartDataBean.getPay_type() == 1) {
            //魔豆
            String s = cartDataBean.getCoin() + "魔豆";
            Spannable spannable = new SpannableString(s);
            // The number before the suffix gets 17dp. The suffix, located by the index of its
            // first character, gets 11dp.
            spannable.setSpan(new AbsoluteSizeSpan(17, true), 0, s.indexOf("魔"), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(11, true), s.indexOf("魔"), s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            viewHolder.mTvPrice.setText(spannable);
        } else if (cartDataBean.getPay_type() == 2) {
            //现金/魔豆兑换
            String s = "¥" + cartDataBean.getShop_price() + "/" + cartDataBean.getCoin() + "魔豆";
            Spannable spannable = new SpannableString(s);
            spannable.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // Example: shop_price "25" and coin 30 put "/" at index 3 and the suffix at 6. The
            // spans are then [0,1) at 11dp, [1,3) at 17dp, [3,6) at 14dp and [6,8) at 11dp.
            spannable.setSpan(new AbsoluteSizeSpan(17, true), 1, s.indexOf("/"), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(14, true), s.indexOf("/"), s.indexOf("魔"), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(11, true), s.indexOf("魔"), s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            viewHolder.mTvPrice.setText(spannable);
        } else if (cartDataBean.getPay_type() == 3) {
            //现金+魔豆兑换
            String s = "¥" + cartDataBean.getShop_price() + "+" + cartDataBean.getCoin() + "魔豆";
            Spannable spannable = new SpannableString(s);
            spannable.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // Same layout as pay_type 2, with "+" as the separator.
            spannable.setSpan(new AbsoluteSizeSpan(17, true), 1, s.indexOf("+"), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(14, true), s.indexOf("+"), s.indexOf("魔"), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(11, true), s.indexOf("魔"), s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            viewHolder.mTvPrice.setText(spannable);
        }
        viewHolder.mTvNum.setText(cartDataBean.getCart_goods_number());
        // The first minus icon is used for counts below 2 and the second for 2 and up. Both click
        // handlers switch icons at that same boundary.
        if (Integer.parseInt(cartDataBean.getCart_goods_number()) < 2) {
            viewHolder.mImageMinus.setImageResource(R.drawable.ic_minus_shop_car);
        } else {
            viewHolder.mImageMinus.setImageResource(R.drawable.ic_minus_shop_car1);
        }
        viewHolder.mImagePlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count is read from the displayed text, which the handlers keep equal to the
                // bean's count.
                String s = viewHolder.mTvNum.getText().toString().trim();
                int num = Integer.parseInt(s);
                // getGoods_number is the upper limit. With it at "5", a displayed 5 shows a toast
                // and stops, while a displayed 4 becomes 5.
                if (num >= Integer.parseInt(cartDataBean.getGoods_number())) {
                    ToastUtil.showToast("该商品超出库存");
                    return;
                }
                num++;
                if (num >= 2) {
                    viewHolder.mImageMinus.setImageResource(R.drawable.ic_minus_shop_car1);
                }
                viewHolder.mTvNum.setText(num + "");
                // The row and its old count are saved before the bean changes, so a refusal in
                // setSaveCartNumBean can restore them.
                mChangedRow = cartDataBean;
                mChangedFrom = s;
                cartDataBean.setCart_goods_number(num + "");
                // The second argument is 1 for plus and 2 for minus. The displayed count and the
                // bean are already updated before the server replies in setSaveCartNumBean, which
                // undoes them on a refusal.
                mPresenter.saveCartNum(cartDataBean.getCart_id(), 1);
                // The total is priced from the updated counts straight away, without waiting for
                // the save reply.
                CartPriceBean cartPrice = new CartPriceBean();
                cartPrice.setPay_type(cartDataBean.getPay_type());
                List<CartPriceBean.GoodsBean> goodsBeans = new ArrayList<>();
                for (ShopCarListBean.DataBean.CartDataBean cartDataBean1 : cart_data) {
                    if (cartDataBean1.isSelect()) {
                        CartPriceBean.GoodsBean goodsBean = new CartPriceBean.GoodsBean();
                        goodsBean.setGoods_id(cartDataBean1.getGoods_id());
                        // The clicked row gets the new count; other selected rows send their
                        // stored count. If the clicked row is not selected, it is left out of the
                        // request.
                        if (cartDataBean1.getCart_id() == cartDataBean.getCart_id()) {
                            goodsBean.setGoods_number(num);
                        } else {
                            goodsBean.setGoods_number(Integer.parseInt(cartDataBean1.getCart_goods_number()));
                        }
                        goodsBeans.add(goodsBean);
                    }
                }
                cartPrice.setGoods(goodsBeans);
                Gson gson = new Gson();
                String json = gson.toJson(cartPrice);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                mListener.onItemClick(requestBody);
            }
        });
        viewHolder.mImageMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = viewHolder.mTvNum.getText().toString().trim();
                // A count of "1" is the floor: nothing changes and no request is sent.
                if (TextUtils.equals(s, "1")) {
                    return;
                }
                int num = Integer.parseInt(s);
                num--;
                // Going from 2 to 1 switches to the below-2 icon, matching onBindViewHolder.
                if (num == 1) {
                    viewHolder.mImageMinus.setImageResource(R.drawable.ic_minus_shop_car);
                }
                viewHolder.mTvNum.setText(num + "");
                mChangedRow = cartDataBean;
                mChangedFrom = s;
                cartDataBean.setCart_goods_number(num + "");
                // 2 marks a decrease. The same immediate update and refusal path as the plus click
                // apply.
                mPresenter.saveCartNum(cartDataBean.getCart_id(), 2);

                // Same pricing body as the plus click: every selected row, with the clicked row at
                // its new count.
                CartPriceBean cartPrice = new CartPriceBean();
                cartPrice.setPay_type(cartDataBean.getPay_type());
                List<CartPriceBean.GoodsBean> goodsBeans = new ArrayList<>();
                for (ShopCarListBean.DataBean.CartDataBean cartDataBean1 : cart_data) {
                    if (cartDataBean1.isSelect()) {
                        CartPriceBean.GoodsBean goodsBean = new CartPriceBean.GoodsBean();
                        goodsBean.setGoods_id(cartDataBean1.getGoods_id());
                        if (cartDataBean1.getCart_id() == cartDataBean.getCart_id()) {
                            goodsBean.setGoods_number(num);
                        } else {
                            goodsBean.setGoods_number(Integer.parseInt(cartDataBean1.getCart_goods_number()));
                        }
                        goodsBeans.add(goodsBean);
                    }
                }
                cartPrice.setGoods(goodsBeans);
                Gson gson = new Gson();
                String json = gson.toJson(cartPrice);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                mListener.onItemClick(requestBody);
            }
        });
        viewHolder.mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the cart_id is reported; removing the row and refreshing is left to the
                // listener.
                mListener.deleteItem(cartDataBean.getCart_id());
            }
        });
        viewHolder.mRlGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In edit mode, a tap on the row body toggles selection like the select box does.
                // Otherwise it opens the product page with the goods id under the "id" extra.
                if (Variable.getInstance().isEidtType()) {
                    onSelect(cartDataBean, viewHolder);
                } else {
                    Intent intent = new Intent(view.getContext(), ProductDetailsActivity.class);
                    intent.putExtra("id", cartDataBean.getGoods_id());
                    view.getContext().startActivity(intent);
                }

            }
        });
    }

    /**
     * Toggles the row's selection and icon, then sends a pricing body built from every row still
     * selected, using the clicked row's pay_type. It then reports select-all state: onItemClick(1)
     * when a deselect leaves a row unselected, and onItemClick(0) when a select leaves every row
     * selected.
     */
    private void onSelect(ShopCarListBean.DataBean.CartDataBean cartDataBean, ItemViewHolder viewHolder) {
        if (cartDataBean.isSelect()) {
            viewHolder.mImageSelect.setImageResource(R.drawable.ic_unselect);
            cartDataBean.setSelect(false);
            CartPriceBean cartPrice = new CartPriceBean();
            cartPrice.setPay_type(cartDataBean.getPay_type());
            List<CartPriceBean.GoodsBean> goodsBeans = new ArrayList<>();
            // allSelect turns false at the first unselected row. The clicked row was just
            // unselected, so whenever that row is in cart_data the flag ends false and
            // onItemClick(1) follows.
            boolean allSelect = true;
            for (ShopCarListBean.DataBean.CartDataBean cartDataBean1 : cart_data) {
                if (!cartDataBean1.isSelect()) {
                    allSelect = false;
                    continue;
                }
                CartPriceBean.GoodsBean goodsBean = new CartPriceBean.GoodsBean();
                goodsBean.setGoods_id(cartDataBean1.getGoods_id());
                goodsBean.setGoods_number(Integer.parseInt(cartDataBean1.getCart_goods_number()));
                goodsBeans.add(goodsBean);
            }
            // With nothing selected, the goods list is empty but the body is still sent.
            cartPrice.setGoods(goodsBeans);
            Gson gson = new Gson();
            String json = gson.toJson(cartPrice);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            mListener.onItemClick(requestBody);
            if (!allSelect) {
                mListener.onItemClick(1);

            }
        } else {
            viewHolder.mImageSelect.setImageResource(R.drawable.ic_select);
            cartDataBean.setSelect(true);
            CartPriceBean cartPrice = new CartPriceBean();
            cartPrice.setPay_type(cartDataBean.getPay_type());
            List<CartPriceBean.GoodsBean> goodsBeans = new ArrayList<>();
            // Example: with three rows of which two were selected, selecting the third leaves no
            // unselected row. allSelect stays true, so onItemClick(0) is sent after the pricing
            // body.
            boolean allSelect = true;
            for (ShopCarListBean.DataBean.CartDataBean cartDataBean1 : cart_data) {
                if (!cartDataBean1.isSelect()) {
                    allSelect = false;
                    continue;
                }
                CartPriceBean.GoodsBean goodsBean = new CartPriceBean.GoodsBean();
                goodsBean.setGoods_id(cartDataBean1.getGoods_id());
                goodsBean.setGoods_number(Integer.parseInt(cartDataBean1.getCart_goods_number()));
                goodsBeans.add(goodsBean);
            }
            cartPrice.setGoods(goodsBeans);
            Gson gson = new Gson();
            String json = gson.toJson(cartPrice);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            mListener.onItemClick(requestBody);
            if (allSelect) {
                mListener.onItemClick(0);

            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows rather than failing.
        return cart_data != null ? cart_data.size() : 0;
    }

    /**
     * Its fields are filled by ButterKnife.bind through ShopCarAdapter$ItemViewHolder_ViewBinding
     * when the holder is created.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_delete)
        TextView mTvDelete;
        @BindView(R.id.bottom_wrapper)
        FrameLayout mBottomWrapper;
        @BindView(R.id.image_select)
        ImageView mImageSelect;
        @BindView(R.id.rl_select)
        RelativeLayout mRlSelect;
        @BindView(R.id.image_goods)
        ImageView mImageGoods;
        @BindView(R.id.tv_goods_name)
        TextView mTvGoodsName;
        @BindView(R.id.tv_sub_name)
        TextView mTvSubName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.image_plus)
        ImageView mImagePlus;
        @BindView(R.id.image_minus)
        ImageView mImageMinus;
        @BindView(R.id.tv_num)
        TextView mTvNum;
        @BindView(R.id.rl_goods)
        RelativeLayout mRlGoods;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks from rows to the host: a JSON pricing body for the selected rows, a select-all
     * state code, and a delete request by cart_id.
     */
    public interface OnItemClickListener {
        /**
         * item点击
         *
         * @param requestBody
         */
        void onItemClick(RequestBody requestBody);

        /**
         * item点击
         *
         * @param i 如果为1取消全部选择，为0的话全部选中
         */
        void onItemClick(int i);

        /**
         * item删除
         *
         * @param cart_id
         */
        void deleteItem(int cart_id);
    }

    /**
     * Null until setOnItemClickListener is called. Every row control and setSaveCartNumBean use it
     * without a check.
     */
    private OnItemClickListener mListener;


}
