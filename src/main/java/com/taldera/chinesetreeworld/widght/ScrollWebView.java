package com.taldera.chinesetreeworld.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that reports its scrolling: every change, and reaching the top or the end of the page.
 * The screens use it to fade their title bar in once the page has scrolled.
 */
public class ScrollWebView extends WebView {

    private OnScrollChangeListener mOnScrollChangeListener;

    public ScrollWebView(Context context) {
        super(context);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        mOnScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangeListener == null) {
            return;
        }
        // Page height in view pixels: content height is in CSS pixels.
        float contentHeight = getContentHeight() * getScale();
        float bottom = getHeight() + t;
        if (contentHeight > 0 && Math.abs(contentHeight - bottom) < 1) {
            mOnScrollChangeListener.onPageEnd(l, t, oldl, oldt);
        } else if (t == 0) {
            mOnScrollChangeListener.onPageTop(l, t, oldl, oldt);
        }
        mOnScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
    }

    public interface OnScrollChangeListener {
        /** Scrolled to the bottom of the page. */
        void onPageEnd(int l, int t, int oldl, int oldt);

        /** Scrolled back to the top of the page. */
        void onPageTop(int l, int t, int oldl, int oldt);

        /** Any scroll; t is the new vertical offset in px. */
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
