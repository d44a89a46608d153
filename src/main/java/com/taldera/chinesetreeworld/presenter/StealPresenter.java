/*
 * Declares two steal-info lookups plus follow, log and coin calls, each keyed by a user id string.
 */
package com.taldera.chinesetreeworld.presenter;

public interface StealPresenter {

    void stealInfo(String userId);

    void stealInfoNew(String userId);

    void followUser(String userId);

    void stealLog(String userId, String treeId);

    void stealCoin(String userId);

}
