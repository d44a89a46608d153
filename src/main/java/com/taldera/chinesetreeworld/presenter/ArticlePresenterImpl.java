/*
 * Loads and deletes articles for ArticleView, sending one request per call and handing each parsed
 * result to a matching view setter on success.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.ArticlesInfoBean;
import com.taldera.chinesetreeworld.bean.DeleteArticleBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.ArticleView;

/**
 * One instance serves two interfaces: articlesInfo overrides ReadPresenter, since ArticlePresenter
 * declares only deleteArticle.
 */
public class ArticlePresenterImpl implements ReadPresenter, ArticlePresenter {

    private ArticleView view;

    public ArticlePresenterImpl(ArticleView view) {
        this.view = view;
    }

    @Override
    public void articlesInfo(int articleId) {
        // The articleId is passed as given, with no range check; only the success callback is
        // overridden, so failures produce no view call from here.
        RetroFactory.getInstance().articlesInfo(articleId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<ArticlesInfoBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(ArticlesInfoBean articlesInfoBean) {
                        view.setArticlesInfoBean(articlesInfoBean);
                    }
                });
    }

    @Override
    public void deleteArticle(int articleId) {
        // After a successful delete the view is told through setDeleteArticleBean; nothing here
        // fetches the article again or clears earlier data.
        RetroFactory.getInstance().deleteArticle(articleId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<DeleteArticleBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(DeleteArticleBean deleteArticleBean) {
                        view.setDeleteArticleBean(deleteArticleBean);
                    }
                });
    }
}
