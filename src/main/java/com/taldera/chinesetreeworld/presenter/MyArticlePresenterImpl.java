/*
 * Loads one page of the article list and hands it to MyArticleView. It uses the shared chain of
 * service call, RxSchedulers transformer and BaseObserver success callback.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.MyArticlesListBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.MyArticleView;

public class MyArticlePresenterImpl implements MyArticlePresenter {
    private MyArticleView view;

    public MyArticlePresenterImpl(MyArticleView view) {
        this.view = view;
    }

    /**
     * The page number stays a String from start to finish, unlike the int pages in
     * MyAttentionPresenterImpl. It is not parsed or checked here, and each page arrives as its own
     * bean.
     */
    @Override
    public void myArticlesList(String pagerNumber) {
        RetroFactory.getInstance()
                .myArticlesList(pagerNumber)
                .compose(RxSchedulers.<MyArticlesListBean>compose())
                .subscribe(new BaseObserver<MyArticlesListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(MyArticlesListBean myArticlesListBean) {
                        view.setMyArticlesListBean(myArticlesListBean);
                    }
                });
    }
}
