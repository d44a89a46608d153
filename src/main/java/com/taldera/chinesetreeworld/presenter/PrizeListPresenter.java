/*
 * Declares the paged request for the list of prize winners.
 */
package com.taldera.chinesetreeworld.presenter;

public interface PrizeListPresenter {

    /**
     * 中奖列表
     */
    void prizeList(String page);
}
