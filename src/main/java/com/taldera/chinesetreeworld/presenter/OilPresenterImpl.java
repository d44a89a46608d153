/*
 * Sends fuel-card requests for an OilView: cardList fetches one page of cards and addCard submits
 * a new card's details. Each goes through RetroFactory and RxSchedulers.compose(), and a
 * successful result is passed to the view's setter.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.AddCardBean;
import com.taldera.chinesetreeworld.bean.CardListBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.OilView;

public class OilPresenterImpl implements OilPresenter {
    private OilView view;

    public OilPresenterImpl(OilView view) {
        this.view = view;
    }

    /**
     * The page number is forwarded unchanged, with no range check here.
     */
    @Override
    public void cardList(int page) {
        RetroFactory.getInstance()
                .cardList(page)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<CardListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(CardListBean cardListBean) {
                        view.setCardList(cardListBean);
                    }
                });
    }

    /**
     * All five values go out unvalidated; group and sex are raw ints whose codes this class does
     * not interpret, and an empty card number is sent as is.
     */
    @Override
    public void addCard(String cardNumber, String truename, String phone, int group, int sex) {
        RetroFactory.getInstance()
                .addCard(cardNumber, truename, phone, group, sex)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<AddCardBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(AddCardBean addCardBean) {
                        view.setAddCardBean(addCardBean);
                    }
                });
    }
}
