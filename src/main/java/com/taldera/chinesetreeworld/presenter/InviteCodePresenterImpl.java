/*
 * Submits an invite code and hands the server's InviteCodeBean to the InviteCodeView held since
 * construction. The code string is sent as given, with no checks here. The outcome reaches the
 * view only through setInviteCodeBean, when BaseObserver reports success.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.InviteCodeBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.InviteCodeView;

public class InviteCodePresenterImpl implements InviteCodePresenter {
    private InviteCodeView view;

    public InviteCodePresenterImpl(InviteCodeView view) {
        this.view = view;
    }

    @Override
    public void inviteCode(String code) {
        RetroFactory.getInstance().inviteCode(code)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<InviteCodeBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(InviteCodeBean inviteCodeBean) {
                        view.setInviteCodeBean(inviteCodeBean);
                    }
                });
    }
}
