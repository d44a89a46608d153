package com.taldera.chinesetreeworld.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.activity.RedeemSuccessActivity;
import com.taldera.chinesetreeworld.adapter.PayOrderAdapter;
import com.taldera.chinesetreeworld.bean.CreateOrderBean;
import com.taldera.chinesetreeworld.bean.Goods;
import com.taldera.chinesetreeworld.bean.OrderDetailBean;
import com.taldera.chinesetreeworld.bean.PayListBean;
import com.taldera.chinesetreeworld.bean.PayOrderBean;
import com.taldera.chinesetreeworld.presenter.PayOrderPresenter;
import com.taldera.chinesetreeworld.presenter.PayOrderPresenterImpl;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.PayOrderView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 支付订单. Three ways in: an order that already exists ("order": its order_sn, from the order
 * details); a cart checkout ("goodsType" 1 with a Goods under "goods"), made into an order with
 * cartOrderCreate; one goods bought at once ("address" id and a Goods.GoodsBean under "goods"),
 * made into an order with createOrder. Then the order's pay tools are listed and the chosen one
 * pays it. Coins (魔豆) are paid by the server itself; a money payment answers unpaid.
 */
public class PayOrderActivity extends BaseActivity implements PayOrderView, PayOrderAdapter.OnPayItemClickListener {

    private TextView mTvOrderSn;
    private TextView mTvAmount;
    private TextView mTvPay;
    private RecyclerView mRecyclerView;
    private PayOrderAdapter mPayOrderAdapter;
    private PayOrderPresenter mPresenter;
    private String mOrderSn;
    /** The chosen pay tool; the first listed one until another is tapped. */
    private int mPayId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_pay_order);
        mTvOrderSn = findViewById(R.id.tv_order_sn);
        mTvAmount = findViewById(R.id.tv_amount);
        mTvPay = findViewById(R.id.tv_pay);
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPayOrderAdapter = new PayOrderAdapter();
        mPayOrderAdapter.setOnPayItemClickListener(this);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
        mPresenter = new PayOrderPresenterImpl(this);

        Intent intent = getIntent();
        mOrderSn = intent.getStringExtra("order");
        if (!TextUtils.isEmpty(mOrderSn)) {
            showOrder(mOrderSn);
            mPresenter.orderDetail(mOrderSn);
            mPresenter.payList(mOrderSn);
        } else if (intent.getIntExtra("goodsType", 0) == 1) {
            Goods goods = (Goods) intent.getSerializableExtra("goods");
            mPresenter.cartOrderCreate(json(goods));
        } else {
            Goods.GoodsBean goodsBean = (Goods.GoodsBean) intent.getSerializableExtra("goods");
            Goods goods = new Goods();
            goods.setAddress_id(intent.getIntExtra("address", -1));
            goods.setPay_type(intent.getIntExtra("pay_type", 0));
            List<Goods.GoodsBean> list = new ArrayList<>();
            if (goodsBean != null) {
                list.add(goodsBean);
            }
            goods.setGoods(list);
            mPresenter.createOrder(json(goods));
        }
    }

    private static RequestBody json(Goods goods) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(goods));
    }

    private void showOrder(String orderSn) {
        mTvOrderSn.setText("订单号：" + orderSn);
    }

    private void pay() {
        if (TextUtils.isEmpty(mOrderSn)) {
            ToastUtil.showToast("订单尚未生成");
            return;
        }
        if (mPayId == -1) {
            ToastUtil.showToast("请选择支付方式");
            return;
        }
        // The presenter's first argument goes out as pay_id, the second as order_sn.
        mPresenter.payOrder(String.valueOf(mPayId), mOrderSn);
    }

    @Override
    public void setCreateOrderBean(CreateOrderBean createOrderBean) {
        if (createOrderBean.getError() != 0 || createOrderBean.getData() == null) {
            ToastUtil.showToast(createOrderBean.getMessage());
            return;
        }
        CreateOrderBean.DataBean data = createOrderBean.getData();
        mOrderSn = data.getOrder_sn();
        showOrder(mOrderSn);
        mTvAmount.setText(amount(data.getPay_type(), data.getOrder_amount(), data.getCoin_amount()));
        mPresenter.payList(mOrderSn);
    }

    @Override
    public void setOrderDetailBean(OrderDetailBean orderDetailBean) {
        OrderDetailBean.DataBean data = orderDetailBean.getData();
        if (data != null) {
            mTvAmount.setText(amount(data.getPay_type(), data.getOrder_amount(), data.getCoin_amount()));
        }
    }

    /** An order's amount by its pay type: 0 cash, 1 coins (魔豆), 2 cash or coins, 3 cash plus coins. */
    public static String amount(int payType, String cash, String coins) {
        if (payType == 0) {
            return "¥" + cash;
        } else if (payType == 1) {
            return coins + "魔豆";
        } else if (payType == 2) {
            return "¥" + cash + "/" + coins + "魔豆";
        }
        return "¥" + cash + "+" + coins + "魔豆";
    }

    @Override
    public void setPayListBean(PayListBean payListBean) {
        if (payListBean.getData() == null || payListBean.getData().getPayment() == null) {
            return;
        }
        List<PayListBean.DataBean.PaymentBean> payment = payListBean.getData().getPayment();
        // The adapter shows its first row as chosen, so that tool is the default.
        mPayId = payment.isEmpty() ? -1 : payment.get(0).getId();
        mPayOrderAdapter.setPayment(payment);
        mRecyclerView.setAdapter(mPayOrderAdapter);
    }

    @Override
    public void onClick(int pay_type_id) {
        mPayId = pay_type_id;
    }

    @Override
    public void setPayOrderBean(PayOrderBean payOrderBean) {
        if (payOrderBean.getError() == 0) {
            ToastUtil.showToast(payOrderBean.getMessage());
            Intent intent = new Intent(this, RedeemSuccessActivity.class);
            intent.putExtra("order_sn", mOrderSn);
            startActivity(intent);
            finish();
        } else {
            // Not paid (a money payment, or too few coins): the order stays in My orders, unpaid.
            ToastUtil.showToast(payOrderBean.getMessage());
        }
    }
}
