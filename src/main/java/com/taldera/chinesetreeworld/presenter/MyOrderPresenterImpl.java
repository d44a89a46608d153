/*
 * Loads the order list for one goods id and passes a successful reply to MyOrderView. It uses the
 * same service, transformer and observer chain as the other presenters.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.OrderListBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.MyOrderView;

public class MyOrderPresenterImpl implements MyOrderPresenter {
    private MyOrderView view;

    public MyOrderPresenterImpl(MyOrderView view) {
        this.view = view;
    }

    /**
     * Here the type argument of RxSchedulers.compose() is left for the compiler to infer, where
     * the other presenters write it out. goodsId goes to the service unchanged.
     */
    @Override
    public void orderList(String goodsId) {
        RetroFactory.getInstance()
                .orderList(goodsId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<OrderListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(OrderListBean orderListBean) {
                        view.setOrderListBean(orderListBean);
                    }
                });
    }
}
