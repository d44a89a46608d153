/*
 * Creates, updates and deletes addresses on the server. Each operation follows the same chain: a
 * RetroFactory request, the shared RxSchedulers transformer, then a BaseObserver built on
 * MyApplication.context. Each one reports to its own EditAddressView callback, so the view can
 * tell which request finished. The presenter holds no state besides the view and returns nothing
 * to the caller.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.CreateAddressBean;
import com.taldera.chinesetreeworld.bean.DeleteAddressBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.EditAddressView;

public class EditAddressPresenterImpl implements EditAddressPresenter {
    private EditAddressView view;

    public EditAddressPresenterImpl(EditAddressView view) {
        this.view = view;
    }

    @Override
    public void createAddress(String name, String phone, String address) {
        RetroFactory.getInstance().createAddress(name, phone, address)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<CreateAddressBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(CreateAddressBean createAddressBean) {
                        view.setCreateAddressBean(createAddressBean);
                    }
                });
    }

    /**
     * The update response is parsed as a CreateAddressBean, the same type that create uses, but it
     * goes to setUpdateAddressBean so the view can still tell the two results apart.
     */
    @Override
    public void updateAddress(String name, String phone, String address, String id) {
        // The id is passed last, after the same three fields that createAddress sends.
        RetroFactory.getInstance().updateAddress(name, phone, address, id)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<CreateAddressBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(CreateAddressBean createAddressBean) {
                        view.setUpdateAddressBean(createAddressBean);
                    }
                });
    }

    /**
     * Only the id is sent, and the DeleteAddressBean result goes to setDeleteAddressBean.
     */
    @Override
    public void deleteAddress(String id) {
        RetroFactory.getInstance().deleteAddress(id)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<DeleteAddressBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(DeleteAddressBean deleteAddressBean) {
                        view.setDeleteAddressBean(deleteAddressBean);
                    }
                });
    }

}
