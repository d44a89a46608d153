/*
 * Contract for saving an Alipay account identifier given as text.
 */
package com.taldera.chinesetreeworld.presenter;

public interface BandingAlipayPresenter {

    void editAlipay(String alipay);

}
