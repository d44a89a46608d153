/*
 * Declares a single request with no arguments for the game list.
 */
package com.taldera.chinesetreeworld.presenter;

public interface GameListPresenter {
    void gameList();
}
