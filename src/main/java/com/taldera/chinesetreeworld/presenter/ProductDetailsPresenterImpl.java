/*
 * Backs a ProductDetailsView with five independent requests: a product's basic info, its attribute
 * list, the product data for a chosen attribute combination, adding a quantity to the cart, and
 * the cart's total count. Every method has the same shape: get the shared RetroFactory instance,
 * call the matching endpoint, apply RxSchedulers.compose(), and on success pass the response bean
 * to one view setter. Adding to the cart does not refresh the count, so a caller that needs the
 * updated total must call cartNumber afterwards.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.AttrListBean;
import com.taldera.chinesetreeworld.bean.CartNumberBean;
import com.taldera.chinesetreeworld.bean.GoodsInfoBean;
import com.taldera.chinesetreeworld.bean.GoodsInfoByAttrBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.ProductDetailsView;

import okhttp3.RequestBody;

public class ProductDetailsPresenterImpl implements ProductDetailsPresenter {
    /**
     * Assigned only in the constructor and read by each success callback.
     */
    private ProductDetailsView view;

    public ProductDetailsPresenterImpl(ProductDetailsView view) {
        this.view = view;
    }

    @Override
    public void goodsInfo(int goodsId) {
        RetroFactory.getInstance()
                .goodsInfo(goodsId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<GoodsInfoBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(GoodsInfoBean goodsInfoBean) {
                        view.setGoodsInfoBean(goodsInfoBean);
                    }
                });
    }

    @Override
    public void attrList(int goodsId) {
        RetroFactory.getInstance()
                .attrList(goodsId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<AttrListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(AttrListBean attrListBean) {
                        view.setAttrListBean(attrListBean);
                    }
                });
    }

    /**
     * The caller builds the request body holding the chosen attribute combination, and it is sent
     * unchanged.
     */
    @Override
    public void goodsInfoByAttr(RequestBody requestBody) {
        RetroFactory.getInstance()
                .goodsInfoByAttr(requestBody)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<GoodsInfoByAttrBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(GoodsInfoByAttrBean goodsInfoByAttrBean) {
                        view.setGoodsInfoByAttrBean(goodsInfoByAttrBean);
                    }
                });
    }

    /**
     * goodsId and number are forwarded without checks, so a zero or negative quantity reaches the
     * server as given.
     */
    @Override
    public void addShopCar(int goodsId, int number) {
        RetroFactory.getInstance()
                .addShopCar(goodsId, number)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<AttrListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(AttrListBean attrListBean) {
                        view.setAddShopCarBean(attrListBean);
                    }
                });
    }

    /**
     * The result goes to setCartNumberBean; each call makes a new request, and nothing is cached
     * here.
     */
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
