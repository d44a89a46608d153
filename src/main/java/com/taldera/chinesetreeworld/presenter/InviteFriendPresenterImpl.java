/*
 * Loads the current user's info and an invite code for an InviteFriendView, each by its own
 * request with no arguments. Both go through RetroFactory, the RxSchedulers transformer and a
 * BaseObserver on MyApplication.context. Each reports to its own setter, so the two results can
 * arrive in any order.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.GetInviteCodeBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.InviteFriendView;

public class InviteFriendPresenterImpl implements InviteFriendPresenter {
    private InviteFriendView view;

    public InviteFriendPresenterImpl(InviteFriendView view) {
        this.view = view;
    }

    /**
     * Unlike LoginPresenterImpl.userInfo, this method overrides no error hook, so the view has no
     * failure callback for this request.
     */
    @Override
    public void userInfo() {
        RetroFactory.getInstance().userInfo()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<UserInfoBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(UserInfoBean userInfoBean) {
                        view.setUserInfoBean(userInfoBean);
                    }
                });
    }

    @Override
    public void getInviteCode() {
        RetroFactory.getInstance().getInviteCode()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<GetInviteCodeBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(GetInviteCodeBean getInviteCodeBean) {
                        view.setGetInviteCodeBean(getInviteCodeBean);
                    }
                });
    }
}
