/*
 * Holds process-wide session and UI state in static fields. At start it restores the login flag
 * and token from the settings, sets up leak watching and push, and listens for connectivity
 * changes.
 */
package com.taldera.chinesetreeworld.global;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.utils.ConnectivityChangeReceiver;
import com.taldera.chinesetreeworld.utils.PreferenceUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * The app's process-wide state: the session (hasLogin, token, userInfo) restored from the
 * settings at start, the quiz's question index and whether a story page is open.
 */
public class MyApplication extends Application {

    public static Context context;
    public static boolean hasLogin;
    public static String token;
    public static UserInfoBean userInfo;
    public static int question_index;
    public static boolean isH5;

    private RefWatcher mRefWatcher;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // These two saved values let the session outlive a restart; userInfo is not restored here.
        hasLogin = PreferenceUtils.getBoolean("hasLogin");
        token = PreferenceUtils.getString("token");
        // In LeakCanary's own analyzer process no watcher is installed, and DISABLED keeps
        // getRefWatcher from returning null.
        mRefWatcher = LeakCanary.isInAnalyzerProcess(this) ? RefWatcher.DISABLED : LeakCanary.install(this);
        JPushInterface.init(this);
        registerReceiver(new ConnectivityChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static RefWatcher getRefWatcher(Context context) {
        // Works with any of the app's contexts, since the cast is applied to the application
        // context.
        return ((MyApplication) context.getApplicationContext()).mRefWatcher;
    }
}
