/*
 * Loads one page of recharge history for a RecordView: the page string goes unchanged to
 * RetroFactory, the request passes through RxSchedulers.compose(), and a successful
 * RechargeHistoryBean is handed to the view's setter. Each call is a separate request, and only
 * successful responses reach the view through this class.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.RechargeHistoryBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.RecordView;

public class RecordPresenterImpl implements RecordPresenter {
    private RecordView view;

    public RecordPresenterImpl(RecordView view) {
        this.view = view;
    }

    @Override
    public void rechargeHistory(String page) {
        RetroFactory.getInstance()
                .rechargeHistory(page)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<RechargeHistoryBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(RechargeHistoryBean rechargeHistoryBean) {
                        view.setRechargeHistoryBean(rechargeHistoryBean);
                    }
                });
    }
}
