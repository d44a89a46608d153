/*
 * Small stand-in for FlycoTabLayout's OnTabSelectListener (com.flyco.tablayout), written from
 * this app's calls: told when the user taps a tab.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** A tab other than the current one was tapped. */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);
}
