/*
 * Small stand-in for FlycoTabLayout's SegmentTabLayout (com.flyco.tablayout), written from this
 * app's calls: a segmented control (outlined, current segment filled) that shows the matching
 * fragment in a container, hiding the others.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

public class SegmentTabLayout extends TabRow {
    static final int COLOR_SEGMENT = 0xFF5266A3;

    private FragmentManager mFragmentManager;
    private ArrayList<Fragment> mFragments;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, false);
        // The corner radius, stroke and colours are fixed here, and no styled attributes are read.
        // The real SegmentTabLayout takes them from its tl_ layout attributes.
        GradientDrawable frame = new GradientDrawable();
        frame.setCornerRadius(dp(4));
        frame.setStroke(dp(1), COLOR_SEGMENT);
        setBackground(frame);
    }

    /**
     * Shows the titles and adds every fragment to containerViewId; only the current tab's
     * fragment is visible.
     */
    public void setTabData(String[] titles, FragmentActivity fa, int containerViewId, ArrayList<Fragment> fragments) {
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be NULL or EMPTY !");
        }
        mFragmentManager = fa.getSupportFragmentManager();
        mFragments = fragments;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(containerViewId, fragment).hide(fragment);
        }
        transaction.commit();
        buildTabs(Arrays.asList(titles));
        showFragment(mCurrentTab);
    }

    @Override
    void selectTab(int position) {
        updateSelection(position);
        showFragment(position);
    }

    private void showFragment(int position) {
        if (mFragmentManager == null) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            if (i == position) {
                transaction.show(mFragments.get(i));
            } else {
                transaction.hide(mFragments.get(i));
            }
        }
        transaction.commit();
    }

    @Override
    void styleTab(TextView tab, int position, boolean selected) {
        tab.setTextColor(selected ? 0xFFFFFFFF : COLOR_SEGMENT);
        if (selected) {
            GradientDrawable fill = new GradientDrawable();
            fill.setCornerRadius(dp(4));
            fill.setColor(COLOR_SEGMENT);
            tab.setBackground(fill);
        } else {
            tab.setBackground(null);
        }
    }
}
