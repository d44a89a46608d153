/*
 * Connects the UpdateMagicView screen to the remote API. Each method gets an Observable from the
 * shared RetroFactory client, applies the RxSchedulers transformer and subscribes a BaseObserver.
 * BaseObserver unwraps the BaseEntity, so each success callback gets only the data payload and
 * hands it to the matching view setter. The presenter keeps no state besides the view, so the six
 * calls can be made in any order, and each call subscribes on its own.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.FinishMissionBean;
import com.taldera.chinesetreeworld.bean.MissionBean;
import com.taldera.chinesetreeworld.bean.MissionListBean;
import com.taldera.chinesetreeworld.bean.SignBean;
import com.taldera.chinesetreeworld.bean.SignListBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseEntity;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.UpdateMagicView;

import java.util.List;

import io.reactivex.Observable;

public class UpdateMagicPresenterImpl implements UpdateMagicPresenter {

    /**
     * Every callback writes to this view. It is set once in the constructor and never cleared, so
     * a response that arrives late is still passed to it.
     */
    private UpdateMagicView view;

    public UpdateMagicPresenterImpl(UpdateMagicView view) {
        this.view = view;
    }

    @Override
    public void userInfo() {
        Observable<BaseEntity<UserInfoBean>> observable = RetroFactory.getInstance().userInfo();
        observable.compose(RxSchedulers.<BaseEntity<UserInfoBean>>compose())
                .subscribe(new BaseObserver<UserInfoBean>(MyApplication.context) {

                    @Override
                    public void onHandleSuccess(UserInfoBean userInfoBean) {
                        view.setUserInfoBean(userInfoBean);
                    }

                    @Override
                    public void onHandleError(int code, String message) {
                        // This override does not call super, so the server message is not shown as
                        // a toast. Only the view's error handler reacts.
                        view.setUserInfoError();
                    }
                });
    }

    @Override
    public void sign(int month) {
        // month goes to the API without any check here, so any limit on its range is enforced by
        // the server.
        Observable<BaseEntity<SignBean>> observable = RetroFactory.getInstance().sign(month);
        observable.compose(RxSchedulers.<BaseEntity<SignBean>>compose())
                .subscribe(new BaseObserver<SignBean>(MyApplication.context) {

                    @Override
                    public void onHandleSuccess(SignBean signBean) {
                        view.setSignBean(signBean);
                    }

                    @Override
                    public void onHandleError(int code, String message) {
                        // As with userInfo, the view's error callback replaces the default toast.
                        view.setSignError();
                    }
                });
    }

    @Override
    public void signList() {
        Observable<BaseEntity<List<SignListBean>>> observable = RetroFactory.getInstance().signList();
        // This call and the three mission calls below keep BaseObserver's default error handling.
        // On a failed status the view gets no callback at all, and a toast appears only when the
        // message is non-empty.
        observable.compose(RxSchedulers.<BaseEntity<List<SignListBean>>>compose())
                .subscribe(new BaseObserver<List<SignListBean>>(MyApplication.context) {

                    @Override
                    public void onHandleSuccess(List<SignListBean> signListBean) {
                        view.setSignListBean(signListBean);
                    }
                });
    }

    @Override
    public void getMission(int id) {
        Observable<BaseEntity<MissionBean>> observable = RetroFactory.getInstance().getMission(id);
        observable.compose(RxSchedulers.<BaseEntity<MissionBean>>compose())
                .subscribe(new BaseObserver<MissionBean>(MyApplication.context) {

                    @Override
                    public void onHandleSuccess(MissionBean bean) {
                        view.setMissionBean(bean);
                    }
                });
    }

    @Override
    public void finishMission(int id) {
        Observable<BaseEntity<FinishMissionBean>> observable = RetroFactory.getInstance().finishMission(id);
        observable.compose(RxSchedulers.<BaseEntity<FinishMissionBean>>compose())
                .subscribe(new BaseObserver<FinishMissionBean>(MyApplication.context) {

                    @Override
                    public void onHandleSuccess(FinishMissionBean bean) {
                        view.setFinishMissionBean(bean);
                    }
                });
    }

    @Override
    public void getMissionList() {
        Observable<BaseEntity<MissionListBean>> observable = RetroFactory.getInstance().getMissionList();
        observable.compose(RxSchedulers.<BaseEntity<MissionListBean>>compose())
                .subscribe(new BaseObserver<MissionListBean>(MyApplication.context) {

                    @Override
                    public void onHandleSuccess(MissionListBean bean) {
                        view.setMissionListBean(bean);
                    }
                });
    }
}
