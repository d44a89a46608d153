/*
 * Sends the name and number given to identity() to the RetroFactory endpoint of the same name and
 * hands the parsed IdentityBean to the view. The view reference from the constructor is the only
 * state kept.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.IdentityBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.RegisterInformationView;

public class RegisterInformationPresenterImpl implements RegisterInformationPresenter {

    private RegisterInformationView view;

    public RegisterInformationPresenterImpl(RegisterInformationView view) {
        this.view = view;
    }

    /**
     * Returns at once, and the view hears back only through setIdentityBean. This override handles
     * no failures itself; anything beyond success is left to BaseObserver.
     */
    @Override
    public void identity(String identity_name, String identity_number) {
        RetroFactory.getInstance()
                .identity(identity_name, identity_number)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<IdentityBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(IdentityBean identityBean) {
                        view.setIdentityBean(identityBean);
                    }
                });
    }
}
