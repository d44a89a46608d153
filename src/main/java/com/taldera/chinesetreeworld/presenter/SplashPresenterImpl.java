/*
 * Drives the startup screen by fetching user info, a version record for a device code and an index
 * image. Each bean is forwarded to SplashActivity. Unlike the other presenters, this one holds the
 * activity itself, which serves both as the view and as the context passed to every BaseObserver.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.activity.SplashActivity;
import com.taldera.chinesetreeworld.bean.IndexImageBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.bean.VersionCodeBean;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;

public class SplashPresenterImpl implements SplashPresenter {

    /**
     * Typed as the concrete activity, so its methods, including setHandleError, are called on it
     * directly.
     */
    private SplashActivity view;

    public SplashPresenterImpl(SplashActivity view) {
        this.view = view;
    }

    @Override
    public void userInfo() {
        RetroFactory.getInstance()
                .userInfo()
                .compose(RxSchedulers.compose())

                .subscribe(new BaseObserver<UserInfoBean>(view) {
                    @Override
                    public void onHandleSuccess(UserInfoBean userInfoBean) {
                        view.setUserInfoBean(userInfoBean);
                    }

                    // Only userInfo overrides onHandleError here. The state and msg values are
                    // ignored, and the activity learns of the failure only through setHandleError.
                    // versionCode and indexImage keep whatever error handling BaseObserver
                    // provides.
                    @Override
                    public void onHandleError(int state, String msg) {
                        view.setHandleError();
                    }
                });
    }

    @Override
    public void versionCode(String deviceCode) {
        RetroFactory.getInstance()
                .versionCode(deviceCode)
                .compose(RxSchedulers.compose())

                .subscribe(new BaseObserver<VersionCodeBean>(view) {
                    @Override
                    public void onHandleSuccess(VersionCodeBean versionCodeBean) {
                        view.setVersionCodeBean(versionCodeBean);
                    }
                });
    }

    @Override
    public void indexImage() {
        RetroFactory.getInstance()
                .indexImage()
                .compose(RxSchedulers.compose())

                .subscribe(new BaseObserver<IndexImageBean>(view) {
                    @Override
                    public void onHandleSuccess(IndexImageBean indexImageBean) {
                        view.setIndexImageBean(indexImageBean);
                    }
                });
    }
}
