/*
 * Shows one pay-type group of the shopping cart, passed in as the "data" argument, and keeps its
 * item list, select-all state and total price in step with the server through ShopCarPresenter.
 * init builds the adapter over the group's items and requests a price for all of them. Each resume
 * and each pull-down refresh reload the whole cart. setShopCarListBean then takes the group whose
 * pay type matches, swaps it into data, marks every item selected and requests a new price. The
 * presenter answers through the ShopCarView callbacks, and setCartPriceBean renders the total in
 * mTvPrice and keeps it in mSpannable for checkout. intoEdit switches the bottom button between
 * checkout and deleting the selected items.
 */
package com.taldera.chinesetreeworld.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.activity.store.SureOrderActivity;
import com.taldera.chinesetreeworld.adapter.ShopCarAdapter;
import com.taldera.chinesetreeworld.bean.CartDelBean;
import com.taldera.chinesetreeworld.bean.CartNumberBean;
import com.taldera.chinesetreeworld.bean.CartPriceBean;
import com.taldera.chinesetreeworld.bean.SaveCartNumBean;
import com.taldera.chinesetreeworld.bean.ShopCarListBean;
import com.taldera.chinesetreeworld.presenter.ShopCarPresenter;
import com.taldera.chinesetreeworld.presenter.ShopCarPresenterImpl;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.ShopCarView;
import com.taldera.chinesetreeworld.widght.CustomDialog;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*
 * 我的购物车
 * */
public class ShopCarFragment extends BaseFragment implements ShopCarAdapter.OnItemClickListener, ShopCarView {

    @BindView(R.id.recycler_view)
    LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    XRefreshView mRefreshView;
    @BindView(R.id.image_select)
    ImageView mImageSelect;
    @BindView(R.id.tv_all_select)
    TextView mTvAllSelect;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    @BindView(R.id.rl_total)
    RelativeLayout mRlTotal;
    @BindView(R.id.go_buy)
    TextView mGoBuy;
    /**
     * Empty-cart panel, shown in place of the list and the totals bar whenever the group has no
     * items.
     */
    @BindView(R.id.ll_no_goods)
    LinearLayout mLlNoGoods;
    Unbinder unbinder;

    private ShopCarAdapter mShopCarAdapter;
    /**
     * Mirrors the select-all checkbox. It starts true because the first price request in init
     * covers every item. It is flipped by the select-all click and by the adapter through
     * onItemClick(int).
     */
    private boolean isAllSelect = true;
    private ShopCarPresenter mPresenter;
    /**
     * Current pay-type group. init hands its cart list to the adapter, and setShopCarListBean
     * replaces it and hands the new group's list to the adapter as well.
     */
    private ShopCarListBean.DataBean data;
    /**
     * Last rendered total. It stays null until the first price reply, and is passed to
     * SureOrderActivity as goodsPrice.
     */
    private Spannable mSpannable;//价格
    /**
     * Set by intoEdit. Any value other than 0 takes the delete path when tv_buy is clicked.
     */
    private int type;//0结算   1删除

