/*
 * Backs the address screen: each method sends one RetroFactory request, passes it through
 * RxSchedulers.compose(), and gives the parsed bean to the matching AddressManagerView setter on
 * success.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.AddressListBean;
import com.taldera.chinesetreeworld.bean.DeleteAddressBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.AddressManagerView;

public class AddressManagerPresenterImpl implements AddressManagerPresenter{

    /**
     * Set once in the constructor and read by both success callbacks; it is not checked for null,
     * so a null view would throw inside a callback, not at construction.
     */
    private AddressManagerView view;

    public AddressManagerPresenterImpl(AddressManagerView view) {
        this.view = view;
    }

    @Override
    public void addressList(String query) {
        // The query string is forwarded untouched, and only success is overridden, so a failed
        // request brings no view call from this class.
        RetroFactory.getInstance().addressList(query)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<AddressListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(AddressListBean addressListBean) {
                        view.setAddressListBean(addressListBean);
                    }
                });
    }

    @Override
    public void deleteAddress(String addressId) {
        // The delete result goes only to setDeleteAddressBean; the list is not requested again
        // here, so any refresh is left to the caller.
        RetroFactory.getInstance().deleteAddress(addressId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<DeleteAddressBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(DeleteAddressBean deleteAddressBean) {
                        view.setDeleteAddressBean(deleteAddressBean);
                    }
                });
    }
}
