/*
 * Callback contract receiving the user info bean for a personal centre screen.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.UserInfoBean;

public interface PersonalCenterView {
    void setUserInfoBean(UserInfoBean userInfoBean);
}
