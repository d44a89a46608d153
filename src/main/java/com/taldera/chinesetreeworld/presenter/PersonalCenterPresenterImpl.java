/*
 * Fetches the user's information for a PersonalCenterView: userInfo issues one request through
 * RetroFactory and RxSchedulers.compose(), and a successful UserInfoBean is handed to the view's
 * setter. Each call starts a fresh request, nothing is cached here, and only a success reaches the
 * view.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.PersonalCenterView;

public class PersonalCenterPresenterImpl implements PersonalCenterPresenter {
    private PersonalCenterView view;

    public PersonalCenterPresenterImpl(PersonalCenterView view) {
        this.view = view;
    }

    @Override
    public void userInfo() {
        RetroFactory.getInstance()
                .userInfo()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<UserInfoBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(UserInfoBean userInfoBean) {
                        view.setUserInfoBean(userInfoBean);
                    }
                });
    }
}