    @Override
    protected int getContentView() {
        return R.layout.fragment_shop_car;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init(View view) {
        // Precondition: the arguments bundle must hold a Serializable DataBean under "data". A
        // missing bundle or key throws a NullPointerException here or on the next line.
        data = (ShopCarListBean.DataBean) getArguments().getSerializable("data");
        // A null list is replaced by an empty one, so the adapter, the loops and the size checks
        // below never see null.
        if (data.getCart_data() == null) {
            data.setCart_data(new ArrayList<ShopCarListBean.DataBean.CartDataBean>());
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        mRefreshView.setMoveForHorizontal(true);
        final List<ShopCarListBean.DataBean.CartDataBean> cart_data = data.getCart_data();
        mShopCarAdapter = new ShopCarAdapter(cart_data);
        mShopCarAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mShopCarAdapter);
        //初始化数据
        mPresenter = new ShopCarPresenterImpl(this);
        // The first price request covers every item regardless of selection: the pay type, plus
        // goods id and quantity per item, serialized by Gson into a JSON request body.
        CartPriceBean bean = new CartPriceBean();
        bean.setPay_type(data.getPay_type());
        List<CartPriceBean.GoodsBean> list = new ArrayList<>();
        for (ShopCarListBean.DataBean.CartDataBean cartDataBean : cart_data) {
            CartPriceBean.GoodsBean goodsBean = new CartPriceBean.GoodsBean();
            goodsBean.setGoods_id(cartDataBean.getGoods_id());
            // Quantity arrives as a string. A non-numeric value throws NumberFormatException and
            // stops init here.
            goodsBean.setGoods_number(Integer.parseInt(cartDataBean.getCart_goods_number()));
            list.add(goodsBean);
        }
        bean.setGoods(list);
        Gson gson = new Gson();
        String cart_idS = gson.toJson(bean);
        RequestBody cart_id = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), cart_idS);
        mPresenter.cartPrice(cart_id);

        // Only the no-argument onRefresh does any work; the other overrides are empty.
        mRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {

            }

            @Override
            public void onRelease(float direction) {

            }

