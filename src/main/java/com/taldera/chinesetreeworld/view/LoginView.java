/*
 * Callback contract for login, receiving captcha, code login, WeChat login and user info results,
 * plus two error callbacks with no parameters.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.CaptchaBean;
import com.taldera.chinesetreeworld.bean.LoginBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.bean.WechatLoginBean;

/**
 * Description:<登录内容><br>
 */

public interface LoginView {
    //获取验证码
    void setCaptchaBean(CaptchaBean captchaBean);

    /**
     * Signals a failed login without passing a bean, so the implementer receives no error detail.
     */
    void setLoginError();

    //验证码登录
    void setLoginBean(LoginBean loginBean);

    //获取用户信息
    void setUserInfoBean(UserInfoBean userInfoBean);

    //微信登录
    void setWechatLoginBean(WechatLoginBean wechatLoginBean);

    /**
     * A second error callback with no parameters, kept apart from setLoginError.
     */
    void setHandleError();
}
