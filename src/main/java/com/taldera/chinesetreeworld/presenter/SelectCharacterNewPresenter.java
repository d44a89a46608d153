/*
 * Declares chooseGender by integer id and a personageList request that takes no arguments.
 */
package com.taldera.chinesetreeworld.presenter;

public interface SelectCharacterNewPresenter {

    void chooseGender(int genderId);

    void personageList();

}
