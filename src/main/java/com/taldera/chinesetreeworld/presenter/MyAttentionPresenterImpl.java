/*
 * Serves a screen with three paged lists (follows, fans, thumbs-ups) and two single actions
 * (follow and thumbs-up). Each method forwards its argument to the matching RetroFactory service
 * method and hands a successful reply to MyAttentionView. The actions return their own beans and
 * reload no list, so refreshing a list after an action is up to the view. The only state is the
 * view reference, set once in the constructor.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.FansListBean;
import com.taldera.chinesetreeworld.bean.FollowListBean;
import com.taldera.chinesetreeworld.bean.FollowUserBean;
import com.taldera.chinesetreeworld.bean.ThumbsupBean;
import com.taldera.chinesetreeworld.bean.ThumbsupListBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.MyAttentionView;

public class MyAttentionPresenterImpl implements MyAttentionPresenter {
    private MyAttentionView view;

    public MyAttentionPresenterImpl(MyAttentionView view) {
        this.view = view;
    }

    /**
     * Requests the given page of the follow list. Each page arrives alone through
     * setFollowListBean, so merging pages is the view's job.
     */
    @Override
    public void followList(int pagerNumber) {
        RetroFactory.getInstance()
                .followList(pagerNumber)
                .compose(RxSchedulers.<FollowListBean>compose())
                .subscribe(new BaseObserver<FollowListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(FollowListBean followListBean) {
                        view.setFollowListBean(followListBean);
                    }
                });
    }

    /**
     * Sends the id string to the service's followUser and reports the reply through
     * setFollowUserBean. This call does not reload the follow list on screen.
     */
    @Override
    public void followUser(String id) {
        RetroFactory.getInstance()
                .followUser(id)
                .compose(RxSchedulers.<FollowUserBean>compose())
                .subscribe(new BaseObserver<FollowUserBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(FollowUserBean followUserBean) {
                        view.setFollowUserBean(followUserBean);
                    }
                });
    }

    /**
     * Requests one fans page by int page number. The reply goes to setFansListBean and does not
     * touch the follow list.
     */
    @Override
    public void fansList(int pagerNumber) {
        RetroFactory.getInstance()
                .fansList(pagerNumber)
                .compose(RxSchedulers.<FansListBean>compose())
                .subscribe(new BaseObserver<FansListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(FansListBean fansListBean) {
                        view.setFansListBean(fansListBean);
                    }
                });
    }

    /**
     * Requests one page of the thumbs-up list; the reply goes to setThumbsupListBean.
     */
    @Override
    public void thumbsupList(int pagerNumber) {
        RetroFactory.getInstance()
                .thumbsupList(pagerNumber)
                .compose(RxSchedulers.<ThumbsupListBean>compose())
                .subscribe(new BaseObserver<ThumbsupListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(ThumbsupListBean thumbsupListBean) {
                        view.setThumbsupListBean(thumbsupListBean);
                    }
                });
    }

    /**
     * Takes an int id, unlike followUser's String. MyImageFraPresenterImpl makes the same service
     * call but reports to its own view.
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

}
