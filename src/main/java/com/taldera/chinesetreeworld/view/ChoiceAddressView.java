/*
 * Callback contract receiving an AddressListBean, the same type AddressManagerView receives, for
 * picking an address.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.AddressListBean;

/**
 * Description:<选择订单地址><br>
 */

public interface ChoiceAddressView {
    void setAddressListBean(AddressListBean addressListBean);
}
