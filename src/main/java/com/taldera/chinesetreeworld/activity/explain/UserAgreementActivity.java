/*
 * Shows the user agreement layout under a light status bar, and its back view finishes the
 * activity, returning to the screen that opened it.
 */
package com.taldera.chinesetreeworld.activity.explain;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;

/**
 * The user agreement, opened from the login and linking screens; back closes it.
 */
public class UserAgreementActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        BarTextColorUtils.StatusBarLightMode(this);
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
