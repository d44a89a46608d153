/*
 * Declares the wallet screen's recharge-list and recharge-center requests.
 */
package com.taldera.chinesetreeworld.presenter;

public interface MyWalletPresenter {

    /**
     * 充值列表
     */
    void rechargeList();

    /**
     * 充值中心
     */
    void rechargeCenter();

}
