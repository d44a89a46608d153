/*
 * Small stand-in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout), written from this
 * app's calls: one tab of a CommonTabLayout.
 */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    /** Drawable resource id, or 0 for a text-only tab. */
    int getTabSelectedIcon();

    /** Drawable resource id, or 0 for a text-only tab. */
    int getTabUnselectedIcon();
}
