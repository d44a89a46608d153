/*
 * Callback contract receiving the recharge history bean for a records screen.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.RechargeHistoryBean;

public interface RecordView {
    void setRechargeHistoryBean(RechargeHistoryBean rechargeHistoryBean);
}
