/*
 * Stores and reads booleans, strings and ints in the private "config" preferences file, which is
 * looked up from the application context on each call. Writes use apply, so they return before
 * reaching disk; reading a missing key gives false, "" or 0.
 */
package com.taldera.chinesetreeworld.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.taldera.chinesetreeworld.global.MyApplication;

/**
 * The app's settings in one SharedPreferences file.
 */
public class PreferenceUtils {

    private static SharedPreferences sp() {
        // MyApplication.context must be set before any call.
        return MyApplication.context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        return sp().getInt(key, 0);
    }
}
