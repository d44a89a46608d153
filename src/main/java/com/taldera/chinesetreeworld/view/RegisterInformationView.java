/*
 * Callback contract receiving the identity bean chosen during registration.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.IdentityBean;

/**
 * Description:<选择身份View><br>
 */

public interface RegisterInformationView {
    void setIdentityBean(IdentityBean identityBean);
}
