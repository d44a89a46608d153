/*
 * Fetches the coin list for one coin id and pushes the reply to ManageMoneyView. It uses the same
 * RetroFactory, RxSchedulers and BaseObserver chain as the other presenters.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.CoinListBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.ManageMoneyView;

public class ManageMoneyPresenterImpl implements ManageMoneyPresenter {
    private ManageMoneyView view;

    public ManageMoneyPresenterImpl(ManageMoneyView view) {
        this.view = view;
    }

    /**
     * The interface calls this parameter str; here it is the coin id, passed to the service
     * unchanged. Only a successful reply reaches setCoinListBean.
     */
    @Override
    public void coinList(String coinId) {
        RetroFactory.getInstance()
                .coinList(coinId)
                .compose(RxSchedulers.<CoinListBean>compose())
                .subscribe(new BaseObserver<CoinListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(CoinListBean coinListBean) {
                        view.setCoinListBean(coinListBean);
                    }
                });
    }
}
