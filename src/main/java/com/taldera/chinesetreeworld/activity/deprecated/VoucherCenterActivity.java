/*
 * Shows the recharge screen and places WeChat pay orders. onCreate asks MyWalletPresenterImpl for
 * the recharge-center goods and the user info, registers the WeChat SDK, and sets up four
 * horizontal card lists (charge, rename, VIP, SVIP) that share one spacing decoration, plus a
 * vertical payment-mode list. Presenter replies fill the adapters and the balance labels. A card
 * tap stores its category in type and its index in position, and clears the selection in the other
 * three adapters. The pay button calls WXPay, which turns type and position into a goods id and
 * posts an order with OkHttp. On success, the reply fields go to the WeChat SDK as a PayReq. An
 * error reply is toasted through mHandler.
 */
package com.taldera.chinesetreeworld.activity.deprecated;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.activity.function.RecordActivity;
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
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 充值中心
 */
@Deprecated
public class VoucherCenterActivity extends BaseActivity implements MyWalletView, RechargeCardAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView1)
    RecyclerView mRecyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView mRecyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView mRecyclerView3;
    @BindView(R.id.recyclerView4)
    RecyclerView mRecyclerView4;
    @BindView(R.id.recyclerView5)
    RecyclerView mRecyclerView5;

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.tv_bean)
    TextView mTvBean;
    @BindView(R.id.tv_magic)
    TextView mTvMagic;
    @BindView(R.id.tv_record)
    TextView mTvRecord;
    @BindView(R.id.tv_button)
    TextView mTvButton;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;
    private RechargeCardAdapter mRechargeCardAdapter;
    /**
     * Set by setRechargeListBean; once non-null, WXPay takes the id from this list by position and
     * ignores type and the category lists.
     */
    private List<RechargeListBean.DataBean> mData;
    private IWXAPI mMsgApi;
    /**
     * Index of the tapped card within the list chosen by type; it starts at 0 until onCardClick
     * sets it.
     */
    private int position;
    private RechargeCardAdapter mChangeNameAdapter;
    private RechargeCardAdapter mVipAdapter;
    private RechargeCardAdapter mSvipAdapter;
    /**
     * Category goods from setRechargeCenterBean, indexed by WXPay as type 0 charge, 1 rename, 2
     * VIP, 3 SVIP.
     */
    private List<RechargeCenterBean.DataBean.ChargeGoodsBean> mCharge_goods;
    private List<RechargeCenterBean.DataBean.RenameGoodsBean> mRename_goods;
    private List<RechargeCenterBean.DataBean.VipGoodsBean> mVip_goods;
    private List<RechargeCenterBean.DataBean.SvipGoodsBean> mSvip_goods;
    /**
     * Starts at 3, so before any tap WXPay uses the first SVIP goods when only the category lists
     * are loaded.
     */
    private int type = 3;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    /**
     * Written on the OkHttp callback thread just before mHandler is messaged, then read in
     * handleMessage.
     */
    private WXPayErrorBean mWxPayErrorBean;
    /**
     * Created in a field initializer while the activity is built on the UI thread, so
     * handleMessage runs there and shows the error toast the network callback cannot show
     * directly.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ToastUtil.showToast(mWxPayErrorBean.getData().getMessage());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher_center);
        ButterKnife.bind(this);
        MyWalletPresenterImpl myWalletPresenter = new MyWalletPresenterImpl(this);
        myWalletPresenter.rechargeCenter();
        myWalletPresenter.userInfo();
        // The SDK object created here is the one WXPay's callback uses to send the pay request.
        mMsgApi = WXAPIFactory.createWXAPI(this, null);
        mMsgApi.registerApp("YOUR_WECHAT_APP_ID");
        // Lists 1, 2, 4 and 5 scroll horizontally; list 3 gets a vertical manager further down and
        // no spacing decoration.
        mRecyclerView1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView4.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView5.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        //为每个item设置间距
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                //判断是否是LinearLayoutManager,否则不适用
                if (parent.getLayoutManager() instanceof LinearLayoutManager) {
                    //得到view的index
                    int index = parent.getChildAdapterPosition(view);
                    //得到item的总数
                    int count = ((LinearLayoutManager) parent.getLayoutManager()).getItemCount();
                    //得到边缘间距和item间距
                    int edge = view.getContext().getResources().getDimensionPixelSize(R.dimen.space_16);
                    int dim = view.getContext().getResources().getDimensionPixelSize(R.dimen.space_6);
                    //如果是第一个，则只设置左边距
                    if (index == 0) {
                        outRect.left = edge;
                        outRect.right = 0;
                    } else if (index == --count) {
                        outRect.right = edge;
                        outRect.left = dim;
                    } else {//其余的只设置item间的左边距
                        outRect.left = dim;
                        outRect.right = 0;
                    }
                }
            }
        };
        // One decoration instance is shared by all four lists; it keeps no state and reads sizes
        // on each call.
        mRecyclerView1.addItemDecoration(itemDecoration);
        mRecyclerView2.addItemDecoration(itemDecoration);
        mRecyclerView4.addItemDecoration(itemDecoration);
        mRecyclerView5.addItemDecoration(itemDecoration);
        // Each card adapter reports taps back to onCardClick with its category type and the tapped
        // index.
        mChangeNameAdapter = new RechargeCardAdapter();
        mChangeNameAdapter.setOnItemClickListener(this);
        mRechargeCardAdapter = new RechargeCardAdapter();
        mRechargeCardAdapter.setOnItemClickListener(this);
        mVipAdapter = new RechargeCardAdapter();
        mVipAdapter.setOnItemClickListener(this);
        mSvipAdapter = new RechargeCardAdapter();
        mSvipAdapter.setOnItemClickListener(this);
        mRecyclerView2.setAdapter(mChangeNameAdapter);
        mRecyclerView1.setAdapter(mRechargeCardAdapter);
        mRecyclerView4.setAdapter(mVipAdapter);
        mRecyclerView5.setAdapter(mSvipAdapter);
        mRecyclerView3.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView3.setAdapter(new PaymentModeAdapter());
    }

    @OnClick({R.id.back, R.id.tv_button, R.id.tv_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_record:
                //充值记录
                startActivity(new Intent(this, RecordActivity.class));
                break;
            case R.id.tv_button:
                // Pays for whichever goods the current type and position point at.
                WXPay();
                break;
        }
    }

    /**
     * 微信充值
     */
    private void WXPay() {
        // Stays 0 when neither mData nor the category lists have loaded, and an order is still
        // posted with it.
        int id = 0;
        if (mData != null) {
            id = mData.get(position).getId();
        } else if (mCharge_goods != null) {
            if (type == 0) {
                id = mCharge_goods.get(position).getId();
            } else if (type == 1) {
                id = mRename_goods.get(position).getId();
            } else if (type == 2) {
                id = mVip_goods.get(position).getId();
            } else if (type == 3) {
                id = mSvip_goods.get(position).getId();
            }
        }
        OkHttpClient okHttpClient = new OkHttpClient();
        Goods goods = new Goods();
        List<Goods.GoodsBean> goodses = new ArrayList<>();
        // The order body holds a single goods entry for this id, plus pay_id 2, serialized to JSON
        // by Gson.
        goodses.add(new Goods.GoodsBean(id, 1));
        goods.setGoods(goodses);
        goods.setPay_id(2);
        Gson gson = new Gson();
        String s = gson.toJson(goods);
        LogUtil.e(s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        // Sends the app key, JSON content headers and the login token from MyApplication with the
        // POST.
        okhttp3.Request request = new okhttp3.Request.Builder().addHeader("app-key", "YOUR_APP_KEY")
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/json")
                .addHeader("access-token", MyApplication.token)
                .url(Api.NET + "api/recharge/center/pay/new")
                .post(body)
                .build();
        // enqueue returns at once, and OkHttp runs these callbacks on its own background thread.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures are only logged; the user gets no message.
                LogUtil.e(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Gson gson = new Gson();
                // The body can be read only once, so the string is kept and reparsed below if it
                // turns out to be an error reply.
                String string = response.body().string();
                WXPayBean wxPayBean;
                try {
                    wxPayBean = gson.fromJson(string, WXPayBean.class);
                    // An error status or an empty body (parsed to null) is no order: it fails as a
                    // malformed reply does.
                    if (!response.isSuccessful() || wxPayBean == null) throw new JsonParseException("no order");
                } catch (JsonParseException e) {
                    LogUtil.e(e.getMessage());
                    ToastUtil.showToast("支付下单失败，请稍后重试");
                    return;
                }
                LogUtil.e(string);
                // A reply without an appid is taken as an error body, reparsed as WXPayErrorBean
                // and handed to mHandler to toast; if that parse fails, it is only logged.
                if (wxPayBean.getAppid() == null) {
                    try {
                        mWxPayErrorBean = gson.fromJson(string, WXPayErrorBean.class);
                        mHandler.sendEmptyMessage(0);
                    } catch (JsonParseException e) {
                        LogUtil.e(e.getMessage());
                    }
                    return;
                }
                // Copies the seven order fields from the reply into a PayReq and hands it to the
                // SDK to open the payment.
                PayReq request = new PayReq();
                request.appId = wxPayBean.getAppid();
                request.partnerId = wxPayBean.getPartnerid();
                request.prepayId = wxPayBean.getPrepayid();
                request.packageValue = wxPayBean.getPackageX();
                request.nonceStr = wxPayBean.getNoncestr();
                request.timeStamp = wxPayBean.getTimestamp();
                request.sign = wxPayBean.getSign();
                mMsgApi.sendReq(request);
            }
        });
    }

    @Override
    public void setRechargeListBean(RechargeListBean rechargeListBean) {
        // On error code 0, both the charge and rename adapters receive the same list, and mData
        // from then on takes precedence in WXPay.
        if (rechargeListBean.getError() == 0) {
            mData = rechargeListBean.getData();
            mRechargeCardAdapter.setRechargeListBean(rechargeListBean);
            mRechargeCardAdapter.notifyDataSetChanged();
            mChangeNameAdapter.setRechargeListBean(rechargeListBean);
            mChangeNameAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUserInfoBean(UserInfoBean userInfoBean) {
        if (userInfoBean.getError() == 0) {
            // Appending an empty string turns the numbers into text, so setText does not treat
            // them as resource ids.
            mTvMagic.setText(userInfoBean.getData().getPower() + "");
            mTvBean.setText(userInfoBean.getData().getBouns() + "");
        }
    }

    @Override
    public void setRechargeCenterBean(RechargeCenterBean rechargeCenterBean) {
        // Only error code 0 updates the lists; other replies leave the adapters as they were.
        if (rechargeCenterBean.getError() == 0) {
            RechargeCenterBean.DataBean data = rechargeCenterBean.getData();
            mCharge_goods = data.getCharge_goods();
            mRename_goods = data.getRename_goods();
            mVip_goods = data.getVip_goods();
            mSvip_goods = data.getSvip_goods();
            mRechargeCardAdapter.setRechargeCenterBean(mCharge_goods);
            mRechargeCardAdapter.notifyDataSetChanged();
            mChangeNameAdapter.setRenameBean(mRename_goods);
            mChangeNameAdapter.notifyDataSetChanged();
            mVipAdapter.setVipBean(mVip_goods);
            mVipAdapter.notifyDataSetChanged();
            mSvipAdapter.setSvipBean(mSvip_goods);
            mSvipAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCardClick(int type, int position) {
        this.type = type;
        if (type == 0) {
            mChangeNameAdapter.selectedRename = -1;
            mVipAdapter.selectedVip = -1;
            mSvipAdapter.selectedSvip = -1;
        } else if (type == 1) {
            mRechargeCardAdapter.selected = -1;
            mVipAdapter.selectedVip = -1;
            mSvipAdapter.selectedSvip = -1;
        } else if (type == 2) {
            mRechargeCardAdapter.selected = -1;
            mChangeNameAdapter.selectedRename = -1;
            mSvipAdapter.selectedSvip = -1;
        } else if (type == 3) {
            mRechargeCardAdapter.selected = -1;
            mChangeNameAdapter.selectedRename = -1;
            mVipAdapter.selectedVip = -1;
        }
        // All four adapters are refreshed so the cleared selections are redrawn, not only the
        // tapped list.
        mRechargeCardAdapter.notifyDataSetChanged();
        mChangeNameAdapter.notifyDataSetChanged();
        mVipAdapter.notifyDataSetChanged();
        mSvipAdapter.notifyDataSetChanged();
        this.position = position;
    }
}
