/*
 * Callback contract for a collection fragment, receiving follow and like results, a user id info
 * bean and a steal detail bean, each through its own single-argument method.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.DetailStealBean;
import com.taldera.chinesetreeworld.bean.FollowUserBean;
import com.taldera.chinesetreeworld.bean.ThumbsupBean;
import com.taldera.chinesetreeworld.bean.UserIdInfoBean;

/**
 * Description:<我的图鉴内容View><br>
 */

public interface MyImageFraView {
    void setFollowUserBean(FollowUserBean followUserBean);

    void setThumbsupBean(ThumbsupBean thumbsupBean);

    void setUserIdInfoBean(UserIdInfoBean userIdInfoBean);

    void setDetailStealBean(DetailStealBean data);
}
