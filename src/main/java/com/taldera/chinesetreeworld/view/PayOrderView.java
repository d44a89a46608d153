/*
 * Callback contract for paying, receiving a pay list, a created order, a payment result and order
 * details. OrderDetailBean is the same type that OrderDetailsView receives.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.CreateOrderBean;
import com.taldera.chinesetreeworld.bean.OrderDetailBean;
import com.taldera.chinesetreeworld.bean.PayListBean;
import com.taldera.chinesetreeworld.bean.PayOrderBean;

/**
 * Description:<支付list内容View><br>
 */

public interface PayOrderView {

    void setPayListBean(PayListBean payListBean);

    void setCreateOrderBean(CreateOrderBean createOrderBean);

    void setPayOrderBean(PayOrderBean payOrderBean);

    void setOrderDetailBean(OrderDetailBean orderDetailBean);


}