            // The reply arrives in setShopCarListBean, which also stops the refresh animation.
            @Override
            public void onRefresh() {
                //下拉刷新
                mPresenter.shopCarList();
            }
        });

        // Shows either the list with its totals bar or the empty-cart panel, never both.
        if (data.getCart_data() == null || data.getCart_data().size() == 0) {
            mRefreshView.setVisibility(View.GONE);
            mRlTotal.setVisibility(View.GONE);
            mLlNoGoods.setVisibility(View.VISIBLE);
        } else {
            mRefreshView.setVisibility(View.VISIBLE);
            mRlTotal.setVisibility(View.VISIBLE);
            mLlNoGoods.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        // Reloads the cart on every resume, relying on init having created mPresenter. The reply
        // resets the selection to all items and reprices.
        mPresenter.shopCarList();
        super.onResume();
    }

    @OnClick({R.id.go_buy, R.id.tv_buy, R.id.image_select, R.id.tv_all_select})
    public void onViewClicked(View view) {
        // Read at click time, so after a reload it is the new group's list.
        final List<ShopCarListBean.DataBean.CartDataBean> cart_data = data.getCart_data();
        switch (view.getId()) {
            case R.id.go_buy:
                startActivity(new Intent(getActivity(), Main2Activity.class));
                break;
            case R.id.image_select:
            case R.id.tv_all_select:
                // Turning select-all off clears every item and shows a zero total locally, with no
                // server request.
                if (isAllSelect) {
                    mImageSelect.setImageResource(R.drawable.ic_unselect);
                    isAllSelect = false;

                    for (ShopCarListBean.DataBean.CartDataBean cartDataBean : cart_data) {
                        cartDataBean.setSelect(false);
                    }
                    CartPriceBean cartPriceBean = new CartPriceBean();
                    cartPriceBean.setPay_type(data.getPay_type());
                    // With coin and price set to "0", setCartPriceBean renders for example "¥0"
                    // for pay type 0.
                    cartPriceBean.setCoin("0");
                    cartPriceBean.setPrice("0");
                    setCartPriceBean(cartPriceBean);
                } else {
                    mImageSelect.setImageResource(R.drawable.ic_select);
                    isAllSelect = true;

                    // Turning select-all on marks every item and asks the server to price all of
                    // them. The reply lands in setCartPriceBean.
                    CartPriceBean bean = new CartPriceBean();
                    bean.setPay_type(data.getPay_type());
                    List<CartPriceBean.GoodsBean> list = new ArrayList<>();
                    for (ShopCarListBean.DataBean.CartDataBean cartDataBean : cart_data) {
                        cartDataBean.setSelect(true);
                        CartPriceBean.GoodsBean goodsBean = new CartPriceBean.GoodsBean();
                        goodsBean.setGoods_id(cartDataBean.getGoods_id());
                        goodsBean.setGoods_number(Integer.parseInt(cartDataBean.getCart_goods_number()));
                        list.add(goodsBean);
                    }
                    bean.setGoods(list);
                    Gson gson = new Gson();
                    String cart_idS = gson.toJson(bean);
                    RequestBody cart_id = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), cart_idS);
                    // onItemClick(RequestBody) forwards the body to cartPrice.
                    onItemClick(cart_id);
                }
                //刷新数据
                mShopCarAdapter.setCart_data(cart_data);
                // Redrawing the adapter makes the per-item checkboxes match the flags just
                // changed.
                mShopCarAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_buy:
                // Checkout passes the whole group, selected or not, with goodsType 1 and the total
                // text currently shown.
                if (type == 0) {
                    Intent intent = new Intent(getActivity(), SureOrderActivity.class);
                    intent.putExtra("goodsType", 1);
                    intent.putExtra("goodsCart", data);
                    intent.putExtra("goodsPrice", mSpannable);
                    startActivity(intent);
                } else {
                    // Delete mode collects the cart ids of the selected items. With none selected,
                    // a toast asks the user to choose some and nothing is sent.
                    List<Integer> cart = new ArrayList<>();
                    for (ShopCarListBean.DataBean.CartDataBean cartDataBean : cart_data) {
                        if (cartDataBean.isSelect()) {
                            cart.add(cartDataBean.getCart_id());
                        }
                    }
                    if (cart.size() == 0) {
                        ToastUtil.showToast("请选择需要删除的商品");
                        return;
                    }
                    // The confirmation reuses the dialog_money_manage layout, relabelling its
                    // message and confirm button.
                    final CustomDialog customDialog = new CustomDialog.Builder(getActivity(), R.layout.dialog_money_manage).create();
                    TextView tvPhone = (TextView) customDialog.findViewById(R.id.tv_phone);
                    TextView tvSure = (TextView) customDialog.findViewById(R.id.tv_sure);
                    TextView tvCancel = (TextView) customDialog.findViewById(R.id.tv_cancel);
                    tvSure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Ids are gathered again at confirm time, not reused from the check
                            // above. The reply reloads the cart through setCartDelBean.
                            CartDelBean bean = new CartDelBean();
                            List<Integer> cart = new ArrayList<>();
                            for (ShopCarListBean.DataBean.CartDataBean cartDataBean : cart_data) {
                                if (cartDataBean.isSelect()) {
                                    cart.add(cartDataBean.getCart_id());
                                }
                            }
                            bean.setCart_id(cart);

                            Gson gson = new Gson();
                            String cart_idS = gson.toJson(bean);
                            RequestBody cart_id = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), cart_idS);
                            mPresenter.cartDel(cart_id);
                            customDialog.dismiss();
                        }
                    });
                    tvSure.setText("确定");
                    tvPhone.setText("是否删除所选商品");
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customDialog.dismiss();
                        }
                    });
                    customDialog.show();
                }
                break;
            default:
                break;
        }
    }

    //0全选   1未全选
    @Override
    public void onItemClick(int position) {
        // The adapter reports 0 when all items are selected and 1 when not; any other value
        // changes nothing. Only the flag and the icon change here, not the items.
        if (position == 0) {
            isAllSelect = true;
            mImageSelect.setImageResource(R.drawable.ic_select);
        } else if (position == 1) {
            isAllSelect = false;
            mImageSelect.setImageResource(R.drawable.ic_unselect);
        }
    }

    //更新价格
    @Override
    public void onItemClick(RequestBody cart_id) {
        // Forwards a prepared JSON price request. The answer comes back through setCartPriceBean.
        mPresenter.cartPrice(cart_id);
    }

    //删除加入購物車商品
    @Override
    public void deleteItem(int cart_id) {
        // Deletes one cart entry at once, with no confirmation. The id is wrapped in a one-element
        // list, so the body has the same shape as the multi-delete in onViewClicked.
        CartDelBean bean = new CartDelBean();
        List<Integer> cart = new ArrayList<>();
        cart.add(cart_id);
        bean.setCart_id(cart);
        Gson gson = new Gson();
        String cart_idS = gson.toJson(bean);
        RequestBody cartd = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), cart_idS);
        mPresenter.cartDel(cartd);
    }

    /**
     * Quantity callbacks of ShopCarView need no handling on this screen and are left empty.
     */
    @Override
    public void setCartNumberBean(CartNumberBean bean) {

    }

    @Override
    public void setSaveCartNumBean(SaveCartNumBean bean) {
    }

    /**
     * A reply arriving after onDestroyView finds mRefreshView null and returns. A nonzero error
     * code only stops the refresh animation.
     */
    @Override
    public void setShopCarListBean(ShopCarListBean bean) {
        if (mRefreshView == null) return;
        mRefreshView.stopRefresh();
        if (bean.getError() == 0) {
            List<ShopCarListBean.DataBean> data2 = bean.getData();
            for (ShopCarListBean.DataBean dataBean : data2) {
                // Only the group whose pay type equals the current one is used. If none matches,
                // data and the list view stay as they were.
                if (dataBean.getPay_type() == data.getPay_type()) {
                    if (dataBean.getCart_data() == null) {
                        dataBean.setCart_data(new ArrayList<ShopCarListBean.DataBean.CartDataBean>());
                    }
                    // Copies selection flags onto the fresh items by matching goods id with ==.
                    for (ShopCarListBean.DataBean.CartDataBean cartDataBean : data.getCart_data()) {
                        for (ShopCarListBean.DataBean.CartDataBean cartDataBeanTmp : dataBean.getCart_data()) {
                            if (cartDataBeanTmp.getGoods_id() == cartDataBean.getGoods_id()) {
                                cartDataBeanTmp.setSelect(cartDataBean.isSelect());
                            }
                        }
                    }
                    // From here on, later clicks and requests read the new group.
                    data = dataBean;
                    // The adapter gets the new list only when it is non-empty; an empty group just
                    // shows the empty-cart panel.
                    if (dataBean.getCart_data().size() == 0) {
                        mRefreshView.setVisibility(View.GONE);
                        mRlTotal.setVisibility(View.GONE);
                        mLlNoGoods.setVisibility(View.VISIBLE);
                    } else {
                        mRefreshView.setVisibility(View.VISIBLE);
                        mRlTotal.setVisibility(View.VISIBLE);
                        mLlNoGoods.setVisibility(View.GONE);
                        mShopCarAdapter.setCart_data(dataBean.getCart_data());
                        mShopCarAdapter.notifyDataSetChanged();
                    }
                }
            }
            //初始化数据
            CartPriceBean bean1 = new CartPriceBean();
            // After any successful reply, every item of data is marked selected and priced as a
            // whole, and the checkbox is set on. For example, a group with items of quantity "2"
            // and "1" sends both with numbers 2 and 1.
            bean1.setPay_type(data.getPay_type());
            List<CartPriceBean.GoodsBean> list = new ArrayList<>();
            for (ShopCarListBean.DataBean.CartDataBean cartDataBean : data.getCart_data()) {
                cartDataBean.setSelect(true);
                CartPriceBean.GoodsBean goodsBean = new CartPriceBean.GoodsBean();
                goodsBean.setGoods_id(cartDataBean.getGoods_id());
                goodsBean.setGoods_number(Integer.parseInt(cartDataBean.getCart_goods_number()));
                list.add(goodsBean);
            }
            bean1.setGoods(list);
            Gson gson = new Gson();
            String cart_idS = gson.toJson(bean1);
            RequestBody cart_id = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), cart_idS);
            onItemClick(cart_id);
            isAllSelect = true;
            mImageSelect.setImageResource(R.drawable.ic_select);
        }
    }

    @Override
    public void setCartPriceBean(CartPriceBean bean) {
        // mTvPrice is null once the view is unbound, so a late reply is dropped.
        if (mTvPrice == null) return;
        // Formats by pay type: 0 is a ¥ price, 1 is a coin amount with its suffix, 2 joins price
        // and coin with "/", and 3 joins them with "+". Other pay types leave the text and
        // mSpannable unchanged. Sizes are in dp: the sign and suffix at 11, the main figure at 17,
        // the separator and second figure at 14.
        if (bean.getPay_type() == 0) {
            // For price "12.5" the text is "¥12.5": the span 0–1 is 11dp and the span 1–5 is 17dp.
            String price = "¥" + bean.getPrice();
            mSpannable = new SpannableString(price);
            mSpannable.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mSpannable.setSpan(new AbsoluteSizeSpan(17, true), 1, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mTvPrice.setText(mSpannable);
        } else if (bean.getPay_type() == 1) {
            // For coin "30" the suffix starts at index 2, so the span 0–2 is 17dp and the span 2–4
            // is 11dp.
            String price = bean.getCoin() + "魔豆";
            mSpannable = new SpannableString(price);
            mSpannable.setSpan(new AbsoluteSizeSpan(17, true), 0, price.indexOf("魔"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mSpannable.setSpan(new AbsoluteSizeSpan(11, true), price.indexOf("魔"), price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mTvPrice.setText(mSpannable);
        } else if (bean.getPay_type() == 2) {
            // For price "12.5" and coin "30" the text is "¥12.5/30" plus the suffix. The spans are
            // 0–1 at 11dp, 1–5 at 17dp, 5–8 at 14dp and 8–10 at 11dp.
            String price = "¥" + bean.getPrice() + "/" + bean.getCoin() + "魔豆";
            mSpannable = new SpannableString(price);
            mSpannable.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mSpannable.setSpan(new AbsoluteSizeSpan(17, true), 1, price.indexOf("/"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mSpannable.setSpan(new AbsoluteSizeSpan(14, true), price.indexOf("/"), price.indexOf("魔"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mSpannable.setSpan(new AbsoluteSizeSpan(11, true), price.indexOf("魔"), price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mTvPrice.setText(mSpannable);
        } else if (bean.getPay_type() == 3) {
            // Same layout as pay type 2, with "+" as the separator.
            String price = "¥" + bean.getPrice() + "+" + bean.getCoin() + "魔豆";
            mSpannable = new SpannableString(price);
            mSpannable.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mSpannable.setSpan(new AbsoluteSizeSpan(17, true), 1, price.indexOf("+"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mSpannable.setSpan(new AbsoluteSizeSpan(14, true), price.indexOf("+"), price.indexOf("魔"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mSpannable.setSpan(new AbsoluteSizeSpan(11, true), price.indexOf("魔"), price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mTvPrice.setText(mSpannable);
        }
    }

    @Override
    public void setCartDelBean(CartDelBean bean) {
        // Every delete reply, single or multi, triggers a full reload without checking the result.
        mPresenter.shopCarList();
    }

    /**
     * Uses bound views, so it must be called while the view exists. Type 0 shows the total and the
     * checkout label. Any other value hides the total and shows the delete label.
     */
    public void intoEdit(int type) {
        this.type = type;
        if (type == 0) {
            mTvPrice.setVisibility(View.VISIBLE);
            mText.setVisibility(View.VISIBLE);
            mTvBuy.setText("结算");
        } else {
            mTvPrice.setVisibility(View.GONE);
            mText.setVisibility(View.GONE);
            mTvBuy.setText("删除");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated fields and click handlers to the inflated view. unbinder is kept for
        // onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which the null checks in setShopCarListBean and
        // setCartPriceBean rely on.
        unbinder.unbind();
    }

}
