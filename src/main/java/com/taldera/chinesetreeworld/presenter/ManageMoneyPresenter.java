/*
 * Declares the single coin-list request a money screen's presenter must offer.
 */
package com.taldera.chinesetreeworld.presenter;

public interface ManageMoneyPresenter {
    void coinList(String str);
}
