/*
 * Declares sign by tree type, a sign list, a mission list, getting and finishing a mission by id,
 * and userInfo.
 */
package com.taldera.chinesetreeworld.presenter;

public interface UpdateMagicPresenter {

    void sign(int tree_type);

    void signList();

    void getMissionList();

    void getMission(int missionId);

    void finishMission(int missionId);

    void userInfo();
}
