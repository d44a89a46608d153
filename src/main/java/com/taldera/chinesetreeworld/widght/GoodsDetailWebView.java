package com.taldera.chinesetreeworld.widght;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.webkit.WebView;

/**
 * The goods description page, the second page of {@link GoodsDetailVerticalSlideView}. While its
 * content is scrolled down it keeps the drag for itself; at its top a downward drag is left to the
 * slide view, which then goes back to the first page.
 */
public class GoodsDetailWebView extends WebView {

    private float mDownY;

    public GoodsDetailWebView(Context context) {
        super(context);
    }

    public GoodsDetailWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsDetailWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewParent parent = getParent();
        if (parent != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownY = event.getY();
                    parent.requestDisallowInterceptTouchEvent(getScrollY() > 0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    boolean pullingDownAtTop = event.getY() > mDownY && getScrollY() <= 0;
                    parent.requestDisallowInterceptTouchEvent(!pullingDownAtTop);
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
}
