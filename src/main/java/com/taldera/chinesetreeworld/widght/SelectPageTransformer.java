package com.taldera.chinesetreeworld.widght;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Character picker pages: the selected page is at full size and opaque, its neighbours (which
 * overlap it through the pager's negative page margin) are smaller and dimmed.
 */
public class SelectPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.8f;
    private static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // 0 at the centre, 1 for a neighbour and beyond.
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1 - (1 - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1 - (1 - MIN_ALPHA) * distance);
        // Scaled about the centre, bottoms aligned with the selected page.
        page.setPivotX(page.getWidth() / 2f);
        page.setPivotY(page.getHeight());
    }
}
