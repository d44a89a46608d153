/*
 * Declares character listing, choice, quotation and purchase requests plus user info.
 */
package com.taldera.chinesetreeworld.presenter;

public interface MyImagePresenter {
    void userInfo();

    void characterList();

    void chooseCharacter(int id, int pose, int skin);

    void quotations(String characterId);

    void buyCharacter(String characterId);
}
