/*
 * Decides where the app goes after launch. Without a saved login it heads to the login screen
 * straight away. Otherwise it waits for the user-info response and routes by that response's error
 * code. Each route is delayed by SHOW_MILLIS through a main-thread Handler, and onDestroy clears
 * any pending route. The image and version requests are sent too, but their callbacks do nothing.
 */
package com.taldera.chinesetreeworld.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.login.LoginActivity;
import com.taldera.chinesetreeworld.bean.IndexImageBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.bean.VersionCodeBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.presenter.SplashPresenter;
import com.taldera.chinesetreeworld.presenter.SplashPresenterImpl;
import com.taldera.chinesetreeworld.utils.APKVersionCodeUtils;
import com.taldera.chinesetreeworld.view.SplashView;

/**
 * The launcher. A saved session is checked with the server's user info: a known token goes on to
 * the main screen, an unknown one, or no session, to the login screen.
 */
public class SplashActivity extends BaseActivity implements SplashView {

    /**
     * The wait before leaving, in milliseconds. On the logged-in path the wait starts only when
     * the response arrives, so the splash lasts for the network time plus 1.5 s.
     */
    private static final long SHOW_MILLIS = 1500;

    private SplashPresenter mPresenter;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mPresenter = new SplashPresenterImpl(this);
        // Both requests are fired, but their results are ignored because setIndexImageBean and
        // setVersionCodeBean are empty.
        mPresenter.indexImage();
        mPresenter.versionCode(String.valueOf(APKVersionCodeUtils.getVersionCode(this)));
        // A static flag on the application object decides whether the server is asked at all.
        if (MyApplication.hasLogin) {
            mPresenter.userInfo();
        } else {
            goNext(LoginActivity.class);
        }
    }

    /**
     * Posts the start of the next screen and the finish of this one after SHOW_MILLIS.
     */
    private void goNext(Class<?> next) {
        mHandler.postDelayed(() -> {
            startActivity(new Intent(this, next));
            finish();
        }, SHOW_MILLIS);
    }

    @Override
    public void setUserInfoBean(UserInfoBean userInfoBean) {
        // Error code 0 stores the bean globally for later screens before going to the main screen.
        if (userInfoBean.getError() == 0) {
            MyApplication.userInfo = userInfoBean;
            goNext(Main2Activity.class);
        } else {
            // Any non-zero code is handled like a request failure and leads to the login screen.
            setHandleError();
        }
    }

    @Override
    public void setHandleError() {
        goNext(LoginActivity.class);
    }

    public void setVersionCodeBean(VersionCodeBean versionCodeBean) {
    }

    public void setIndexImageBean(IndexImageBean indexImageBean) {
    }

    @Override
    protected void onDestroy() {
        // Drops a pending goNext, so leaving the splash within 1.5 s does not start another screen
        // afterwards.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
