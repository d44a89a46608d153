/*
 * Callback contract for an assets screen, receiving user info plus account history. Three
 * callbacks all take AccountHistoryBean, so the method invoked, not the type, separates full,
 * income and expense history.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.AccountHistoryBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;

/**
 * Description:<我的资产View><br>
 */

public interface MyAssetsView {
    void setUserInfoBean(UserInfoBean userInfoBean);

    void setAccountHistoryBean(AccountHistoryBean accountHistoryBean);

    void setAccountIncomeBean(AccountHistoryBean accountHistoryBean);

    void setAccountExpendBean(AccountHistoryBean accountHistoryBean);
}
