/*
 * Callback contract for settings, receiving user info, a logout result and a MessageBean through
 * delIdent.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.LogoutBean;
import com.taldera.chinesetreeworld.bean.MessageBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;

public interface SettingView {
    void setUserInfoBean(UserInfoBean userInfoBean);

    void setLogoutBean(LogoutBean logoutBean);

    void delIdent(MessageBean message);
}
