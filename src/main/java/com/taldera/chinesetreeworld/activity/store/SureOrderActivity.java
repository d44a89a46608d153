/*
 * Order confirmation screen: it shows the delivery address and the goods being bought, formats the
 * total price, and passes the order on to PayOrderActivity. onCreate reads the intent, which holds
 * either a shopping-cart order (goodsType 1) or a single item, and asks the presenter for the
 * address list. For a single item it also posts a JSON price request. The SureOrderView callbacks
 * then fill the adapter with the matched address and the formatted price, and onActivityResult
 * swaps in an address picked in ChoiceAddressActivity. The pay button continues only once
 * mAddressData is set. The activity is both the adapter's click listener (selectAddress) and the
 * presenter's view.
 */
package com.taldera.chinesetreeworld.activity.store;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.activity.RedeemSuccessActivity;
import com.taldera.chinesetreeworld.adapter.SureOrderAdapter;
import com.taldera.chinesetreeworld.bean.AddressListBean;
import com.taldera.chinesetreeworld.bean.CartPriceBean;
import com.taldera.chinesetreeworld.bean.Goods;
import com.taldera.chinesetreeworld.bean.GoodsInfoBean;
import com.taldera.chinesetreeworld.bean.PayBean;
import com.taldera.chinesetreeworld.bean.ShopCarListBean;
import com.taldera.chinesetreeworld.presenter.SureOrderPresenter;
import com.taldera.chinesetreeworld.presenter.SureOrderPresenterImpl;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.PreferenceUtils;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.SureOrderView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 设置订单
 */
public class SureOrderActivity extends BaseActivity implements SureOrderAdapter.OnItemClickListener, SureOrderView {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;
    @BindView(R.id.pay)
    TextView mPay;
    @BindView(R.id.tv_count_price)
    TextView mTvCountPrice;
    private SureOrderAdapter mSureOrderAdapter;
    /**
     * Last price text built by setCartPriceBean; the same object is also handed to the adapter as
     * the cart price.
     */
    private Spannable mSpannable;
    /**
     * Price text supplied by the caller for a cart order, already in the shape getPrice splits on.
     */
    private CharSequence mShopCarPrice;
    private ShopCarListBean.DataBean mShopCarData;
    private GoodsInfoBean.DataBean mDataBean;

    /**
     * Order source from the goodsType extra: 1 means a cart order held in mShopCarData, any other
     * value a single item held in mDataBean.
     */
    private int mIntExtra;
    /**
     * Address used for the order. It stays null until one is matched or picked, and the pay button
     * refuses to continue while it is null.
     */
    private AddressListBean.DataBeanX.DataBean mAddressData;
    private SureOrderPresenter mPresenter;
    /**
     * Set when the saved selectedId matches an address in the list; nothing resets it afterwards.
     */
    private boolean hasAddress;
    /**
     * Id of the address last picked in ChoiceAddressActivity, sent back to it on the next pick; -1
     * until a pick returns.
     */
    private int id=-1;

