/*
 * Callback contract for a wallet screen, receiving the recharge centre bean, the recharge list
 * bean and user info, each through a separate method.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.RechargeCenterBean;
import com.taldera.chinesetreeworld.bean.RechargeListBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;

/**
 * Description:<我的钱包内容View><br>
 */

public interface MyWalletView {
    void setRechargeCenterBean(RechargeCenterBean rechargeCenterBean);

    void setRechargeListBean(RechargeListBean rechargeListBean);

    void setUserInfoBean(UserInfoBean userInfoBean);

}
