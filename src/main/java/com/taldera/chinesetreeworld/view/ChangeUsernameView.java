/*
 * Callback contract receiving the result bean of a username change.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.EditNameBean;

/**
 * Description:<变更用户名View><br>
 */

public interface ChangeUsernameView {
    void setEditNameBean(EditNameBean editNameBean);
}
