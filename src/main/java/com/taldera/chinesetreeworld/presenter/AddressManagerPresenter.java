/*
 * Contract for listing addresses by a query string and deleting one by its id.
 */
package com.taldera.chinesetreeworld.presenter;

public interface AddressManagerPresenter {

    void addressList(String query);

    void deleteAddress(String addressId);

}
