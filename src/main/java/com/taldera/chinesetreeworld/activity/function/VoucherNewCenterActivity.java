/*
 * Shows the recharge center: five paged tabs of goods, the user's two balances and a pay button.
 * The goods come from one rechargeCenter reply and are pushed into all five fragments at once.
 * Card taps and pay-method taps from the fragments update the selection (type, position and
 * payType). pay() turns that selection into a JSON order, posts it with OkHttp and passes the
 * returned signed fields to the WeChat SDK. Balances are reloaded in every onResume.
 */
package com.taldera.chinesetreeworld.activity.function;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.bean.Goods;
import com.taldera.chinesetreeworld.bean.RechargeCenterBean;
import com.taldera.chinesetreeworld.bean.RechargeListBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.bean.WXPayBean;
import com.taldera.chinesetreeworld.bean.WXPayErrorBean;
import com.taldera.chinesetreeworld.fragment.VoucherFragment;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.presenter.MyWalletPresenterImpl;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.LogUtil;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.MyWalletView;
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
 * 充值中心: one VoucherFragment tab per goods kind, in the order of the fragment's type codes
 * (0 svip, 1 vip, 2 charge, 3 rename, 4 money). The "type" extra picks the first tab shown.
 * The pay button orders the selected card through WeChat pay.
 */
public class VoucherNewCenterActivity extends BaseActivity implements MyWalletView, VoucherFragment.OnItemClickListener, View.OnClickListener {

    /**
     * Tab order fixes the kind codes: index i here matches fragment type i, the switch cases in
     * showGoods and selectedGoodsId, and the size of payType.
     */
    private final String[] titles = {"超级会员", "会员", "粮票充值", "改名卡", "金豆"};

    TextView mTvMagic;
    TextView mTvBean;
    SlidingTabLayout mTabLayout;
    ViewPager mViewPager;
    TextView mTvButton;

    /**
     * Index i always holds the VoucherFragment whose type is i. showGoods and onCardClick rely on
     * this when they cast by index.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyWalletPresenterImpl mPresenter;
    private IWXAPI mMsgApi;
    /**
     * Stays null until a reply with error 0 and data arrives. selectKind, showGoods and
     * selectedGoodsId all check for null first.
     */
    private RechargeCenterBean.DataBean mData;
    /** Kind (tab) and card of the current selection; a new tab starts at its first card. */
    private int type;
    private int position;
    /** Per tab, 0 WeChat, 1 Alipay, as that tab's VoucherAdapter marks it; WeChat is the default row. */
    private final int[] payType = new int[titles.length];
    /**
     * Bound to the main looper so the OkHttp callbacks in pay() can post UI work back to it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_voucher_new_center);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tv_record).setOnClickListener(this);
        mTvMagic = findViewById(R.id.tv_magic);
        mTvBean = findViewById(R.id.tv_bean);
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.viewPager);
        mTvButton = findViewById(R.id.tv_button);
        mTvButton.setOnClickListener(this);

        for (int i = 0; i < titles.length; i++) {
            VoucherFragment fragment = new VoucherFragment();
            // The kind code is set before the pager attaches the fragment, so each page knows
            // which goods it lists.
            fragment.type = i;
            fragment.setOnItemClickListener(this);
            mFragments.add(fragment);
        }
        // All pages are kept alive, so the goods lists can be handed to every fragment at once.
        mViewPager.setOffscreenPageLimit(titles.length);
        mTabLayout.setViewPager(mViewPager, titles, this, mFragments);
        // Both the tab listener and the page listener call selectKind. A tab tap that also changes
        // the page can therefore arrive twice; once data is loaded, the second call returns early
        // because the kind already matches type.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectKind(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectKind(position);
            }
        });
        type = getIntent().getIntExtra("type", 0);
        // An out-of-range extra falls back to the first tab; for example, 7 becomes 0.
        if (type < 0 || type >= titles.length) type = 0;
        // type already equals this tab, so a selection callback that arrives before the data only
        // resets position, and showGoods then returns on the null mData.
        mTabLayout.setCurrentTab(type);

        // Created and registered once here; pay() sends its PayReq through this same instance.
        mMsgApi = WXAPIFactory.createWXAPI(this, null);
        mMsgApi.registerApp("YOUR_WECHAT_APP_ID");

        mPresenter = new MyWalletPresenterImpl(this);
        // The reply arrives in setRechargeCenterBean, which fills the tabs.
        mPresenter.rechargeCenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Balances are read again whenever the screen comes back (e.g. from WeChat).
        mPresenter.userInfo();
    }

    /** A new tab shows its goods again with the first card selected. */
    private void selectKind(int kind) {
        // Re-selecting the current tab after the data has loaded keeps the chosen card. Without
        // data, the call still records the kind and resets the card.
        if (kind == type && mData != null) return;
        type = kind;
        position = 0;
        showGoods(kind);
    }

