/*
 * Declares requests for goods by type id, an index list, recommended goods and the cart count.
 */
package com.taldera.chinesetreeworld.presenter;

public interface StorePresenter {

    void goodsList(String typeId);

    void indexList();

    void goodsRecommendList();

    void cartNumber();

}
