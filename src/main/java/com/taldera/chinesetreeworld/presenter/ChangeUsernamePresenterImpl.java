/*
 * Sends a username change to the server and hands the parsed EditNameBean to the
 * ChangeUsernameView given at construction. The method returns at once, and the view receives the
 * result later through setEditNameBean.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.EditNameBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.ChangeUsernameView;

public class ChangeUsernamePresenterImpl implements ChangeUsernamePresenter{
    private ChangeUsernameView view;

    public ChangeUsernamePresenterImpl(ChangeUsernameView view) {
        this.view = view;
    }

    @Override
    public void editName(String username) {
        RetroFactory.getInstance().editName(username)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<EditNameBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(EditNameBean editNameBean) {
                        // Only the success hook is overridden here, so failures are left to
                        // BaseObserver's own handling.
                        view.setEditNameBean(editNameBean);
                    }
                });
    }
}
