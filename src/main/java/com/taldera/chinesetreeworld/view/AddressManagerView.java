/*
 * Callback contract for an address management screen, receiving the loaded address list and the
 * result of deleting an address.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.AddressListBean;
import com.taldera.chinesetreeworld.bean.DeleteAddressBean;

/**
 * Description:<地址列表View><br>
 */

public interface AddressManagerView {
    void setAddressListBean(AddressListBean addressListBean);

    void setDeleteAddressBean(DeleteAddressBean deleteAddressBean);
}
