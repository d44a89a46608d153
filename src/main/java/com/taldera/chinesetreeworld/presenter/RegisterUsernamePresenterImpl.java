/*
 * Implements name() by passing the string unchanged to RetroFactory's name endpoint and giving the
 * resulting NameBean to the view's setNameBean. The view given to the constructor is the only
 * state kept.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.NameBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.RegisterUsernameView;

public class RegisterUsernamePresenterImpl implements RegisterUsernamePresenter {
    private RegisterUsernameView view;

    public RegisterUsernamePresenterImpl(RegisterUsernameView view) {
        this.view = view;
    }

    /**
     * Returns before the response arrives. A second call starts a second, independent request, so
     * two responses may reach the view in either order.
     */
    @Override
    public void name(String name) {
        RetroFactory.getInstance()

                .name(name)

                .compose(RxSchedulers.compose())

                .subscribe(new BaseObserver<NameBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(NameBean nameBean) {
                        view.setNameBean(nameBean);
                    }
                });
    }
}
