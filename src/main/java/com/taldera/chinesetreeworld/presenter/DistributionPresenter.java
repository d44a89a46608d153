/*
 * Declares four requests; buyList and cashList take a String index.
 */
package com.taldera.chinesetreeworld.presenter;

public interface DistributionPresenter {
    void distributeInfo();
    void buyList(String index);
    void distributeSubmit();
    void cashList(String index);
}
