/*
 * Fetches one article's details for a ReadView: articlesInfo sends the int id through RetroFactory
 * and RxSchedulers.compose(), and a successful ArticlesInfoBean goes to the view's setter. Nothing
 * is cached, so each call makes a fresh request, and failures stay with BaseObserver rather than
 * reaching the view from here.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.ArticlesInfoBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.ReadView;

public class ReadPresenterImpl implements ReadPresenter {
    private ReadView view;

    public ReadPresenterImpl(ReadView view) {
        this.view = view;
    }

    @Override
    public void articlesInfo(int articlesId) {
        RetroFactory.getInstance()
                .articlesInfo(articlesId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<ArticlesInfoBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(ArticlesInfoBean articlesInfoBean) {
                        view.setArticlesInfoBean(articlesInfoBean);
                    }
                });
    }
}
