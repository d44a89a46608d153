/*
 * Callback contract receiving the order list bean for a gift order screen.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.OrderListBean;

/**
 * Description:<礼品订单内容View><br>
 */

public interface MyOrderView {
    void setOrderListBean(OrderListBean orderListBean);
}