    /**
     * Hands the kind's list to its fragment and moves that fragment's selection back to the first
     * card; before the data arrives it does nothing.
     */
    private void showGoods(int kind) {
        if (mData == null) return;
        VoucherFragment f = (VoucherFragment) mFragments.get(kind);
        f.position = 0;
        switch (kind) {
            case 0:
                f.setSvip_goods(mData.getSvip_goods());
                break;
            case 1:
                f.setVip_goods(mData.getVip_goods());
                break;
            case 2:
                f.setCharge_goods(mData.getCharge_goods());
                break;
            case 3:
                f.setRename_goods(mData.getRename_goods());
                break;
            case 4:
                f.setMoney_goods(mData.getMoney_goods());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_record:
                startActivity(new Intent(this, RecordActivity.class));
                break;
            case R.id.tv_button:
                pay();
                break;
        }
    }

    @Override
    public void setRechargeCenterBean(RechargeCenterBean rechargeCenterBean) {
        // An error or a missing payload keeps the earlier mData. If nothing loaded before, it
        // stays null and pay() then reports that nothing is selected.
        if (rechargeCenterBean.getError() != 0 || rechargeCenterBean.getData() == null) return;
        mData = rechargeCenterBean.getData();
        // Every page is offscreen-retained, so all five fragments can be filled now. position is
        // reset to match the fragments' own reset to 0.
        for (int i = 0; i < mFragments.size(); i++) showGoods(i);
        position = 0;
    }

    /**
     * This screen has no use for the recharge list reply, so it is ignored.
     */
    @Override
    public void setRechargeListBean(RechargeListBean rechargeListBean) {
    }

    @Override
    public void setUserInfoBean(UserInfoBean userInfoBean) {
        if (userInfoBean.getError() == 0 && userInfoBean.getData() != null) {
            // Power goes to the magic view and bouns to the bean view, and only from a reply with
            // error 0. Appending "" turns each value into text for setText.
            mTvMagic.setText(userInfoBean.getData().getPower() + "");
            mTvBean.setText(userInfoBean.getData().getBouns() + "");
        }
    }

    @Override
    public void onCardClick(int type, int position) {
        // Both the activity and the fragment record the chosen card, so the selection survives the
        // fragment being rebound.
        this.type = type;
        this.position = position;
        ((VoucherFragment) mFragments.get(type)).position = position;
    }

    @Override
    public void onPay(int type) {
        // The parameter here is the pay method (0 or 1), not a goods kind. It is stored under the
        // tab currently selected.
        payType[this.type] = type;
    }

