package com.taldera.chinesetreeworld.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.taldera.chinesetreeworld.global.MyApplication;

public class ToastUtil {

    public static void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(MyApplication.context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
