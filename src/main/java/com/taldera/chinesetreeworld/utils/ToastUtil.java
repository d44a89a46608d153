/*
 * Shows a short toast with the application context from any thread, moving to the main thread when
 * needed; empty or null messages show nothing.
 */
package com.taldera.chinesetreeworld.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.taldera.chinesetreeworld.global.MyApplication;

public class ToastUtil {

    /** Callable from any thread: off the main thread the toast is posted to it. */
    public static void showToast(final String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Re-enters on the main thread, where the looper check passes and the toast
                    // shows.
                    showToast(message);
                }
            });
            return;
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(MyApplication.context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
