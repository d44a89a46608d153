/*
 * Declares one operation, name, for a presenter that receives a single name string.
 */
package com.taldera.chinesetreeworld.presenter;

public interface RegisterUsernamePresenter {

    void name(String name);

}
