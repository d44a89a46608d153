/*
 * Declares requests for the redeemable goods list, redeeming goods, and user info.
 */
package com.taldera.chinesetreeworld.presenter;

public interface RedeemPrizePresenter {

    /**
     * 商品列表
     */
    void goodsList(String page);

    /**
     * 购买：积分产品兑换
     */
    void pay(String goodsId, String goodsNum, String addressId);

    void userInfo();
}
