/*
 * Declares the request that recharges a fuel card by an int price.
 */
package com.taldera.chinesetreeworld.presenter;

public interface RechargeOilPresenter {

    /**
     * 充值加油卡
     */
    void rechargeOil(int price);

}
