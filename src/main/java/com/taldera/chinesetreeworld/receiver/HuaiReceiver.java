/*
 * Handles JPush broadcasts. It logs each action, and for an arriving notification it logs the
 * title, alert and extras. When the user taps a notification, it reads the extras JSON to choose a
 * screen: from "orders" opens order details with from_id as order_sn, and "steal_coin" opens a
 * profile with from_id parsed as an int userId. Any other from value opens Main2Activity. Every
 * Intent it launches also carries the whole push bundle and FLAG_ACTIVITY_NEW_TASK, which is
 * needed to start an activity from a receiver's context.
 */
package com.taldera.chinesetreeworld.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.activity.function.MyInfoActivity;
import com.taldera.chinesetreeworld.activity.store.OrderDetailsActivity;
import com.taldera.chinesetreeworld.utils.LogUtil;

import org.json.JSONObject;

public class HuaiReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";

    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (nm == null) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        Bundle bundle = intent.getExtras();
        LogUtil.e("onReceive - " + intent.getAction() + ", extras: ");

        // Each action is compared with the constant on the left, so a broadcast whose action is
        // null falls through to the final else branch.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            LogUtil.e("JPush 用户注册成功");

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            LogUtil.e("接受到推送下来的自定义消息");

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            LogUtil.e("接受到推送下来的通知");
            // This path only logs the fields; nothing is shown or stored here.
            receivingNotification(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            LogUtil.e("用户点击打开了通知");
            openNotification(context, bundle);

        } else {
            LogUtil.e("Unhandled intent - " + intent.getAction());
        }
    }

    private void receivingNotification(Context context, Bundle bundle) {
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        LogUtil.e(" title : " + title);
        String message = bundle.getString("cn.jpush.android.ALERT");
        LogUtil.e("message : " + message);
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        LogUtil.e("extras : " + extras);
    }

    private void openNotification(Context context, Bundle bundle) {
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        String from, fromId;
        try {
            // A malformed extras string throws a JSONException here. The catch turns it into a
            // logged warning and opens no screen.
            JSONObject extrasJson = new JSONObject(extras);
            // optString returns an empty string for a missing key, so from and fromId are never
            // null in the branches below.
            from = extrasJson.optString("from");
            fromId = extrasJson.optString("from_id");
        } catch (Exception e) {
            LogUtil.w("Unexpected: extras is not a valid json" + e);
            return;
        }
        if ("orders".equals(from)) {
            Intent i = new Intent(context, OrderDetailsActivity.class);
            i.putExtra("order_sn", fromId);
            i.putExtras(bundle);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);

        } else if ("steal_coin".equals(from)) {
            Intent i = new Intent(context, MyInfoActivity.class);
            // Integer.valueOf needs a numeric string, so an empty from_id returns early and opens
            // no profile.
            if (TextUtils.isEmpty(fromId)) {
                return;
            }
            i.putExtra("userId", Integer.valueOf(fromId).intValue());
            i.putExtras(bundle);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);

        } else {
            Intent i = new Intent(context, Main2Activity.class);
            i.putExtras(bundle);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }

    }
}
