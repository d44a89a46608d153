/*
 * Declares the login requests: captcha login, sending a captcha, user info, an ident lookup, and
 * WeChat login with a request body the caller prepares.
 */
package com.taldera.chinesetreeworld.presenter;

import okhttp3.RequestBody;

public interface LoginPresenter {
    void login(String phone, String captcha);   //验证码登录

    void captcha(String phone);   //获取验证码

    void userInfo();    //用户信息

    void ident(String ident);   //获取实名认证信息

    void wechatLogin(RequestBody body); //微信登录
}
