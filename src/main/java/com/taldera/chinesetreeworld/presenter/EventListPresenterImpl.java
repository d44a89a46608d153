/*
 * Requests the activity list and forwards the ActivityListBean to the EventListView supplied at
 * construction. The method returns before the response arrives, and the view receives the bean
 * through setActivityListBean only on success.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.ActivityListBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.EventListView;

public class EventListPresenterImpl implements EventListPresenter {
    private EventListView view;

    public EventListPresenterImpl(EventListView view) {
        this.view = view;
    }

    @Override
    public void activityList() {
        // Every call makes a fresh request, and no earlier result is reused.
        RetroFactory.getInstance().activityList()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<ActivityListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(ActivityListBean activityListBean) {
                        view.setActivityListBean(activityListBean);
                    }
                });
    }

}
