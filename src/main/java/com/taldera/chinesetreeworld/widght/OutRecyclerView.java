package com.taldera.chinesetreeworld.widght;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The outer list of the store screen. Its inner lists and pagers switch its interception off
 * ({@link #setNeedIntercept}(false)) while they handle a drag themselves.
 */
public class OutRecyclerView extends RecyclerView {

    private boolean mNeedIntercept = true;

    public OutRecyclerView(Context context) {
        super(context);
    }

    public OutRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OutRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setNeedIntercept(boolean needIntercept) {
        mNeedIntercept = needIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The down event still goes through, so a fling of this list stops on touch.
        if (!mNeedIntercept && e.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }
}
