/*
 * Declares choosePerson by integer id and a personList request that takes no arguments.
 */
package com.taldera.chinesetreeworld.presenter;

public interface SelectCharacterPresenter {

    void choosePerson(int personId);

    void personList();

}
