/*
 * Backs the asset screen with four independent requests: one for user info and three account
 * listings, each delivering its reply to its own MyAssetsView setter. All three listings return
 * AccountHistoryBean, so the view tells which list arrived from the setter that was called, not
 * from the bean type. The view reference is the only state and is set once in the constructor.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.AccountHistoryBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.MyAssetsView;

public class MyAssetsPresenterImpl implements MyAssetsPresenter {
    private MyAssetsView view;

    public MyAssetsPresenterImpl(MyAssetsView view) {
        this.view = view;
    }

    /**
     * Forwards the String argument unchanged to the service's accountHistory, and routes the full
     * history reply to setAccountHistoryBean.
     */
    @Override
    public void accountHistory(String pagerNumber) {
        RetroFactory.getInstance()
                .accountHistory(pagerNumber)
                .compose(RxSchedulers.<AccountHistoryBean>compose())
                .subscribe(new BaseObserver<AccountHistoryBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(AccountHistoryBean accountHistoryBean) {
                        view.setAccountHistoryBean(accountHistoryBean);
                    }
                });
    }

    /**
     * Uses the same bean type as accountHistory but a different endpoint. The reply goes to
     * setAccountExpendBean, so the view can keep it apart from the other listings.
     */
    @Override
    public void accountExpend(String pagerNumber) {
        RetroFactory.getInstance()
                .accountExpend(pagerNumber)
                .compose(RxSchedulers.<AccountHistoryBean>compose())
                .subscribe(new BaseObserver<AccountHistoryBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(AccountHistoryBean accountExpendBean) {
                        view.setAccountExpendBean(accountExpendBean);
                    }
                });
    }

    /**
     * Mirrors accountExpend for income and routes the reply to setAccountIncomeBean. A screen
     * showing both lists must call both, and nothing here controls which reply arrives first.
     */
    @Override
    public void accountIncome(String pagerNumber) {
        RetroFactory.getInstance()
                .accountIncome(pagerNumber)
                .compose(RxSchedulers.<AccountHistoryBean>compose())
                .subscribe(new BaseObserver<AccountHistoryBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(AccountHistoryBean accountIncomeBean) {
                        view.setAccountIncomeBean(accountIncomeBean);
                    }
                });
    }

    /**
     * Same userInfo call as in MainPresenterImpl, but the reply feeds this view's setUserInfoBean.
     */
    @Override
    public void userInfo() {
        RetroFactory.getInstance().userInfo()
                .compose(RxSchedulers.<UserInfoBean>compose())
                .subscribe(new BaseObserver<UserInfoBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(UserInfoBean userInfoBean) {
                        view.setUserInfoBean(userInfoBean);
                    }
                });
    }
}
