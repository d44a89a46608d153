package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.FansListBean;
import com.taldera.chinesetreeworld.bean.FollowListBean;
import com.taldera.chinesetreeworld.bean.FollowUserBean;
import com.taldera.chinesetreeworld.bean.ThumbsupBean;
import com.taldera.chinesetreeworld.bean.ThumbsupListBean;

/**
 * Description:<我的关注<我关注的、我的粉丝、点赞我的><br>
 */

public interface MyAttentionView {
    //获取我的关注列表
    void setFollowListBean(FollowListBean followListBean);

    //获取我的粉丝列表
    void setFansListBean(FansListBean fansListBean);

    //点赞我的列表
    void setThumbsupListBean(ThumbsupListBean thumbsupListBean);

    //我关注的当前用户
    void setFollowUserBean(FollowUserBean followUserBean);

    //点赞
    void setThumbsupBean(ThumbsupBean thumbsupBean);

}
