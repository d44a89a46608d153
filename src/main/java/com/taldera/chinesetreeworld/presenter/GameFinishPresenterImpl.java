/*
 * Sends a finish-game request for an int id and passes the returned FinishGameBean to the
 * GameFinishView held since construction. The result arrives later through setFinishGameBean. Only
 * the success hook is overridden, so failures are left to BaseObserver.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.FinishGameBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.GameFinishView;

public class GameFinishPresenterImpl implements GameFinishPresenter {
    private GameFinishView view;

    public GameFinishPresenterImpl(GameFinishView view) {
        this.view = view;
    }

    @Override
    public void finishGame(int id) {
        RetroFactory.getInstance().finishGame(id)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<FinishGameBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(FinishGameBean finishGameBean) {
                        view.setFinishGameBean(finishGameBean);
                    }
                });
    }
}
