/*
 * Declares cart operations: listing, saving a quantity per item id, pricing and deleting through
 * request bodies built by the caller, and counting.
 */
package com.taldera.chinesetreeworld.presenter;

import okhttp3.RequestBody;

public interface ShopCarPresenter {

    void shopCarList();

    void saveCartNum(int id, int num);

    void cartPrice(RequestBody requestBody);

    void cartDel(RequestBody requestBody);

    void cartNumber();

}
