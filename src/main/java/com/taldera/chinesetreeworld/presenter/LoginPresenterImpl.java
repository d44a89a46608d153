/*
 * Drives login for a LoginView: requesting a captcha, logging in with phone and captcha, loading
 * user info, and logging in through WeChat with a RequestBody the caller builds. Each method
 * starts its own request through RetroFactory, the RxSchedulers transformer and a BaseObserver on
 * MyApplication.context, and reports to its own view callback. Two methods go further: login
 * checks the server's error field itself, and userInfo passes failures on to the view.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.CaptchaBean;
import com.taldera.chinesetreeworld.bean.LoginBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.bean.WechatLoginBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.LoginView;

import okhttp3.RequestBody;

public class LoginPresenterImpl implements LoginPresenter {
    private LoginView view;

    public LoginPresenterImpl(LoginView view) {
        this.view = view;
    }

    @Override
    public void login(String phone, String captcha) {
        RetroFactory.getInstance().login(phone, captcha)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<LoginBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(LoginBean loginBean) {
                        // A response can reach the success hook and still carry a failed login, so
                        // the error field is checked here. An error of 0 means success, and the
                        // bean goes to setLoginBean.
                        if (loginBean.getError() == 0) {
                            view.setLoginBean(loginBean);
                        } else {
                            // Any nonzero error, for example 1, takes this branch: the view is
                            // told first through setLoginError, and then the server's message from
                            // the bean is shown as a toast.
                            view.setLoginError();
                            ToastUtil.showToast(loginBean.getMessage());
                        }
                    }
                });
    }

    @Override
    public void captcha(String phone) {
        RetroFactory.getInstance().captcha(phone)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<CaptchaBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(CaptchaBean captchaBean) {
                        view.setCaptchaBean(captchaBean);
                    }
                });
    }

    @Override
    public void userInfo() {
        RetroFactory.getInstance().userInfo()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<UserInfoBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(UserInfoBean userInfoBean) {
                        view.setUserInfoBean(userInfoBean);
                    }

                    // Overriding the error hook lets the view react to a failed user-info load
                    // through setHandleError. The error code and message are not passed on.
                    @Override
                    public void onHandleError(int errorCode, String message) {
                        view.setHandleError();
                    }
                });
    }


    @Override
    public void ident(String id) {
        RetroFactory.getInstance().ident(id)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<CaptchaBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(CaptchaBean captchaBean) {
                        captchaBean.getError();
                    }
                });
    }

    @Override
    public void wechatLogin(RequestBody body) {
        // The body is sent exactly as the caller built it, and the parsed WechatLoginBean goes to
        // setWechatLoginBean.
        RetroFactory.getInstance().wechatLogin(body)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<WechatLoginBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(WechatLoginBean captchaBean) {
                        view.setWechatLoginBean(captchaBean);
                    }
                });
    }
}
