/*
 * Declares the order confirmation steps: address lookup by admin id, payment by address, goods and
 * origin page, and pricing.
 */
package com.taldera.chinesetreeworld.presenter;

import okhttp3.RequestBody;

public interface SureOrderPresenter {

    void addressList(String admin_id);

    void pay(String addressId,String goods,String from_page);

    void cartPrice(RequestBody requestBody);

}
