package com.taldera.chinesetreeworld.pickture.interf;

/**
 * Listener of a {@link com.taldera.chinesetreeworld.pickture.widght.PickRecycleView}; every
 * callback does nothing unless overridden.
 */
public class OperateListenerAdapter {

    /** The "add picture" cell was tapped: open the picker, e.g. with Pickture.create(). */
    public void onClickAdd() {
    }
}
