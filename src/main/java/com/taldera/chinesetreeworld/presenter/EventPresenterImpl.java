/*
 * Loads invite-activity data and activity details for an EventView, each through its own request
 * and its own view callback. Both methods take the same path: a RetroFactory request, the
 * RxSchedulers transformer, a BaseObserver on MyApplication.context, and then the parsed bean goes
 * to the view.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.ActivityDetailBean;
import com.taldera.chinesetreeworld.bean.InviteActivityBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.EventView;

public class EventPresenterImpl implements EventPresenter {
    private EventView view;

    public EventPresenterImpl(EventView view) {
        this.view = view;
    }

    /**
     * Takes no input, and the InviteActivityBean reaches the view through setInviteActivityBean.
     */
    @Override
    public void inviteActivity() {
        RetroFactory.getInstance().inviteActivity()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<InviteActivityBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(InviteActivityBean inviteActivityBean) {
                        view.setInviteActivityBean(inviteActivityBean);
                    }
                });
    }

    /**
     * The id is sent unchanged, and the parsed ActivityDetailBean goes to setActivityDetailBean,
     * separate from the invite callback.
     */
    @Override
    public void activityDetail(String id) {
        RetroFactory.getInstance().activityDetail(id)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<ActivityDetailBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(ActivityDetailBean activityDetailBean) {
                        view.setActivityDetailBean(activityDetailBean);
                    }
                });
    }

}
