/*
 * Declares one request for an address list, keyed by a String pid.
 */
package com.taldera.chinesetreeworld.presenter;

public interface ChoiceAddressPresenter {
    void addressList(String pid);
}
