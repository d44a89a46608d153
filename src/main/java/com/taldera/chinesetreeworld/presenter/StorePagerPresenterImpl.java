/*
 * Loads one page of goods for a category: cateGoodList forwards both integers to RetroFactory and
 * passes the CateGoodListBean to the view.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.CateGoodListBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.StorePagerView;

public class StorePagerPresenterImpl implements StorePagerPresenter {
    private StorePagerView view;

    public StorePagerPresenterImpl(StorePagerView view) {
        this.view = view;
    }

    /**
     * Each call fetches a single page. Whether to append to or replace earlier pages is up to
     * setCateGoodListBean, and the start value and bounds of page are not checked here.
     */
    @Override
    public void cateGoodList(int cateId, int page) {
        RetroFactory.getInstance()

                .cateGoodList(cateId, page)

                .compose(RxSchedulers.compose())

                .subscribe(new BaseObserver<CateGoodListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(CateGoodListBean cateGoodListBean) {
                        view.setCateGoodListBean(cateGoodListBean);
                    }
                });
    }
}
