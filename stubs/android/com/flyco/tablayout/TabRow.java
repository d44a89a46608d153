/*
 * Small stand-in for FlycoTabLayout (com.flyco.tablayout), written from this app's calls: the
 * row of text tabs shared by CommonTabLayout, SegmentTabLayout and SlidingTabLayout. Each tab is
 * a TextView child of this LinearLayout; the current one is marked selected, drawn in the
 * selected colour and (for the underline styles) has an indicator bar under it.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;

abstract class TabRow extends LinearLayout {
    static final int COLOR_SELECTED = 0xFF333333;
    static final int COLOR_UNSELECTED = 0xFF999999;
    static final int COLOR_INDICATOR = 0xFFF5A623;

    int mCurrentTab;
    OnTabSelectListener mListener;
    /** Indicator place in tabs, e.g. 1.5 = halfway between tab 1 and tab 2. */
    float mIndicatorPos;
    private final boolean mDrawIndicator;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    TabRow(Context context, AttributeSet attrs, boolean drawIndicator) {
        super(context, attrs);
        mDrawIndicator = drawIndicator;
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        mIndicatorPaint.setColor(COLOR_INDICATOR);
    }

    /** Replaces the tabs with one TextView per title. */
    void buildTabs(List<String> titles) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int pad = dp(8);
            tab.setPadding(pad, pad, pad, pad);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (mCurrentTab >= titles.size()) {
            mCurrentTab = 0;
        }
        updateSelection(mCurrentTab);
    }

    /** Default click rule: a new tab becomes current and is reported, the current one is reselected. */
    void onTabClick(int position) {
        if (position != mCurrentTab) {
            selectTab(position);
            if (mListener != null) {
                mListener.onTabSelect(position);
            }
        } else if (mListener != null) {
            mListener.onTabReselect(position);
        }
    }

    /** Makes a tab current without telling the listener. */
    abstract void selectTab(int position);

    void updateSelection(int position) {
        mCurrentTab = position;
        mIndicatorPos = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            styleTab(tab, i, i == position);
        }
        invalidate();
    }

    void styleTab(TextView tab, int position, boolean selected) {
        tab.setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
    }

    int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getChildCount();
        if (!mDrawIndicator || count == 0) {
            return;
        }
        int index = Math.min((int) mIndicatorPos, count - 1);
        float fraction = mIndicatorPos - index;
        View tab = getChildAt(index);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (fraction > 0 && index + 1 < count) {
            View next = getChildAt(index + 1);
            left += (next.getLeft() - left) * fraction;
            right += (next.getRight() - right) * fraction;
        }
        // A bar half the tab wide, centred under it.
        float inset = (right - left) / 4;
        canvas.drawRect(left + inset, getHeight() - dp(2), right - inset, getHeight(), mIndicatorPaint);
    }
}
