/*
 * Fetches the address list for a given pid and passes the resulting AddressListBean to the
 * ChoiceAddressView held since construction. Each call starts its own request and returns
 * immediately, and the result arrives later through setAddressListBean. Nothing is cached, so two
 * calls send two requests.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.AddressListBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.ChoiceAddressView;

public class ChoiceAddressPresenterImpl implements ChoiceAddressPresenter {
    private ChoiceAddressView view;

    public ChoiceAddressPresenterImpl(ChoiceAddressView view) {
        this.view = view;
    }

    @Override
    public void addressList(String pid) {
        RetroFactory.getInstance().addressList(pid)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<AddressListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(AddressListBean addressListBean) {
                        // Only the success hook is overridden here, so failures are left to
                        // BaseObserver.
                        view.setAddressListBean(addressListBean);
                    }
                });
    }
}
