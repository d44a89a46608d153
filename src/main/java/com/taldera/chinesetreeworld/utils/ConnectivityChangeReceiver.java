package com.taldera.chinesetreeworld.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Keeps NET_CONNECTED in line with the network, from CONNECTIVITY_ACTION broadcasts. Until the
 * first broadcast the state is unknown and counts as connected.
 */
public class ConnectivityChangeReceiver extends BroadcastReceiver {

    public static boolean NET_CONNECTED = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
            NET_CONNECTED = false;
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        NET_CONNECTED = info != null && info.isConnected();
    }
}
