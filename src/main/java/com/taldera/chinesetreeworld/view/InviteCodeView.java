/*
 * Callback contract receiving the result bean of an entered invitation code.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.InviteCodeBean;

/**
 * Description:<输入邀请码View><br>
 */

public interface InviteCodeView {
    void setInviteCodeBean(InviteCodeBean inviteCodeBean);
}
