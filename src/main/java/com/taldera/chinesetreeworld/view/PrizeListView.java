/*
 * Callback contract receiving the prize list bean for a prize draw list.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.PrizeListBean;

/**
 * Description:<抽奖列表View><br>
 */

public interface PrizeListView {
    void setPrizeListBean(PrizeListBean prizeListBean);
}
