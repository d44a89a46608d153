/*
 * Fetches wallet data for a MyWalletView: each method starts one request on the shared
 * RetroFactory instance, runs it through RxSchedulers.compose(), and hands a successful result to
 * the matching view setter. Because the class also implements PersonalCenterPresenter, one view
 * receives all three kinds of result. Calls are independent and may come in any order, and results
 * arrive later through callbacks rather than as return values.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.RechargeCenterBean;
import com.taldera.chinesetreeworld.bean.RechargeListBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.MyWalletView;

public class MyWalletPresenterImpl implements MyWalletPresenter, PersonalCenterPresenter {
    /**
     * Assigned only by the constructor and read by every success callback; it is not checked for
     * null.
     */
    private MyWalletView view;

    public MyWalletPresenterImpl(MyWalletView view) {
        this.view = view;
    }

    @Override
    public void rechargeList() {
        RetroFactory.getInstance()
                .rechargeList()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<RechargeListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(RechargeListBean rechargeListBean) {
                        // Only a successful response reaches the view; any other outcome is left
                        // to BaseObserver's own handling.
                        view.setRechargeListBean(rechargeListBean);
                    }
                });
    }

    @Override
    public void rechargeCenter() {
        RetroFactory.getInstance()
                .rechargeCenter()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<RechargeCenterBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(RechargeCenterBean rechargeCenterBean) {
                        view.setRechargeCenterBean(rechargeCenterBean);
                    }
                });
    }

    /**
     * Serves the PersonalCenterPresenter contract, so this presenter can be used wherever one is
     * expected, with the result sent to the wallet view.
     */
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
