package com.taldera.chinesetreeworld.widght;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A RecyclerView nested in a scrolling list. While a drag can still move its own content it asks
 * for the touch (needIntercepect(true)); at its top or bottom, dragged further that way, it hands
 * the touch back to the outer list (needIntercepect(false)).
 */
public class InnerRecyclerView1 extends RecyclerView {

    private NeedIntercepectListener mNeedIntercepectListener;
    private float mLastY;
    private Boolean mLastNeed;

    public InnerRecyclerView1(Context context) {
        super(context);
    }

    public InnerRecyclerView1(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerRecyclerView1(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setNeedIntercepectListener(NeedIntercepectListener listener) {
        mNeedIntercepectListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mNeedIntercepectListener != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mLastY = ev.getRawY();
                    mLastNeed = null;
                    report(canScrollVertically(-1) || canScrollVertically(1));
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dy = ev.getRawY() - mLastY;
                    mLastY = ev.getRawY();
                    if (dy != 0) {
                        // A finger moving down scrolls towards the top (direction -1).
                        report(canScrollVertically(dy > 0 ? -1 : 1));
                    }
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void report(boolean need) {
        if (mLastNeed == null || mLastNeed != need) {
            mLastNeed = need;
            mNeedIntercepectListener.needIntercepect(need);
        }
    }

    public interface NeedIntercepectListener {
        /** @param needIntercepect true: this list handles the touch, the outer one should not */
        void needIntercepect(boolean needIntercepect);
    }
}
