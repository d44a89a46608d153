/*
 * Callback contract for the splash screen, receiving user info or an error signal with no
 * parameters.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.UserInfoBean;

/**
 * Description:<开屏activity view><br>
 */

public interface SplashView {

    void setUserInfoBean(UserInfoBean userInfoBean);

    void setHandleError();

}
