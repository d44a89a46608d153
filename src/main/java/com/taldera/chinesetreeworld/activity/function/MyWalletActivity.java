/*
 * Shows the wallet screen: recharge packages in a horizontal card list, current balances, payment
 * modes, and a button that starts a WeChat Pay order. onCreate asks the presenter for the package
 * list and user info, and the presenter answers through setRechargeListBean and setUserInfoBean,
 * which fill mData and the balance texts. onCardClick records the selected card position. WXPay
 * posts that package to the server, turns the reply into a PayReq and hands it to the WeChat API.
 * The pay button does nothing until the package list has arrived.
 */
package com.taldera.chinesetreeworld.activity.function;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.adapter.PaymentModeAdapter;
import com.taldera.chinesetreeworld.adapter.RechargeCardAdapter;
import com.taldera.chinesetreeworld.bean.Goods;
import com.taldera.chinesetreeworld.bean.RechargeCenterBean;
import com.taldera.chinesetreeworld.bean.RechargeListBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.bean.WXPayBean;
import com.taldera.chinesetreeworld.bean.WXPayErrorBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.presenter.MyWalletPresenterImpl;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.LogUtil;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.MyWalletView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseActivity implements MyWalletView,RechargeCardAdapter.OnItemClickListener {

    @BindView(R.id.left_back_icon)
    ImageView mBack;
    @BindView(R.id.tv_record)
    TextView mTvRecord;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.tv_magic)
    TextView mTvMagic;
    @BindView(R.id.tv_bean)
    TextView mTvBean;
    @BindView(R.id.recyclerView1)
    RecyclerView mRecyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView mRecyclerView2;
    @BindView(R.id.tv_button)
    TextView mTvButton;
    private RechargeCardAdapter mRechargeCardAdapter;
    private IWXAPI mMsgApi;
    /**
     * Null until the first successful package response; WXPay returns early while it is null.
     */
    private List<RechargeListBean.DataBean> mData;
    /**
     * Index into mData of the selected card, set by onCardClick. It starts at 0, so paying without
     * tapping a card uses the first package.
     */
    private int posion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet2);
        ButterKnife.bind(this);
        // Both requests are sent at once, and their results come back through the MyWalletView
        // setters below.
        MyWalletPresenterImpl presenter = new MyWalletPresenterImpl(this);
        presenter.rechargeList();
        presenter.userInfo();
        // The API object is created without an app id and registered on the next line before
        // sendReq is used in WXPay.
        mMsgApi = WXAPIFactory.createWXAPI(this, null);
        // 将该app注册到微信
        mMsgApi.registerApp("YOUR_WECHAT_APP_ID");

        mRecyclerView1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRechargeCardAdapter = new RechargeCardAdapter();
        mRecyclerView1.setAdapter(mRechargeCardAdapter);
        mRechargeCardAdapter.setOnItemClickListener(this);
        // Spacing for the card row: space_16 outside the first and last cards, and space_6 between
        // neighbours.
        mRecyclerView1.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // getItemCount below needs a LinearLayoutManager, so other managers get no
                // offsets.
                if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                int itemCount = ((LinearLayoutManager) parent.getLayoutManager()).getItemCount();

                int space1 = view.getContext().getResources().getDimensionPixelSize(R.dimen.space_16);
                int space2 = view.getContext().getResources().getDimensionPixelSize(R.dimen.space_6);

                // With four cards, position 0 gets left space1. Position 3 is the last and gets
                // left space2 and right space1. Positions 1 and 2 get left space2 only. A single
                // card takes this first branch, so it gets no right space.
                if (childAdapterPosition == 0) {
                    outRect.left = space1;
                    outRect.right = 0;
                } else {
                    // The pre-decrement turns the count into the last index, and it changes only
                    // the local copy.
                    if (childAdapterPosition == --itemCount) {
                        outRect.right = space1;
                        outRect.left = space2;
                    } else {
                        outRect.left = space2;
                        outRect.right = 0;
                    }
                }
            }
        });
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView2.setAdapter(new PaymentModeAdapter());
    }


    @OnClick({R.id.left_back_icon, R.id.tv_record, R.id.tv_button})
    public void onViewClicked(View view) {
        // All three clickable views share this handler, and the view id picks the action.
        switch (view.getId()) {
            case R.id.left_back_icon:
                finish();
                break;
            case R.id.tv_record:  // 充值记录
                startActivity(new Intent(this, RecordActivity.class));
                break;
            case R.id.tv_button:   //马上充值
                WXPay();
                break;
        }
    }


    @Override
    public void setRechargeListBean(RechargeListBean rechargeListBean) {
        // Error code 0 means success; any other code leaves mData and the cards as they were.
        if (rechargeListBean.getError() == 0) {
            mData = rechargeListBean.getData();
            // mData keeps the list so WXPay can look up the package by card position.
            mRechargeCardAdapter.setRechargeListBean(rechargeListBean);
            mRechargeCardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUserInfoBean(UserInfoBean userInfoBean) {
        if (userInfoBean.getError() == 0) {
            // Appending an empty string turns whatever type the getters return into a String for
            // setText.
            mTvMagic.setText(userInfoBean.getData().getPower() + "");
            mTvBean.setText(userInfoBean.getData().getBouns() + "");
        }
    }

    @Override
    public void setRechargeCenterBean(RechargeCenterBean rechargeCenterBean) {

    }


    @Override
    public void onCardClick(int cardIndex, int position) {
        // Only the position is kept; cardIndex is not used here.
        this.posion=position;
    }

    /**
     * Set on the network callback thread before the handler is signalled, and read in
     * handleMessage.
     */
    private WXPayErrorBean mWxPayErrorBean;
    /**
     * As a field initializer, this Handler binds to the thread that constructs the activity, which
     * is the main thread, so the toast in handleMessage runs there. The message content is
     * ignored, and the text comes from mWxPayErrorBean.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ToastUtil.showToast(mWxPayErrorBean.getData().getMessage());
        }
    };

    private void WXPay() {
        if (mData==null){
            return;
        }
        // Picks the package for the selected card; the request body carries its id.
        RechargeListBean.DataBean dataBean = mData.get(posion);
        OkHttpClient mOkHttpClient = new OkHttpClient();
        Goods mGoods = new Goods();
        ArrayList<Goods.GoodsBean> mGoodsBeans = new ArrayList<>();
        Goods.GoodsBean goodsBean = new Goods.GoodsBean(dataBean.getId(), 1);
        mGoodsBeans.add(goodsBean);
        mGoods.setGoods(mGoodsBeans);
        Gson gson = new Gson();
        String json = gson.toJson(mGoods);
        LogUtil.e(json);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The access token comes from MyApplication. The reply is parsed below as a WXPayBean or,
        // when it has no appid, as a WXPayErrorBean.
        Request request = new Request.Builder()
                .addHeader("app-key", "YOUR_APP_KEY")
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/json")
                .addHeader("access-token", MyApplication.token)
                .url(Api.NET + "api/recharge/pay")
                .post(body)
                .build();
        // Callbacks run on an OkHttp worker thread, and the error message below is passed to
        // mHandler to reach the main thread.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e(e.getMessage());
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                Gson gson = new Gson();
                // The body can be read only once, so the string is kept and parsed twice when
                // needed.
                String json1 = response.body().string();
                WXPayBean wxPayBean;
                try {
                    wxPayBean = gson.fromJson(json1, WXPayBean.class);
                    // An error status or an empty body (parsed to null) is no order: it fails as a
                    // malformed reply does.
                    if (!response.isSuccessful() || wxPayBean == null) throw new JsonParseException("no order");
                } catch (JsonParseException e) {
                    // Any of these failures ends the attempt here, and nothing is sent to WeChat.
                    LogUtil.e(e.getMessage());
                    ToastUtil.showToast("支付下单失败，请稍后重试");
                    return;
                }
                LogUtil.e(json1);
                // A reply without appid has the error shape, so its message is parsed and shown
                // through mHandler.
                if (wxPayBean.getAppid()==null){
                    try {
                        mWxPayErrorBean = gson.fromJson(json1, WXPayErrorBean.class);
                        mHandler.sendEmptyMessage(0);
                    } catch (JsonParseException e) {
                        LogUtil.e(e.getMessage());
                    }
                }


                // Copies the server's order fields one to one into the WeChat payment request.
                PayReq request = new PayReq();
                request.appId = wxPayBean.getAppid();
                request.partnerId = wxPayBean.getPartnerid();
                request.prepayId = wxPayBean.getPrepayid();
                request.packageValue = wxPayBean.getPackageX();
                request.nonceStr = wxPayBean.getNoncestr();
                request.timeStamp = wxPayBean.getTimestamp();
                request.sign = wxPayBean.getSign();
                // 调起微信支付
                mMsgApi.sendReq(request);
            }
        });
    }





}
