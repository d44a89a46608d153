/*
 * Loads one page of articles in a category for a ReadListView. It passes the category and page
 * strings unchanged to RetroFactory, applies RxSchedulers.compose(), and hands a successful
 * ArticlesListBean to the view. Each call issues a new request, and earlier pages are not kept
 * here, so combining them happens outside this class.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.ArticlesListBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.ReadListView;

public class ReadListPresenterImpl implements ReadListPresenter{
    private ReadListView view;

    public ReadListPresenterImpl(ReadListView view) {
        this.view = view;
    }

    @Override
    public void articlesList(String category, String page) {
        RetroFactory.getInstance()
                .articlesList(category,page)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<ArticlesListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(ArticlesListBean articlesListBean) {
                        view.setArticlesListBean(articlesListBean);
                    }
                });
    }
}
