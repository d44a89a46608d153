/*
 * Callback contract receiving the coin list bean for a money management screen.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.CoinListBean;

/**
 * Description:<财务管理View><br>
 */

public interface ManageMoneyView {
    void setCoinListBean(CoinListBean coinListBean);

}
