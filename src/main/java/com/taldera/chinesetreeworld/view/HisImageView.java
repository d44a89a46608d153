/*
 * Callback contract for viewing another user's collection, receiving follow results, like results
 * and that user's character data, with one bean per method.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.FollowUserBean;
import com.taldera.chinesetreeworld.bean.HisCharacterBean;
import com.taldera.chinesetreeworld.bean.ThumbsupBean;

/**
 * Description:<他人图鉴内容View><br>
 */

public interface HisImageView {
    void setFollowUserBean(FollowUserBean followUserBean);

    void setThumbsupBean(ThumbsupBean thumbsupBean);

    void setHisCharacterBean(HisCharacterBean hisCharacterBean);

}
