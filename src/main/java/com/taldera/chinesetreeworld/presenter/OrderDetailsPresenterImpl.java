/*
 * Loads an order's details and completes orders for an OrderDetailsView. Each call issues one
 * request through RetroFactory and RxSchedulers.compose() and forwards a successful response bean
 * to the view. The two calls are independent: finishing an order does not reload its details, so a
 * caller that wants fresh data must call orderDetail again.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.FinishOrderBean;
import com.taldera.chinesetreeworld.bean.OrderDetailBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.OrderDetailsView;

public class OrderDetailsPresenterImpl implements OrderDetailsPresenter {
    private OrderDetailsView view;

    public OrderDetailsPresenterImpl(OrderDetailsView view) {
        this.view = view;
    }

    @Override
    public void orderDetail(String orderId) {
        RetroFactory.getInstance()
                .orderDetail(orderId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<OrderDetailBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(OrderDetailBean orderDetailBean) {
                        view.setOrderDetailBean(orderDetailBean);
                    }
                });
    }

    /**
     * Takes the same string order id as orderDetail; only a success reaches setFinishOrderBean,
     * and failures stay with BaseObserver.
     */
    @Override
    public void finishOrder(String orderId) {
        RetroFactory.getInstance()
                .finishOrder(orderId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<FinishOrderBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(FinishOrderBean finishOrderBean) {
                        view.setFinishOrderBean(finishOrderBean);
                    }
                });
    }
}
