/*
 * Declares profit, order and cash-list requests, an order detail lookup, and two cash operations.
 */
package com.taldera.chinesetreeworld.presenter;

public interface MyGoldBeanPresenter {
    void userProfit();

    void moneyOrderList(int pagerNumber);

    void moneyOrderDetail(String id);

    void moneyCashList(int pagerNumber);

    void cashMoney(int money, String id, int amount);

    void cashNumber(int type, String account);
}
