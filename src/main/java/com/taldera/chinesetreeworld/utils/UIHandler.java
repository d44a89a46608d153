package com.taldera.chinesetreeworld.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.taldera.chinesetreeworld.activity.BaseActivity;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that calls the activity's handler() for each message. It holds the
 * activity weakly, and drops messages once the activity is gone or finishing.
 */
public class UIHandler extends Handler {

    private final WeakReference<BaseActivity> mActivity;

    public UIHandler(BaseActivity activity) {
        super(Looper.getMainLooper());
        mActivity = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        BaseActivity activity = mActivity.get();
        if (activity != null && !activity.isFinishing()) {
            activity.handler();
        }
    }
}
