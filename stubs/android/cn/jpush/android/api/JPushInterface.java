/*
 * Small stand-in for the JPush Android client (cn.jpush.android.api.JPushInterface), written from
 * this app's calls. No push server is reached: init records the context, the alias is kept in
 * memory, and the registration id is a random one made once per install and kept in
 * SharedPreferences. The constants are the client's broadcast actions and extras that
 * receiver.HuaiReceiver matches.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private static Context sContext;
    private static String sAlias;

    private JPushInterface() {
    }

    public static synchronized void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /** Binds this device to alias (the app uses the user id); sequence only tags the request. */
    public static synchronized void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        sAlias = null;
    }

    /** Stand-in only: the alias set last, or null after deleteAlias. */
    public static synchronized String getCurrentAlias() {
        return sAlias;
    }

    /** This install's id, made on first use and the same afterwards. */
    public static synchronized String getRegistrationID(Context context) {
        Context appContext = context != null ? context.getApplicationContext() : sContext;
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            // JPush ids are short hex strings, e.g. "1a0018970a8b3c4d5e6".
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }
}
