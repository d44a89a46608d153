/*
 * Sends the writing screen's article actions to the server and passes each response payload back
 * to WriteView. Each method builds its request through RetroFactory, applies the RxSchedulers
 * transformer and subscribes a BaseObserver, which unwraps BaseEntity and calls one view setter on
 * success. None of them overrides onHandleError, so a failing status only shows the server message
 * as a toast. Network failures go to BaseObserver.onError, and the view hears of neither.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.CreateArticleBean;
import com.taldera.chinesetreeworld.bean.SubmitArticleBean;
import com.taldera.chinesetreeworld.bean.UpdateArticleBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseEntity;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.WriteView;

import io.reactivex.Observable;

public class WritePresenterImpl implements WritePresenter {

    /**
     * Set once in the constructor and read by every success callback.
     */
    private WriteView view;

    public WritePresenterImpl(WriteView view) {
        this.view = view;
    }

    @Override
    public void createArticle(String title, String content) {
        Observable<BaseEntity<CreateArticleBean>> observable = RetroFactory.getInstance().createArticle(title,content);
        observable.compose(RxSchedulers.<BaseEntity<CreateArticleBean>>compose())
                .subscribe(new BaseObserver<CreateArticleBean>(MyApplication.context) {

                    @Override
                    public void onHandleSuccess(CreateArticleBean bean) {
                        view.setCreateArticleBean(bean);
                    }
                });
    }

    @Override
    public void updateArticle(int id,String title, String content) {
        // updateArticle and submitArticle send identical arguments. They differ only in the
        // RetroFactory method called and the bean type that comes back.
        Observable<BaseEntity<UpdateArticleBean>> observable = RetroFactory.getInstance().updateArticle(id,title,content);
        observable.compose(RxSchedulers.<BaseEntity<UpdateArticleBean>>compose())
                .subscribe(new BaseObserver<UpdateArticleBean>(MyApplication.context) {

                    @Override
                    public void onHandleSuccess(UpdateArticleBean bean) {
                        view.setUpdateArticleBean(bean);
                    }
                });
    }

    @Override
    public void submitArticle(int id, String title, String content) {
        Observable<BaseEntity<SubmitArticleBean>> observable = RetroFactory.getInstance().submitArticle(id,title,content);
        observable.compose(RxSchedulers.<BaseEntity<SubmitArticleBean>>compose())
                .subscribe(new BaseObserver<SubmitArticleBean>(MyApplication.context) {

                    @Override
                    public void onHandleSuccess(SubmitArticleBean bean) {
                        view.setSubmitArticleBean(bean);
                    }
                });
    }
}
