/*
 * Contract for submitting a new name through editName.
 */
package com.taldera.chinesetreeworld.presenter;

public interface ChangeUsernamePresenter {

    void editName(String name);

}
