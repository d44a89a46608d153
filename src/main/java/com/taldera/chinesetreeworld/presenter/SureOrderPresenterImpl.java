/*
 * Supports the order confirmation screen with three independent requests: the address list for an
 * admin id, a cart price from a RequestBody built by the caller, and the pay call. Each result
 * passes through RxSchedulers.compose() and a BaseObserver bound to MyApplication.context into the
 * matching SureOrderView setter. The view is the only state kept.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.AddressListBean;
import com.taldera.chinesetreeworld.bean.CartPriceBean;
import com.taldera.chinesetreeworld.bean.PayBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.SureOrderView;

import okhttp3.RequestBody;

public class SureOrderPresenterImpl implements SureOrderPresenter {

    private SureOrderView view;

    public SureOrderPresenterImpl(SureOrderView view) {
        this.view = view;
    }

    @Override
    public void addressList(String admin_id) {
        RetroFactory.getInstance()

                .addressList(admin_id)

                .compose(RxSchedulers.compose())

                .subscribe(new BaseObserver<AddressListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(AddressListBean addressListBean) {
                        view.setAddressListBean(addressListBean);
                    }
                });
    }

    /**
     * All three strings go to the pay endpoint exactly as given. Nothing here checks that an
     * address was chosen or that cartPrice ran first, so any required order must be kept by the
     * view.
     */
    @Override
    public void pay(String addressId, String goods, String from_page) {

        RetroFactory.getInstance().pay(addressId,goods,from_page)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<PayBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(PayBean payBean) {
                        view.setPayBean(payBean);
                    }

                });
    }

    /**
     * Uses the same cartPrice endpoint as ShopCarPresenterImpl, with the result going to this
     * screen's setCartPriceBean.
     */
    @Override
    public void cartPrice(RequestBody requestBody) {
        RetroFactory.getInstance()

                .cartPrice(requestBody)

                .compose(RxSchedulers.compose())

                .subscribe(new BaseObserver<CartPriceBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(CartPriceBean cartPriceBean) {
                        view.setCartPriceBean(cartPriceBean);
                    }
                });
    }
}
