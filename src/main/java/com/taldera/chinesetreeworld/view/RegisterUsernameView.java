/*
 * Callback contract receiving the name bean during username registration.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.NameBean;

/**
 * Description:<注册用户名View><br>
 */

public interface RegisterUsernameView {
    void setNameBean(NameBean nameBean);
}
