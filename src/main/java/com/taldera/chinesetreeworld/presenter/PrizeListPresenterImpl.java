/*
 * Loads one page of the prize list for a PrizeListView: the page string goes unchanged to
 * RetroFactory, the request passes through RxSchedulers.compose(), and a successful PrizeListBean
 * goes to the view's setter. Pages are not accumulated here, so any merging of pages happens
 * outside this class.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.PrizeListBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.PrizeListView;

public class PrizeListPresenterImpl implements PrizeListPresenter {
    private PrizeListView view;

    public PrizeListPresenterImpl(PrizeListView view) {
        this.view = view;
    }

    @Override
    public void prizeList(String page) {
        RetroFactory.getInstance()
                .prizeList(page)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<PrizeListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(PrizeListBean prizeListBean) {
                        view.setPrizeListBean(prizeListBean);
                    }
                });
    }
}
