/*
 * Callback contract for an event page, receiving an activity's detail bean and an invitation
 * activity bean, each through its own method.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.ActivityDetailBean;
import com.taldera.chinesetreeworld.bean.InviteActivityBean;

/**
 * Description:<活动内容View><br>
 */

public interface EventView {
    void setActivityDetailBean(ActivityDetailBean activityDetailBean);

    void setInviteActivityBean(InviteActivityBean inviteActivityBean);

}
