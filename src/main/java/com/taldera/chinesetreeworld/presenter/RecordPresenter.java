/*
 * Declares the paged request that fetches the account's recharge history records.
 */
package com.taldera.chinesetreeworld.presenter;

public interface RecordPresenter {

    /**
     * 充值历史
     */
    void rechargeHistory(String page);
}
