/*
 * Drives the order and payment flow for a PayOrderView: creating an order from a points redemption
 * or from the cart, choosing a payment method, listing orders by status and reading one order's
 * details. Each method makes one request on the shared RetroFactory instance, applies
 * RxSchedulers.compose(), and on success calls one view setter with the response bean. Both
 * order-creation paths report to setCreateOrderBean, so the view gets the same callback whichever
 * path was used; any follow-up step such as paying is left to the caller.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.CreateOrderBean;
import com.taldera.chinesetreeworld.bean.OrderDetailBean;
import com.taldera.chinesetreeworld.bean.PayListBean;
import com.taldera.chinesetreeworld.bean.PayOrderBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.PayOrderView;

import okhttp3.RequestBody;

public class PayOrderPresenterImpl implements PayOrderPresenter {
    /**
     * Held from construction and called from each success callback; no null check is made.
     */
    private PayOrderView view;

    public PayOrderPresenterImpl(PayOrderView view) {
        this.view = view;
    }

    /**
     * The request body is built by the caller and passed through untouched.
     */
    @Override
    public void createOrder(RequestBody requestBody) {
        RetroFactory.getInstance()
                .createOrder(requestBody)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<CreateOrderBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(CreateOrderBean createOrderBean) {
                        view.setCreateOrderBean(createOrderBean);
                    }
                });
    }

    @Override
    public void cartOrderCreate(RequestBody requestBody) {
        RetroFactory.getInstance()
                .cartOrderCreate(requestBody)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<CreateOrderBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(CreateOrderBean createOrderBean) {
                        view.setCreateOrderBean(createOrderBean);
                    }
                });
    }

    /**
     * orderId and type are sent as strings exactly as given; type selects the payment method, and
     * which values are accepted is not decided in this class.
     */
    @Override
    public void payOrder(String orderId, String type) {
        RetroFactory.getInstance()
                .payOrder(orderId, type)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<PayOrderBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(PayOrderBean payOrderBean) {
                        view.setPayOrderBean(payOrderBean);
                    }
                });
    }

    /**
     * status filters the list, and a null or empty value is forwarded as is.
     */
    @Override
    public void payList(String status) {
        RetroFactory.getInstance()
                .payList(status)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<PayListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(PayListBean payListBean) {
                        view.setPayListBean(payListBean);
                    }
                });
    }

    @Override
    public void orderDetail(String orderSn) {
        RetroFactory.getInstance()
                .orderDetail(orderSn)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<OrderDetailBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(OrderDetailBean orderDetailBean) {
                        view.setOrderDetailBean(orderDetailBean);
                    }
                });
    }
}
