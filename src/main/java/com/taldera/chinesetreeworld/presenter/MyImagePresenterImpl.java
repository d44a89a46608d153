/*
 * Handles the character screen: listing characters, choosing one with a pose and skin, fetching
 * quotations, buying, and loading user info. Each method is a self-contained request whose
 * successful reply goes to its own MyImageView setter. Nothing links one call to the next, so any
 * sequence, such as fetching quotations before buying, must be driven by the view.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.BuyCharacterBean;
import com.taldera.chinesetreeworld.bean.CharacterListBean;
import com.taldera.chinesetreeworld.bean.ChooseCharacterBean;
import com.taldera.chinesetreeworld.bean.QuotationsBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.MyImageView;

public class MyImagePresenterImpl implements MyImagePresenter {
    private MyImageView view;

    public MyImagePresenterImpl(MyImageView view) {
        this.view = view;
    }

    /**
     * Takes no arguments; the whole list reply goes to setCharacterListBean.
     */
    @Override
    public void characterList() {
        RetroFactory.getInstance()
                .characterList()
                .compose(RxSchedulers.<CharacterListBean>compose())
                .subscribe(new BaseObserver<CharacterListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(CharacterListBean characterList) {
                        view.setCharacterListBean(characterList);
                    }
                });
    }

    /**
     * Passes id, pose and skin to the service in that order. All three are ints, so the compiler
     * will not catch arguments swapped at a call site.
     */
    @Override
    public void chooseCharacter(int id, int pose, int skin) {
        RetroFactory.getInstance()
                .chooseCharacter(id, pose, skin)
                .compose(RxSchedulers.<ChooseCharacterBean>compose())
                .subscribe(new BaseObserver<ChooseCharacterBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(ChooseCharacterBean chooseCharacterBean) {
                        view.setChooseCharacterBean(chooseCharacterBean);
                    }
                });
    }

    /**
     * Sends the character id as a String and routes the reply to setQuotationsBean.
     */
    @Override
    public void quotations(String characterId) {
        RetroFactory.getInstance().quotations(characterId)
                .compose(RxSchedulers.<QuotationsBean>compose())
                .subscribe(new BaseObserver<QuotationsBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(QuotationsBean quotationsBean) {
                        view.setQuotationsBean(quotationsBean);
                    }
                });
    }

    /**
     * Sends the character id unchanged, and the reply reaches setBuyCharacterBean. This method
     * does not reload user info or the character list itself; the view must call those again if it
     * needs them.
     */
    @Override
    public void buyCharacter(String characterId) {
        RetroFactory.getInstance().buyCharacter(characterId)
                .compose(RxSchedulers.<BuyCharacterBean>compose())
                .subscribe(new BaseObserver<BuyCharacterBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(BuyCharacterBean buyCharacterBean) {
                        view.setBuyCharacterBean(buyCharacterBean);
                    }
                });
    }

    /**
     * Same userInfo call as in MainPresenterImpl, but the reply feeds this view's setUserInfoBean.
     */
    @Override
    public void userInfo() {
        RetroFactory.getInstance().userInfo()
                .compose(RxSchedulers.<UserInfoBean>compose())
                .subscribe(new BaseObserver<UserInfoBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(UserInfoBean userInfoBean) {
                        view.setUserInfoBean(userInfoBean);
                    }
                });
    }
}
