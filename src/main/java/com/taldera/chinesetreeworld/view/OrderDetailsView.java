/*
 * Callback contract for an order page, receiving the order's detail bean and the result bean of
 * finishing the order.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.FinishOrderBean;
import com.taldera.chinesetreeworld.bean.OrderDetailBean;

public interface OrderDetailsView {

    void setOrderDetailBean(OrderDetailBean orderDetailBean);

    void setFinishOrderBean(FinishOrderBean finishOrderBean);
}