    /**
     * The list and the presenter are set up before the extras are read, so both order branches can
     * fill the adapter. The adapter is attached last, after its data is set.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_sure_order);
        ButterKnife.bind(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSureOrderAdapter = new SureOrderAdapter(this);
        mPresenter = new SureOrderPresenterImpl(this);
        // Requests the address list with argument "1"; setAddressListBean handles the returned
        // list.
        mPresenter.addressList("1");
        mIntExtra = getIntent().getIntExtra("goodsType", 0);
        // Cart order: the caller already formatted the price, so getPrice styles it here instead
        // of asking for it again.
        if (mIntExtra == 1) {
            mShopCarData = (ShopCarListBean.DataBean) getIntent().getSerializableExtra("goodsCart");
            mShopCarPrice = getIntent().getCharSequenceExtra("goodsPrice");
            if (mShopCarData != null) {
                mSureOrderAdapter.setShopCarData(mShopCarData);
                mSureOrderAdapter.setShopCarPrice(mShopCarPrice);
                getPrice(mShopCarData.getPay_type(), mShopCarPrice.toString());
            }
        } else {
            // Single item: a one-entry CartPriceBean with the item id and chosen quantity is
            // serialised with Gson and posted as UTF-8 JSON; setCartPriceBean formats the price
            // that comes back.
            mDataBean = (GoodsInfoBean.DataBean) getIntent().getSerializableExtra("goods");
            if (mDataBean != null) {
                mSureOrderAdapter.setGoods(mDataBean);
                CartPriceBean cartPrice = new CartPriceBean();
                cartPrice.setPay_type(mDataBean.getPay_type());
                List<CartPriceBean.GoodsBean> goodsBeans = new ArrayList<>();
                CartPriceBean.GoodsBean good = new CartPriceBean.GoodsBean();
                good.setGoods_id(mDataBean.getId());
                good.setGoods_number(mDataBean.getYou_buy_number());
                goodsBeans.add(good);
                cartPrice.setGoods(goodsBeans);
                String json = new Gson().toJson(cartPrice);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
                mPresenter.cartPrice(body);
            }
        }
        mRecyclerView.setAdapter(mSureOrderAdapter);
    }



    /**
     * Back closes the screen. Pay builds the order for PayOrderActivity only when an address is
     * set, and otherwise shows a toast asking for one.
     */
    @OnClick({R.id.back, R.id.pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.pay:
                if (mAddressData!=null){
                    // Cart order: only items whose isSelect() is true go into the Goods payload,
                    // together with their cart ids, the pay type and the address id. If nothing is
                    // selected, the order is still sent with empty lists.
                    if (mIntExtra == 1) {
                        Intent intent = new Intent(this, PayOrderActivity.class);
                        Goods goods = new Goods();
                        List<Goods.GoodsBean> goodsBeans = new ArrayList<>();
                        List<Integer> listId = new ArrayList<>();
                        Goods.GoodsBean goodsBean;
                        List<ShopCarListBean.DataBean.CartDataBean> data_list = mShopCarData.getCart_data();
                        for (ShopCarListBean.DataBean.CartDataBean dataBean : data_list) {
                            if (dataBean.isSelect()) {
                                // The cart quantity is a string, and Integer.parseInt throws
                                // NumberFormatException if it is not a plain decimal integer.
                                goodsBean = new Goods.GoodsBean(dataBean.getGoods_id(), Integer.parseInt(dataBean.getCart_goods_number()));
                                goodsBeans.add(goodsBean);
                                listId.add(dataBean.getCart_id());
                            }
                        }
                        goods.setPay_type(mShopCarData.getPay_type());
                        goods.setAddress_id(mAddressData.getId());
                        goods.setGoods(goodsBeans);
                        goods.setCart_id(listId);
                        intent.putExtra("goodsType", 1);
                        intent.putExtra("goods", goods);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, PayOrderActivity.class);
                        Goods.GoodsBean goodsBean = new Goods.GoodsBean(mDataBean.getId(), mDataBean.getYou_buy_number());
                        intent.putExtra("address",mAddressData.getId());
                        intent.putExtra("pay_type", mDataBean.getPay_type());
                        intent.putExtra("goods", goodsBean);
                        startActivity(intent);
                    }
                }else{
                    ToastUtil.showToast("请选择收货地址");
                }
                break;
        }
    }

    /**
     * 设置价格
     *
     * @param pay_type 付款方式
     * @param price    商品金额
     */
    private void getPrice(int pay_type, String price) {
        // Each branch cuts the string at fixed markers: the first character is small, the amount
        // is large, and any part from "/" or "+" and from the first "魔" is smaller. If a marker is
        // missing, indexOf returns -1 and setSpan throws. A pay_type outside 0–3 leaves mText
        // unchanged.
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        if (pay_type == 0) {
            Spannable sp = new SpannableString(price);
            sp.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(21, true), 1, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(boldSpan, 1, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mText.setText(sp);
        } else if (pay_type == 1) {
            Spannable sp = new SpannableString(price);
            sp.setSpan(new AbsoluteSizeSpan(21, true), 0, price.indexOf("魔"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(11, true), price.indexOf("魔"), price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(boldSpan, 0, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mText.setText(sp);
        } else if (pay_type == 2) {
            Spannable sp = new SpannableString(price);
            sp.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(21, true), 1, price.indexOf("/"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(15, true), price.indexOf("/"), price.indexOf("魔"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(13, true), price.indexOf("魔"), price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(boldSpan, 1, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mText.setText(sp);
        } else if (pay_type == 3) {
            Spannable sp = new SpannableString(price);
            sp.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(21, true), 1, price.indexOf("+"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(15, true), price.indexOf("+"), price.indexOf("魔"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(13, true), price.indexOf("魔"), price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(boldSpan, 1, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mText.setText(sp);
        }
    }

    /**
     * Adapter callback: opens the address picker with request code 100, passing the current id (-1
     * if nothing has been picked yet).
     */
    @Override
    public void selectAddress() {
        Intent intent = new Intent(this, ChoiceAddressActivity.class);
        intent.putExtra("addressId",id);
        startActivityForResult(intent,100);
    }

    /**
     * Any request code is accepted. A result code of 200 means data carries the picked address
     * under "dataBean", which replaces mAddressData and updates both id and the adapter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==200){
            mAddressData = (AddressListBean.DataBeanX.DataBean) data.getSerializableExtra("dataBean");
            id = mAddressData.getId();
            mSureOrderAdapter.setAddressData(mAddressData);
            mSureOrderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Picks the address whose id equals the saved "selectedId" preference. The loop does not stop
     * at a match, so with duplicate ids the last one wins.
     */
    @Override
    public void setAddressListBean(AddressListBean addressListBean) {
        int selectedId = PreferenceUtils.getInt("selectedId");
        List<AddressListBean.DataBeanX.DataBean> addressList = addressListBean.getData().getData();
        for (AddressListBean.DataBeanX.DataBean dataBean : addressList) {
            if (dataBean.getId() == selectedId) {
                mAddressData = dataBean;
                mSureOrderAdapter.setAddressData(dataBean);
                mSureOrderAdapter.notifyDataSetChanged();
                hasAddress = true;
            }
        }
        // With no match, the adapter shows a placeholder row with id -1 and a prompt text.
        // mAddressData stays null, so payment is still blocked.
        if (!hasAddress) {
            AddressListBean.DataBeanX.DataBean dataBean = new AddressListBean.DataBeanX.DataBean();
            dataBean.setAddress_info("请选择收货地址");
            dataBean.setId(-1);
            dataBean.setConsignee("");
            mSureOrderAdapter.setAddressData(dataBean);
            mSureOrderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Error code 0 opens the success screen; any other code shows the returned message as a toast.
     */
    @Override
    public void setPayBean(PayBean payBean) {
        if (payBean.getError() == 0) {
            startActivity(new Intent(this, RedeemSuccessActivity.class));
        }else {
            ToastUtil.showToast(payBean.getMessage());
        }
    }

    /**
     * Builds the price text from the returned pay type: 0 gives "¥" + price, 1 gives coin + "魔豆",
     * 2 joins the two with "/" and 3 with "+". The sizes are 11/17/14/11sp, smaller than those in
     * getPrice.
     */
    @Override
    public void setCartPriceBean(CartPriceBean cartPriceBean) {
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        if (cartPriceBean.getPay_type() == 0) {
            String price = "¥" + cartPriceBean.getPrice();
            mSpannable = new SpannableString(price);
            mSpannable.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mSpannable.setSpan(new AbsoluteSizeSpan(17, true), 1, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mSpannable.setSpan(boldSpan, 1, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mText.setText(mSpannable);
        } else if (cartPriceBean.getPay_type() == 1) {
            String price = cartPriceBean.getCoin() + "魔豆";
            mSpannable = new SpannableString(price);
            mSpannable.setSpan(new AbsoluteSizeSpan(17, true), 0, price.indexOf("魔"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mSpannable.setSpan(new AbsoluteSizeSpan(11, true), price.indexOf("魔"), price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mSpannable.setSpan(boldSpan, 0, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mText.setText(mSpannable);
        } else if (cartPriceBean.getPay_type() == 2) {
            String price = "¥" + cartPriceBean.getPrice() + "/" + cartPriceBean.getCoin() + "魔豆";
            mSpannable = new SpannableString(price);
            mSpannable.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mSpannable.setSpan(new AbsoluteSizeSpan(17, true), 1, price.indexOf("/"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mSpannable.setSpan(new AbsoluteSizeSpan(14, true), price.indexOf("/"), price.indexOf("魔"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mSpannable.setSpan(new AbsoluteSizeSpan(11, true), price.indexOf("魔"), price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mSpannable.setSpan(boldSpan, 1, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mText.setText(mSpannable);
        } else if (cartPriceBean.getPay_type() == 3) {
            String price = "¥" + cartPriceBean.getPrice() + "+" + cartPriceBean.getCoin() + "魔豆";
            mSpannable = new SpannableString(price);
            mSpannable.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mSpannable.setSpan(new AbsoluteSizeSpan(17, true), 1, price.indexOf("+"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mSpannable.setSpan(new AbsoluteSizeSpan(14, true), price.indexOf("+"), price.indexOf("魔"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mSpannable.setSpan(new AbsoluteSizeSpan(11, true), price.indexOf("魔"), price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mSpannable.setSpan(boldSpan, 1, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mText.setText(mSpannable);
        }
        // For a pay type outside 0–3, mSpannable keeps its previous value (null on the first
        // call), and that value is still passed to the adapter.
        mSureOrderAdapter.setShopCarPrice(mSpannable);
        mSureOrderAdapter.notifyDataSetChanged();
    }
}
