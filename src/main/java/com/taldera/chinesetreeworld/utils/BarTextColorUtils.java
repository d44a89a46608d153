/*
 * Sets the light-status-bar flag so status bar text draws dark; below API 23 nothing happens.
 */
package com.taldera.chinesetreeworld.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Dark status bar text on a light status bar.
 */
public class BarTextColorUtils {

    public static void StatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // ORs into the existing flags so any others already set stay.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
