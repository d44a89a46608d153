package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.AddressListBean;
import com.taldera.chinesetreeworld.bean.CartPriceBean;
import com.taldera.chinesetreeworld.bean.PayBean;

/**
 * Description:<确认订单内容View><br>
 */

public interface SureOrderView {

    /**
     * The user's addresses; the saved "selectedId" one is preselected.
     */
    void setAddressListBean(AddressListBean addressListBean);

    void setPayBean(PayBean payBean);

    /**
     * The server's price sum of the goods being ordered.
     */
    void setCartPriceBean(CartPriceBean cartPriceBean);
}
