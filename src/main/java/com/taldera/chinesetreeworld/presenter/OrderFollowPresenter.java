/*
 * Declares the request that tracks an order's logistics by int id.
 */
package com.taldera.chinesetreeworld.presenter;

public interface OrderFollowPresenter {
    /**
     * 物流跟踪
     */
    void orderFollow(int orderId);
}
