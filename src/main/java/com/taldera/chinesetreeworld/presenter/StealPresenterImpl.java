/*
 * Serves the steal screen. Each of five methods sends one RetroFactory request keyed by a user id
 * string and runs it through RxSchedulers.compose(). A BaseObserver bound to MyApplication.context
 * then hands the parsed bean to the matching StealView setter. The view reference set in the
 * constructor is the only state, and no call depends on another.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.FollowUserBean;
import com.taldera.chinesetreeworld.bean.StealCoinBean;
import com.taldera.chinesetreeworld.bean.StealInfoBean;
import com.taldera.chinesetreeworld.bean.StealLogBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.StealView;

public class StealPresenterImpl implements StealPresenter {

    private StealView view;

    public StealPresenterImpl(StealView view) {
        this.view = view;
    }

    /**
     * Calls the stealInfoNew endpoint, the same one the stealInfoNew method below uses, and
     * delivers to the same setStealInfoBean. Both methods therefore send identical requests and
     * make identical view updates.
     */
    @Override
    public void stealInfo(String userId) {
        RetroFactory.getInstance()
                .stealInfoNew(userId)
                .compose(RxSchedulers.compose())

                .subscribe(new BaseObserver<StealInfoBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(StealInfoBean stealInfoBean) {
                        view.setStealInfoBean(stealInfoBean);
                    }
                });
    }

    @Override
    public void stealInfoNew(String userId) {
        RetroFactory.getInstance()
                .stealInfoNew(userId)
                .compose(RxSchedulers.compose())

                .subscribe(new BaseObserver<StealInfoBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(StealInfoBean stealInfoBean) {
                        view.setStealInfoBean(stealInfoBean);
                    }
                });
    }

    /**
     * Takes only the target user id. Its outcome reaches the view solely through
     * setFollowUserBean.
     */
    @Override
    public void followUser(String userId) {
        RetroFactory.getInstance()
                .followUser(userId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<FollowUserBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(FollowUserBean followUserBean) {
                        view.setFollowUserBean(followUserBean);
                    }
                });
    }

    /**
     * Passes both ids unchanged. The result goes only to setStealLogBean, independent of any
     * earlier stealInfo response.
     */
    @Override
    public void stealLog(String userId, String treeId) {
        RetroFactory.getInstance()
                .stealLog(userId, treeId)
                .compose(RxSchedulers.compose())

                .subscribe(new BaseObserver<StealLogBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(StealLogBean stealLogBean) {
                        view.setStealLogBean(stealLogBean);
                    }
                });
    }

    /**
     * Sends the coin request for the given user, and the view is told only through
     * setStealCoinBean. No info or log request is started afterward, so the view must ask again if
     * it needs fresh data.
     */
    @Override
    public void stealCoin(String userId) {
        RetroFactory.getInstance()
                .stealCoin(userId)
                .compose(RxSchedulers.compose())

                .subscribe(new BaseObserver<StealCoinBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(StealCoinBean stealCoinBean) {
                        view.setStealCoinBean(stealCoinBean);
                    }
                });
    }
}
