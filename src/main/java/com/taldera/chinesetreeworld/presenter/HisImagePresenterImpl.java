/*
 * Loads a user's character data, sends a thumbs-up, and sends a follow request, reporting each
 * result to the HisImageView given at construction. All three methods share one path: a
 * RetroFactory request, the RxSchedulers transformer, and a BaseObserver on MyApplication.context.
 * Its success hook hands the parsed bean to a setter used only for that request. No result is
 * stored in this presenter.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.FollowUserBean;
import com.taldera.chinesetreeworld.bean.HisCharacterBean;
import com.taldera.chinesetreeworld.bean.ThumbsupBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.HisImageView;

public class HisImagePresenterImpl implements HisImagePresenter {
    private HisImageView view;

    public HisImagePresenterImpl(HisImageView view) {
        this.view = view;
    }

    @Override
    public void hisCharacter(int id) {
        RetroFactory.getInstance().hisCharacter(id)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<HisCharacterBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(HisCharacterBean hisCharacterBean) {
                        view.setHisCharacterBean(hisCharacterBean);
                    }
                });
    }

    /**
     * Each call sends one thumbs-up request, and nothing here stops repeated calls from sending
     * several.
     */
    @Override
    public void thumbsup(int id) {
        RetroFactory.getInstance().thumbsup(id)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<ThumbsupBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(ThumbsupBean thumbsupBean) {
                        view.setThumbsupBean(thumbsupBean);
                    }
                });
    }

    /**
     * Unlike the other two methods, this one takes its id as a String and passes it to followUser
     * as given.
     */
    @Override
    public void followUser(String id) {
        RetroFactory.getInstance().followUser(id)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<FollowUserBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(FollowUserBean followUserBean) {
                        view.setFollowUserBean(followUserBean);
                    }
                });
    }
}
