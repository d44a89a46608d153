/*
 * Declares requests for the fuel card list and for adding a card.
 */
package com.taldera.chinesetreeworld.presenter;

public interface OilPresenter {


    /**
     * 获取加油卡列表信息
     */
    void cardList(int today);

    /**
     * 添加加油卡号
     */
    void addCard(String cardNumber, String truename, String phone, int group, int sex);
}
