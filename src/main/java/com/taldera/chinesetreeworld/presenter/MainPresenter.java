/*
 * Declares fourteen requests. getCoin, topCoin and topBean take a String index, sign and fellowTop
 * take an int id, and the rest take nothing.
 */
package com.taldera.chinesetreeworld.presenter;

public interface MainPresenter {
    void getCoin(String index);

    void stealAll();

    void topCoin(String index);

    void topBean(String index);

    void coinAll();

    void sign(int id);

    void userInfo();

    void coinInfo();

    void fellowTop(int id);

    void prize();

    void prizeMore();

    void prizeNotify();

    void prizePayStatus();

    void hasPrized();

    }
