/*
 * Callback contract receiving the activity list bean for an event listing screen.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.ActivityListBean;

/**
 * Description:<活动View><br>
 */

public interface EventListView {
    void setActivityListBean(ActivityListBean activityListBean);
}
