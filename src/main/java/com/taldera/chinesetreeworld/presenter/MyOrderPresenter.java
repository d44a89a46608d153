/*
 * Declares a single order-list request keyed by a goods id string.
 */
package com.taldera.chinesetreeworld.presenter;

public interface MyOrderPresenter {
    void orderList(String goodsId);
}
