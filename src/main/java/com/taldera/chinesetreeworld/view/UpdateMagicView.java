package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.FinishMissionBean;
import com.taldera.chinesetreeworld.bean.MissionBean;
import com.taldera.chinesetreeworld.bean.MissionListBean;
import com.taldera.chinesetreeworld.bean.SignBean;
import com.taldera.chinesetreeworld.bean.SignListBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;

import java.util.List;

/**
 * Description:<任务(提升魔力)页面View><br>
 * Missions, signing in and user info; the two error callbacks report a failed user-info or sign
 * request.
 */
public interface UpdateMagicView {

    //获取用户信息
    void setUserInfoBean(UserInfoBean userInfoBean);

    //获取用户信息失败
    void setUserInfoError();

    //签到
    void setSignBean(SignBean signBean);

    //签到失败
    void setSignError();

    //本周签到列表
    void setSignListBean(List<SignListBean> signListBean);

    //获取单个任务
    void setMissionBean(MissionBean missionBean);

    //任务列表
    void setMissionListBean(MissionListBean missionListBean);

    //完成任务
    void setFinishMissionBean(FinishMissionBean finishMissionBean);
}
