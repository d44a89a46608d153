/*
 * Declares the asset screen's requests: user info plus three account listings.
 */
package com.taldera.chinesetreeworld.presenter;

public interface MyAssetsPresenter {
    void userInfo();

    void accountHistory(String type);

    void accountExpend(String pagerNumber);

    void accountIncome(String pagerNumber);
}
