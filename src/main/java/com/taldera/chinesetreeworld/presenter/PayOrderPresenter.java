package com.taldera.chinesetreeworld.presenter;

import okhttp3.RequestBody;

/**
 * Order creation, payment and listing. Both create calls take a request body the caller has
 * already built.
 */
public interface PayOrderPresenter {

    /**
     * 购买：积分产品兑换
     */
    void createOrder(RequestBody requestBody);

    /**
     * 购物车订单
     */
    void cartOrderCreate(RequestBody requestBody);

    /**
     * 购买：选择支付方式
     */
    void payOrder(String orderId, String type);

    /**
     * 订单列表
     */
    void payList(String status);

    /**
     * 订单详情: what an existing order costs
     */
    void orderDetail(String orderSn);
}
