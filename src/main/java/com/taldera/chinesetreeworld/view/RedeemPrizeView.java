/*
 * Callback contract for a goods list screen, receiving the goods list, user info and a pay bean,
 * each through its own method.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.GoodsListBean;
import com.taldera.chinesetreeworld.bean.PayBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;

/**
 * Description:<商品列表内容View><br>
 */

public interface RedeemPrizeView {
    void setGoodsListBean(GoodsListBean goodsListBean);

    void setUserInfoBean(UserInfoBean userInfoBean);

    void setPayBean(PayBean payBean);
}
