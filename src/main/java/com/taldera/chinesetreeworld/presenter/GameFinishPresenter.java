/*
 * Declares one request that finishes a game identified by an int id.
 */
package com.taldera.chinesetreeworld.presenter;

public interface GameFinishPresenter {
    void finishGame(int id);
}
