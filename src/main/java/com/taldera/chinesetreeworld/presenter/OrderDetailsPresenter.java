/*
 * Declares requests for one order's details and for marking it finished.
 */
package com.taldera.chinesetreeworld.presenter;

public interface OrderDetailsPresenter {
    /**
     * 我的订单详情
     */
    void orderDetail(String orderId);

    /**
     * 完成订单
     */
    void finishOrder(String orderId);
}
