package com.taldera.chinesetreeworld.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixel conversion, rounded to the nearest pixel.
 */
public class ChangePxUtil {

    public static int dip2px(Context context, float dpValue) {
        return toPx(context.getResources().getDisplayMetrics().density, dpValue);
    }

    /** Uses the screen's density, for callers without a Context. */
    public static int dip2px(float dpValue) {
        return toPx(Resources.getSystem().getDisplayMetrics().density, dpValue);
    }

    private static int toPx(float density, float dpValue) {
        return (int) (dpValue * density + (dpValue >= 0 ? 0.5f : -0.5f));
    }
}
