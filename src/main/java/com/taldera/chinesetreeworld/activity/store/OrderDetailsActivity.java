/*
 * Shows one order's details, identified by the order_sn intent extra. onCreate asks the presenter
 * for that order. setOrderDetailBean then fills in the status, goods list, address, amounts and
 * payment type, and chooses which button and payment panels are visible. The single action button
 * either opens a confirm-receipt dialog, whose confirm choice calls finishOrder, or opens
 * PayOrderActivity with the order number. A successful finishOrder response shows the server
 * message and reloads the details, so the panels reflect the new state. mData holds the last
 * loaded order and is read by the button handler.
 */
package com.taldera.chinesetreeworld.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.adapter.OrderDetailsAdapter;
import com.taldera.chinesetreeworld.bean.FinishOrderBean;
import com.taldera.chinesetreeworld.bean.OrderDetailBean;
import com.taldera.chinesetreeworld.presenter.OrderDetailsPresenter;
import com.taldera.chinesetreeworld.presenter.OrderDetailsPresenterImpl;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.OrderDetailsView;
import com.taldera.chinesetreeworld.widght.CustomDialog;

public class OrderDetailsActivity extends BaseActivity implements OrderDetailsView {

    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.tv_button)
    TextView mTvButton;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_order_sn)
    TextView mTvOrderSn;
    @BindView(R.id.tv_create_time)
    TextView mTvCreateTime;
    @BindView(R.id.tv_pay_time)
    TextView mTvPayTime;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.rl_order)
    RelativeLayout mRlOrder;
    @BindView(R.id.tv_name_phone)
    TextView mTvNamePhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.rl_address)
    RelativeLayout mRlAddress;
    @BindView(R.id.tv_wait_money)
    TextView mTvWaitMoney;
    @BindView(R.id.tv_wait_bean)
    TextView mTvWaitBean;
    @BindView(R.id.tv_pay_type_waite)
    TextView mTvPayTypeWaite;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.text1)
    TextView mText1;
    @BindView(R.id.text2)
    TextView mText2;
    @BindView(R.id.text3)
    TextView mText3;
    @BindView(R.id.rl_pay)
    RelativeLayout mRlPay;
    @BindView(R.id.rl_waite_pay)
    RelativeLayout mRlWaitePay;
    @BindView(R.id.rl_payed)
    RelativeLayout mRlPayed;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    /**
     * Order number from the launching intent; reused for the detail reload, for finishOrder and as
     * the extra passed to PayOrderActivity.
     */
    private String mOrder_sn;
    private OrderDetailsPresenter mPresenter;
    /**
     * Latest order data, assigned only when a detail response has error 0.
     */
    private OrderDetailBean.DataBean mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        mOrder_sn = getIntent().getStringExtra("order_sn");
        mPresenter = new OrderDetailsPresenterImpl(this);
        mPresenter.orderDetail(mOrder_sn);
    }

    @Override
    public void setOrderDetailBean(OrderDetailBean orderDetailBean) {
        // A response with a non-zero error leaves every view as it was.
        if (orderDetailBean.getError() == 0){
            mData = orderDetailBean.getData();
            OrderDetailBean.DataBean.OrderInfoBean order_info = mData.getOrder_info();
            mData.getGoods();
            mTvStatus.setText(order_info.getOrder_status());
            mTvMessage.setText(order_info.getMessage());
            // Picks one of three layouts. For example, order_status 0 with pay_status 1 shows the
            // button, which keeps whatever text it already has, together with the waiting-payment
            // panel. pay_status 2 goes to the shipping check below. Any other combination, such as
            // order_status 1 with pay_status 1, shows only rl_pay.
            if (mData.getOrder_status() == 0 && mData.getPay_status() < 2){
                mTvButton.setVisibility(View.VISIBLE);
                mRlPay.setVisibility(View.GONE);
                mRlPayed.setVisibility(View.GONE);
                mRlWaitePay.setVisibility(View.VISIBLE);
            }else if (mData.getPay_status() == 2){
                // shipping_status 2 or 4 relabels the button and shows the waiting panel. Any
                // other shipping value hides the button and shows both paid panels. This test
                // matches the one in onViewClicked, so the label and the click action agree.
                if (mData.getShipping_status() == 2 || mData.getShipping_status() == 4){
                    mTvButton.setVisibility(View.VISIBLE);
                    mTvButton.setText("确认收货");
                    mRlPay.setVisibility(View.GONE);
                    mRlPayed.setVisibility(View.GONE);
                    mRlWaitePay.setVisibility(View.VISIBLE);
                }else {
                    mTvButton.setVisibility(View.GONE);
                    mRlPay.setVisibility(View.VISIBLE);
                    mRlPayed.setVisibility(View.VISIBLE);
                    mRlWaitePay.setVisibility(View.GONE);
                }
            }else{
                mTvButton.setVisibility(View.GONE);
                mRlPay.setVisibility(View.VISIBLE);
                mRlPayed.setVisibility(View.GONE);
                mRlWaitePay.setVisibility(View.GONE);
            }
            // A new layout manager and adapter are created on every successful load, including the
            // reload after an order is finished.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            OrderDetailsAdapter mOrderDetailsAdapter = new OrderDetailsAdapter(mData.getGoods());
            mRecyclerView.setAdapter(mOrderDetailsAdapter);
            mTvOrderSn.setText(mData.getOrder_sn());
            mTvCreateTime.setText(mData.getCreate_at());
            mTvPayTime.setText(mData.getPay_time());

            mTvNamePhone.setText(mData.getConsignee()+" "+mData.getMobile());
            mTvAddress.setText(mData.getAddress());

            mTvWaitMoney.setText(mData.getOrder_amount());
            mTvWaitBean.setText(mData.getCoin_amount());
            // pay_id 1 uses the 魔豆 label and shows coin_amount as the amount; any other pay_id
            // uses the 实付金额 label and shows order_amount.
            if (mData.getPay_id() == 1){
                mTvPayTypeWaite.setText("魔豆");
            }else {
                mTvPayTypeWaite.setText("实付金额");
            }

            if (mData.getPay_id() == 1){
                mTvMoney.setText(mData.getCoin_amount());
            }else{
                mTvMoney.setText(mData.getOrder_amount());
            }
        }
    }

    @Override
    public void setFinishOrderBean(FinishOrderBean finishOrderBean) {
        // After a successful finish, the details are fetched again so the new statuses drive the
        // panel choice; a failed finish shows nothing.
        if (finishOrderBean.getError() == 0){
            ToastUtil.showToast(finishOrderBean.getMessage());
            mPresenter.orderDetail(mOrder_sn);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_button:
                // Shipping_status 2 or 4 asks the user to confirm receipt; any other value goes to
                // payment. This mirrors the visibility test in setOrderDetailBean.
                if (mData.getShipping_status() == 2 || mData.getShipping_status() == 4){
//                    确认收货
                    CustomDialog.Builder builder = new CustomDialog.Builder(this, R.layout.dialog_money_manage);
                    // The dialog reuses the dialog_money_manage layout, and its three text views
                    // are relabelled for the receipt question.
                    final CustomDialog customDialog = builder.create();
                    TextView phone = customDialog.findViewById(R.id.tv_phone);
                    TextView sure = customDialog.findViewById(R.id.tv_sure);
                    TextView cancel = customDialog.findViewById(R.id.tv_cancel);

                    phone.setText("您是否收到该订单商品？");
                    sure.setText("已收货");
                    cancel.setText("未收货");
                    sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
//                    确认收货
                            mPresenter.finishOrder(mOrder_sn);
                            // The dialog closes right after the request is sent; the result
                            // arrives later through setFinishOrderBean.
                            customDialog.dismiss();
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customDialog.dismiss();
                        }
                    });

                    customDialog.show();
                }else {
                    Intent intent = new Intent(this, PayOrderActivity.class);
                    // PayOrderActivity receives the order number under the key "order", not
                    // "order_sn".
                    intent.putExtra("order",mOrder_sn);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
}
