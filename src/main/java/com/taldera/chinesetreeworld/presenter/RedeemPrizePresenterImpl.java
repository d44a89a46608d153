/*
 * Serves a RedeemPrizeView with three independent requests: a page of goods, a points redemption
 * for goods, and the user's info. Each method calls the shared RetroFactory instance, applies
 * RxSchedulers.compose(), and on success passes the bean to one view setter. A redemption does not
 * refresh the user info, so fresh user data needs a separate userInfo call afterwards.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.GoodsListBean;
import com.taldera.chinesetreeworld.bean.PayBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.RedeemPrizeView;

public class RedeemPrizePresenterImpl implements RedeemPrizePresenter {
    private RedeemPrizeView view;

    public RedeemPrizePresenterImpl(RedeemPrizeView view) {
        this.view = view;
    }

    @Override
    public void goodsList(String page) {
        RetroFactory.getInstance()
                .goodsList(page)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<GoodsListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(GoodsListBean goodsListBean) {
                        view.setGoodsListBean(goodsListBean);
                    }
                });
    }

    /**
     * goodsId, goodsNum and addressId are all strings sent as given, with no parsing or range
     * check here, so an empty value goes to the server unchanged.
     */
    @Override
    public void pay(String goodsId, String goodsNum, String addressId) {
        RetroFactory.getInstance()
                .pay(goodsId, goodsNum, addressId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<PayBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(PayBean payBean) {
                        view.setPayBean(payBean);
                    }
                });
    }

    @Override
    public void userInfo() {
        RetroFactory.getInstance()
                .userInfo()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<UserInfoBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(UserInfoBean userInfoBean) {
                        view.setUserInfoBean(userInfoBean);
                    }
                });
    }
}