    /** Id of the selected card, or 0 while its list is missing or empty. */
    private int selectedGoodsId() {
        // 0 doubles as "nothing selected", which makes pay() show a toast instead of ordering.
        if (mData == null) return 0;
        List<?> list;
        switch (type) {
            case 0:
                list = mData.getSvip_goods();
                break;
            case 1:
                list = mData.getVip_goods();
                break;
            case 2:
                list = mData.getCharge_goods();
                break;
            case 3:
                list = mData.getRename_goods();
                break;
            // Covers kind 4, and also any other value.
            default:
                list = mData.getMoney_goods();
                break;
        }
        // A position past the end yields 0; for example, with a list of 3, position 3 returns 0.
        if (list == null || position >= list.size()) return 0;
        Object g = list.get(position);
        // The element's class decides which getter supplies the id. Anything that matches none of
        // the first four checks is cast as a money goods bean.
        if (g instanceof RechargeCenterBean.DataBean.SvipGoodsBean) return ((RechargeCenterBean.DataBean.SvipGoodsBean) g).getId();
        if (g instanceof RechargeCenterBean.DataBean.VipGoodsBean) return ((RechargeCenterBean.DataBean.VipGoodsBean) g).getId();
        if (g instanceof RechargeCenterBean.DataBean.ChargeGoodsBean) return ((RechargeCenterBean.DataBean.ChargeGoodsBean) g).getId();
        if (g instanceof RechargeCenterBean.DataBean.RenameGoodsBean) return ((RechargeCenterBean.DataBean.RenameGoodsBean) g).getId();
        return ((RechargeCenterBean.DataBean.MoneyGoodsBean) g).getId();
    }

    /**
     * Order of checks: a goods must be selected, the tab's method must be WeChat, and only then is
     * the order posted.
     */
    private void pay() {
        int goodsId = selectedGoodsId();
        if (goodsId == 0) {
            ToastUtil.showToast("请选择充值商品");
            return;
        }
        // Each tab keeps its own method, so choosing Alipay on one tab does not block paying on
        // another.
        if (payType[type] == 1) {
            // No Alipay SDK in this app: only WeChat pay can place the order.
            ToastUtil.showToast("支付宝支付暂未开通，请选择微信支付");
            return;
        }
        // The order holds one goods with quantity 1 and pay_id 2. For example, selected id 15
        // gives goods [(15, 1)], serialized by Gson under Goods' field names.
        Goods goods = new Goods();
        List<Goods.GoodsBean> list = new ArrayList<>();
        list.add(new Goods.GoodsBean(goodsId, 1));
        goods.setGoods(list);
        goods.setPay_id(2);
        String json = new Gson().toJson(goods);
        LogUtil.e(json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request = new Request.Builder()
                .addHeader("app-key", "YOUR_APP_KEY")
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/json")
                .addHeader("access-token", MyApplication.token == null ? "" : MyApplication.token)
                .url(Api.NET + "api/recharge/center/pay/new")
                .post(body)
                .build();
        // The callbacks run on an OkHttp thread; toasts go through mHandler to the main thread.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e(e.getMessage());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast("网络连接失败，请检查网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Gson gson = new Gson();
                // The body is read once, and the same text feeds both parse attempts below.
                String text = response.body().string();
                LogUtil.e(text);
                WXPayBean wxPayBean;
                try {
                    wxPayBean = gson.fromJson(text, WXPayBean.class);
                } catch (JsonParseException e) {
                    LogUtil.e(e.getMessage());
                    ToastUtil.showToast("支付下单失败，请稍后重试");
                    return;
                }
                // No appid: the order was refused, and its message is shown.
                if (wxPayBean == null || wxPayBean.getAppid() == null) {
                    WXPayErrorBean parsed = null;
                    try {
                        // A second parse reads the refusal. If that parse fails, error stays null
                        // and no message is shown.
                        parsed = gson.fromJson(text, WXPayErrorBean.class);
                    } catch (JsonParseException e) {
                        LogUtil.e(e.getMessage());
                    }
                    final WXPayErrorBean error = parsed;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A message appears only when the refusal carries a data part.
                            if (error != null && error.getData() != null) {
                                ToastUtil.showToast(error.getData().getMessage());
                            }
                        }
                    });
                    return;
                }
                // The fields are passed on unchanged: the sign covers them.
                PayReq req = new PayReq();
                req.appId = wxPayBean.getAppid();
                req.partnerId = wxPayBean.getPartnerid();
                req.prepayId = wxPayBean.getPrepayid();
                req.packageValue = wxPayBean.getPackageX();
                req.nonceStr = wxPayBean.getNoncestr();
                req.timeStamp = wxPayBean.getTimestamp();
                req.sign = wxPayBean.getSign();
                // The request is handed to the WeChat app. On return, onResume reloads the
                // balances.
                mMsgApi.sendReq(req);
            }
        });
    }
}
