/*
 * Feeds the store screen from four independent requests: goods by type, an index list, recommended
 * goods and the cart count. Each one takes its endpoint from RetroFactory.getInstance(), passes
 * through RxSchedulers.compose(), and is subscribed with a BaseObserver on MyApplication.context.
 * That observer's success override forwards the bean to the matching StoreView setter. With no
 * shared state beyond the view, all four can be issued at once, and results land in whatever order
 * the responses arrive.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.CartNumberBean;
import com.taldera.chinesetreeworld.bean.GoodsListBean;
import com.taldera.chinesetreeworld.bean.IndexListBean;
import com.taldera.chinesetreeworld.bean.RecommendListBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.StoreView;

public class StorePresenterImpl implements StorePresenter {

    private StoreView view;

    public StorePresenterImpl(StoreView view) {
        this.view = view;
    }

    /**
     * typeId is a string passed through unchanged; an empty or null value is not filtered here.
     */
    @Override
    public void goodsList(String typeId) {
        RetroFactory.getInstance()

                .goodsList(typeId)

                .compose(RxSchedulers.compose())

                .subscribe(new BaseObserver<GoodsListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(GoodsListBean goodsListBean) {
                        view.setGoodsListBean(goodsListBean);
                    }
                });
    }

    @Override
    public void indexList() {
        RetroFactory.getInstance()

                .indexList()

                .compose(RxSchedulers.compose())

                .subscribe(new BaseObserver<IndexListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(IndexListBean indexListBean) {
                        view.setIndexListBean(indexListBean);
                    }
                });
    }

    /**
     * Takes no arguments. The result goes to setRecommendListBean apart from goodsList, so the two
     * lists update independently.
     */
    @Override
    public void goodsRecommendList() {
        RetroFactory.getInstance()

                .goodsRecommendList()

                .compose(RxSchedulers.compose())

                .subscribe(new BaseObserver<RecommendListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(RecommendListBean recommendListBean) {
                        view.setRecommendListBean(recommendListBean);
                    }
                });
    }

    /**
     * Uses the same cartNumber endpoint and CartNumberBean as ShopCarPresenterImpl, so both
     * screens receive the count in the same shape.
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
