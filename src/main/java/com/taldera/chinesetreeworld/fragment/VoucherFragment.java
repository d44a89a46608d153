/*
 * Shows recharge goods in a two-column grid backed by VoucherAdapter. An owner pushes five goods
 * lists in through the setters; each list is stored and, once the adapter exists, forwarded with
 * the selection reset, while init forwards whatever was stored earlier. Card taps and pay taps
 * come back through onCardClick and onPay, which update the selection and pass on to the
 * OnItemClickListener the owner registered. A private WXPay method posts an order for the chosen
 * item with OkHttp and turns the reply into a WeChat PayReq, or shows the server's error message
 * through mHandler.
 */
package com.taldera.chinesetreeworld.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.adapter.VoucherAdapter;
import com.taldera.chinesetreeworld.bean.Goods;
import com.taldera.chinesetreeworld.bean.RechargeCenterBean;
import com.taldera.chinesetreeworld.bean.WXPayBean;
import com.taldera.chinesetreeworld.bean.WXPayErrorBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.LogUtil;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class VoucherFragment extends BaseFragment implements VoucherAdapter.OnItemClickListener {
    /**
     * type and position are read by WXPay to choose the list and the index: 0 is svip, 1 vip, 2
     * charge and 3 rename.
     */
    public int type;
    @BindView(R.id.recycler_view)
     LoadMoreRecyclerView mRecyclerView;
    Unbinder unbinder;
    public int position;
    /**
     * Must be set before any card or pay tap, since onCardClick and onPay call it directly.
     */
    private OnItemClickListener listener;
    /**
     * These lists are kept so that init can give them to the adapter when a setter ran before the
     * view was created.
     */
    private List<RechargeCenterBean.DataBean.MoneyGoodsBean> mMoney_goods;
    private List<RechargeCenterBean.DataBean.RenameGoodsBean> mRename_goods;
    private List<RechargeCenterBean.DataBean.ChargeGoodsBean> mCharge_goods;
    private List<RechargeCenterBean.DataBean.VipGoodsBean> mVip_goods;
    private List<RechargeCenterBean.DataBean.SvipGoodsBean> mSvip_goods;

    private int mPayStutus;
    private VoucherAdapter mVoucherAdapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_voucher;
    }

    @Override
    protected void init(View view) {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mVoucherAdapter = new VoucherAdapter();
        mVoucherAdapter.setOnItemClickListener(this);
        // Lists stored by the setters before the view existed are handed on here.
        mVoucherAdapter.setSvip_goods(mSvip_goods);
        mVoucherAdapter.setVip_goods(mVip_goods);
        mVoucherAdapter.setCharge_goods(mCharge_goods);
        mVoucherAdapter.setRename_goods(mRename_goods);
        mVoucherAdapter.setMoney_goods(mMoney_goods);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The last two adapter items span both columns and all others take one. For 8
                // items, positions 0–5 sit two per row and positions 6 and 7 each fill a row.
                if (position < (mVoucherAdapter.getItemCount() - 2)) return 1;
                else return 2;
            }
        });
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // 参数1 偏移量结果通过该值返回
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // 获得某个索引上的跨度值
                int spanSize = gridLayoutManager.getSpanSizeLookup().getSpanSize(childAdapterPosition);
                // 某个索引上 该item 所在的位置
                int spanIndex = gridLayoutManager.getSpanSizeLookup().getSpanIndex(childAdapterPosition, gridLayoutManager.getSpanCount());

                // space_15 is the outer edge and the bottom gap, and space_5 is the inner side of
                // each card. The two columns therefore meet with space_5 on each side.
                int left = view.getContext().getResources().getDimensionPixelSize(R.dimen.space_15);
                int right = view.getContext().getResources().getDimensionPixelSize(R.dimen.space_5);

                // 跨度值是1的项按所在列设置左右和下边间隔，占满整行的项不设偏移
                if (spanSize == 1) {
                    // 是第一列
                    if (spanIndex == 0) {
                        outRect.left = left;
                        outRect.right = right;
                        outRect.bottom = left;
                    }
                    else {
                        outRect.left = right;
                        outRect.right = left;
                        outRect.bottom = left;
                    }
                }
            }

        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mVoucherAdapter);

    }

    @Override
    protected void initData() {

    }

    public void setSvip_goods(List<RechargeCenterBean.DataBean.SvipGoodsBean> svip_goods) {
        // Each setter stores the list first, so it survives until init when the adapter does not
        // exist yet. Once the adapter exists, the setter resets the selection to the first card
        // and redraws the grid.
        mSvip_goods = svip_goods;
        if (mVoucherAdapter == null) return;
        mVoucherAdapter.selected = 0;
        mVoucherAdapter.setSvip_goods(svip_goods);
        mVoucherAdapter.notifyDataSetChanged();
    }

    public void setVip_goods(List<RechargeCenterBean.DataBean.VipGoodsBean> vip_goods) {
        mVip_goods = vip_goods;
        if (mVoucherAdapter == null) return;
        mVoucherAdapter.selected = 0;

        mVoucherAdapter.setVip_goods(vip_goods);
        mVoucherAdapter.notifyDataSetChanged();
    }

    public void setCharge_goods(List<RechargeCenterBean.DataBean.ChargeGoodsBean> charge_goods) {
        mCharge_goods = charge_goods;
        if (mVoucherAdapter == null) return;
        mVoucherAdapter.selected = 0;

        mVoucherAdapter.setCharge_goods(charge_goods);
        mVoucherAdapter.notifyDataSetChanged();
    }

    public void setRename_goods(List<RechargeCenterBean.DataBean.RenameGoodsBean> rename_goods) {
        mRename_goods = rename_goods;
        if (mVoucherAdapter == null) return;
        mVoucherAdapter.selected = 0;

        mVoucherAdapter.setRename_goods(rename_goods);
        mVoucherAdapter.notifyDataSetChanged();
    }

    public void setMoney_goods(List<RechargeCenterBean.DataBean.MoneyGoodsBean> money_goods) {
        mMoney_goods = money_goods;
        if (mVoucherAdapter == null) return;
        mVoucherAdapter.selected = 0;

        mVoucherAdapter.setMoney_goods(money_goods);
        mVoucherAdapter.notifyDataSetChanged();
    }


    @Override
    public void onCardClick(int type, int position) {
        // Taps before the adapter exists are dropped. Otherwise the tapped position becomes the
        // highlighted card before the owner is told.
        if (mVoucherAdapter == null) return;
        mVoucherAdapter.selected = position;
        mVoucherAdapter.notifyDataSetChanged();
        listener.onCardClick(type, position);
    }

    @Override
    public void onPay(int type) {
        listener.onPay(type);
    }

    public void setPayStutus(int payStutus) {
        mPayStutus = payStutus;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The Unbinder is kept so that onDestroyView can clear the bound view when the view goes
        // away.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onCardClick(int type, int position);

        void onPay(int type);
    }

    /**
     * 微信支付部分
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ToastUtil.showToast(mWxPayErrorBean.getData().getMessage());
        }
    };
    private IWXAPI mMsgApi;
    private WXPayErrorBean mWxPayErrorBean;

    private void WXPay() {
        //post方式参数
        int goodId = 0;
        if (mCharge_goods != null) {
            if (type == 2) {
                goodId = mCharge_goods.get(position).getId();
            } else if (type == 3) {
                goodId = mRename_goods.get(position).getId();
            } else if (type == 1) {
                goodId = mVip_goods.get(position).getId();
            } else if (type == 0) {
                goodId = mSvip_goods.get(position).getId();
            }
        }
        OkHttpClient okHttpClient = new OkHttpClient();

        // The body holds one goods entry built from goodId and the value 1, and pay_id is set to
        // 2. Gson serialises it as the JSON payload.
        Goods goods = new Goods();
        List<Goods.GoodsBean> list = new ArrayList<>();
        Goods.GoodsBean goodsBean = new Goods.GoodsBean(goodId, 1);
        list.add(goodsBean);
        goods.setGoods(list);
        goods.setPay_id(2);

        Gson gson = new Gson();
        String json = gson.toJson(goods);
        LogUtil.e(json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The request is authenticated with MyApplication.token in the access-token header and
        // posted to Api.NET plus the recharge pay path.
        Request request = new Request.Builder()
                .addHeader("app-key", "YOUR_APP_KEY")
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/json")
                .addHeader("access-token", MyApplication.token)
                .url(Api.NET + "api/recharge/center/pay/new")
                .post(body)
                .build();

        Call call = okHttpClient.newCall(request);

        // enqueue returns at once; both callbacks run later on an OkHttp worker thread.
        call.enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged; the user gets no message.
                LogUtil.e(e.getMessage());
            }


            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Gson gson = new Gson();
                // The body can be read only once, so the text is kept and reused for the error
                // parse below.
                String responseMsg = response.body().string();
                WXPayBean wxPayBean;
                try {
                    wxPayBean = gson.fromJson(responseMsg, WXPayBean.class);
                    // An error status or an empty body (parsed to null) is no order: it fails as a
                    // malformed reply does.
                    if (!response.isSuccessful() || wxPayBean == null) throw new JsonParseException("no order");
                } catch (JsonParseException e) {
                    LogUtil.e(e.getMessage());
                    ToastUtil.showToast("支付下单失败，请稍后重试");
                    return;
                }
                LogUtil.e(responseMsg);

                // 没有appid说明下单失败，按错误信息提示
                if (wxPayBean.getAppid() == null) {
                    try {
                        // The same reply text is parsed again as an error body. Its message is
                        // then shown through mHandler.
                        mWxPayErrorBean = gson.fromJson(responseMsg, WXPayErrorBean.class);
                        mHandler.sendEmptyMessage(0);
                    } catch (JsonParseException e) {
                        LogUtil.e(e.getMessage());
                    }
                    return;
                }

                PayReq req = new PayReq();
                // Copies the server's signed fields into a WeChat PayReq. sendReq hands the
                // request to the WeChat app through mMsgApi.
                req.appId = wxPayBean.getAppid();
                req.partnerId = wxPayBean.getPartnerid();
                req.prepayId = wxPayBean.getPrepayid();
                req.packageValue = wxPayBean.getPackageX();
                req.nonceStr = wxPayBean.getNoncestr();
                req.timeStamp = wxPayBean.getTimestamp();
                req.sign = wxPayBean.getSign();
                mMsgApi.sendReq(req);

            }
        });
    }
}
