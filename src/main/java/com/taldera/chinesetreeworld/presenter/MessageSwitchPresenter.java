/*
 * Declares one message request, selected by an integer type code.
 */
package com.taldera.chinesetreeworld.presenter;

public interface MessageSwitchPresenter {
    void message(int type);
}
