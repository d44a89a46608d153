/*
 * Runs three independent requests: user info, logout and delIdent. Each is built from
 * RetroFactory.getInstance(), passed through the common transformer from RxSchedulers.compose(),
 * and subscribed with a BaseObserver built on MyApplication.context. Each parsed bean goes to its
 * own SettingView callback. The view from the constructor is the only state, so the calls need no
 * order and may overlap.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.LogoutBean;
import com.taldera.chinesetreeworld.bean.MessageBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.SettingView;

public class SettingPresenterImpl implements SettingPresenter {

    private SettingView view;

    public SettingPresenterImpl(SettingView view) {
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

    /**
     * Finishing the request clears nothing in this class. Whatever follows a logout is left to
     * setLogoutBean in the view.
     */
    @Override
    public void logout() {
        RetroFactory.getInstance()
                .logout()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<LogoutBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(LogoutBean logoutBean) {
                        view.setLogoutBean(logoutBean);
                    }
                });
    }

    /**
     * The result arrives as a generic MessageBean and goes to view.delIdent rather than to a
     * setter, so that view method shares the name of this call.
     */
    @Override
    public void delIdent(String ident) {
        RetroFactory.getInstance()
                .delIdent(ident)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<MessageBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(MessageBean messageBean) {
                        view.delIdent(messageBean);
                    }
                });
    }
}
