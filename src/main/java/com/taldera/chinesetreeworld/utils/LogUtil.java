/*
 * Logs errors and warnings under one shared tag; a null message is written as the text "null".
 */
package com.taldera.chinesetreeworld.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "chinesetreeworld";

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void w(String message) {
        Log.w(TAG, String.valueOf(message));
    }
}
