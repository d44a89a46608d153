/*
 * Callback contract for an address form. Creating and updating both deliver a CreateAddressBean,
 * so the method called marks which one happened; a deletion result arrives separately.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.CreateAddressBean;
import com.taldera.chinesetreeworld.bean.DeleteAddressBean;

/**
 * Description:<修改地址View><br>
 */

public interface EditAddressView {
    void setCreateAddressBean(CreateAddressBean createAddressBean);

    void setUpdateAddressBean(CreateAddressBean createAddressBean);

    void setDeleteAddressBean(DeleteAddressBean deleteAddressBean);

}
