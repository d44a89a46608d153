/*
 * Drives MyImageFraView with four independent requests. Each passes its argument unchanged to
 * RetroFactory and delivers a successful reply to the matching view setter. followUser and
 * thumbsup repeat the calls made by MyAttentionPresenterImpl but report to this view instead.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.DetailStealBean;
import com.taldera.chinesetreeworld.bean.FollowUserBean;
import com.taldera.chinesetreeworld.bean.ThumbsupBean;
import com.taldera.chinesetreeworld.bean.UserIdInfoBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.MyImageFraView;

public class MyImageFraPresenterImpl implements MyImageFraPresenter {
    private MyImageFraView view;

    public MyImageFraPresenterImpl(MyImageFraView view) {
        this.view = view;
    }

    /**
     * Unlike the no-argument userInfo calls in other presenters, this one sends an int id, and the
     * reply goes to setUserIdInfoBean.
     */
    @Override
    public void userIdInfo(int userId) {
        RetroFactory.getInstance()
                .userIdInfo(userId)
                .compose(RxSchedulers.<UserIdInfoBean>compose())
                .subscribe(new BaseObserver<UserIdInfoBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(UserIdInfoBean userIdInfoBean) {
                        view.setUserIdInfoBean(userIdInfoBean);
                    }
                });
    }

    /**
     * Sends the id as a String; the reply reaches setFollowUserBean. The user info shown is not
     * reloaded by this call.
     */
    @Override
    public void followUser(String userId) {
        RetroFactory.getInstance()
                .followUser(userId)
                .compose(RxSchedulers.<FollowUserBean>compose())
                .subscribe(new BaseObserver<FollowUserBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(FollowUserBean followUserBean) {
                        view.setFollowUserBean(followUserBean);
                    }
                });
    }

    /**
     * Sends an int id to the service's thumbsup; the reply goes to setThumbsupBean, with no other
     * request triggered.
     */
    @Override
    public void thumbsup(int aid) {
        RetroFactory.getInstance()
                .thumbsup(aid)
                .compose(RxSchedulers.<ThumbsupBean>compose())
                .subscribe(new BaseObserver<ThumbsupBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(ThumbsupBean thumbsupBean) {
                        view.setThumbsupBean(thumbsupBean);
                    }
                });
    }

    /**
     * Sends the int id to detailSteal and routes the reply to setDetailStealBean. The result does
     * not feed any other request here.
     */
    @Override
    public void detailSteal(int id) {
        RetroFactory.getInstance()
                .detailSteal(id)
                .compose(RxSchedulers.<DetailStealBean>compose())
                .subscribe(new BaseObserver<DetailStealBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(DetailStealBean detailStealBean) {
                        view.setDetailStealBean(detailStealBean);
                    }
                });
    }
}
