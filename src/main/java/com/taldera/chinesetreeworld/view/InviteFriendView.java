/*
 * Callback contract for an invite friends screen, receiving an invitation code bean and a user
 * info bean.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.GetInviteCodeBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;

/**
 * Description:<邀请码内容View><br>
 */

public interface InviteFriendView {
    void setGetInviteCodeBean(GetInviteCodeBean getInviteCodeBean);

    void setUserInfoBean(UserInfoBean userInfoBean);
}
