/*
 * Backs the cart screen with five independent requests to RetroFactory, each mapped one-to-one
 * onto a ShopCarView setter. Every call builds its observable from RetroFactory.getInstance() and
 * passes it through RxSchedulers.compose(). It then subscribes a BaseObserver bound to
 * MyApplication.context whose success override forwards the bean. No state is shared except the
 * view, so calls may run at the same time and their results can arrive in any order.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.CartDelBean;
import com.taldera.chinesetreeworld.bean.CartNumberBean;
import com.taldera.chinesetreeworld.bean.CartPriceBean;
import com.taldera.chinesetreeworld.bean.SaveCartNumBean;
import com.taldera.chinesetreeworld.bean.ShopCarListBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.ShopCarView;

import okhttp3.RequestBody;

public class ShopCarPresenterImpl implements ShopCarPresenter {

    private ShopCarView view;

    public ShopCarPresenterImpl(ShopCarView view) {
        this.view = view;
    }

    @Override
    public void shopCarList() {
        RetroFactory.getInstance()
                .shopCarList()
                .compose(RxSchedulers.compose())

                .subscribe(new BaseObserver<ShopCarListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(ShopCarListBean shopCarListBean) {
                        view.setShopCarListBean(shopCarListBean);
                    }
                });
    }

    /**
     * Sends the item id and the new quantity exactly as given. Nothing here checks that num is
     * positive or that id exists, so a num of 0 or below reaches the endpoint unchanged.
     */
    @Override
    public void saveCartNum(int id, int num) {
        RetroFactory.getInstance()
                .saveCartNum(id, num)
                .compose(RxSchedulers.compose())

                .subscribe(new BaseObserver<SaveCartNumBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(SaveCartNumBean saveCartNumBean) {
                        view.setSaveCartNumBean(saveCartNumBean);
                    }
                });
    }

    /**
     * The RequestBody is built by the caller and forwarded untouched, so its content must already
     * match what the cartPrice endpoint expects.
     */
    @Override
    public void cartPrice(RequestBody requestBody) {
        RetroFactory.getInstance()
                .cartPrice(requestBody)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<CartPriceBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(CartPriceBean cartPriceBean) {
                        view.setCartPriceBean(cartPriceBean);
                    }
                });
    }

    /**
     * Deletion follows the same pattern as cartPrice, with a RequestBody built by the caller. The
     * cart list is not reloaded here, so the view must call shopCarList again if it needs fresh
     * rows.
     */
    @Override
    public void cartDel(RequestBody requestBody) {
        RetroFactory.getInstance()
                .cartDel(requestBody)
                .compose(RxSchedulers.compose())

                .subscribe(new BaseObserver<CartDelBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(CartDelBean cartDelBean) {
                        view.setCartDelBean(cartDelBean);
                    }
                });
    }

    @Override
    public void cartNumber() {
        RetroFactory.getInstance()
                .cartNumber()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<CartNumberBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(CartNumberBean cartNumberBean) {
                        view.setCartNumberBean(cartNumberBean);
                    }
                });
    }
}
