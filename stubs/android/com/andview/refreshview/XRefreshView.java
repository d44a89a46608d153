/*
 * Small stand-in for XRefreshView (com.andview.refreshview), written from this app's calls: a
 * pull-to-refresh container. Pulling the content down while it is at its top shows the header
 * above it; releasing once the whole header shows starts a refresh (listener onRefresh() and
 * onRefresh(true)), which lasts until stopRefresh(). startRefresh() starts one from code.
 */
package com.andview.refreshview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.andview.refreshview.callback.IHeaderCallBack;

public class XRefreshView extends FrameLayout {
    /** Finger travel per px of header shown, as in the real view (iOS-like drag). */
    private static final float OFFSET_RADIO = 1.8f;
    private static final int SCROLL_DURATION = 300;

    private View mHeaderView;
    private XRefreshViewListener mListener;
    private boolean mMoveForHorizontal;
    private boolean mRefreshing;
    private boolean mReady;
    private int mOffset;
    private ValueAnimator mAnimator;

    private final int mTouchSlop;
    private float mStartX, mStartY, mLastY;
    private boolean mDragging;
    private boolean mHorizontalGesture;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        mListener = listener;
    }

    /** Replaces the default header; a header implementing IHeaderCallBack is told the pull state. */
    public void setCustomHeaderView(View headerView) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeaderView = headerView;
        if (headerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) headerView.getParent()).removeView(headerView);
        }
        addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        headerView.setTranslationY(mOffset);
    }

    /** true: a gesture that starts sideways stays with the children (e.g. a ViewPager) to its end. */
    public void setMoveForHorizontal(boolean isForHorizontalMove) {
        mMoveForHorizontal = isForHorizontalMove;
    }

    /** Shows the header and calls the listener's onRefresh, as a pull would. */
    public void startRefresh() {
        if (!mRefreshing) {
            beginRefresh();
        }
    }

    /** Ends the refresh: the header reports finish and slides away. */
    public void stopRefresh() {
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        IHeaderCallBack callBack = headerCallBack();
        if (callBack != null) {
            // This always reports a successful refresh. The real XRefreshView also has
            // stopRefresh(boolean), so a failed refresh can be reported there.
            callBack.onStateFinish(true);
            callBack.setRefreshTime(System.currentTimeMillis());
        }
        animateTo(0);
    }

    private void beginRefresh() {
        ensureHeader();
        mRefreshing = true;
        mReady = false;
        IHeaderCallBack callBack = headerCallBack();
        if (callBack != null) {
            callBack.onStateRefreshing();
        }
        animateTo(headerHeight());
        if (mListener != null) {
            mListener.onRefresh();
            mListener.onRefresh(true);
        }
    }

    private void ensureHeader() {
        if (mHeaderView == null) {
            setCustomHeaderView(new DefaultHeader(getContext()));
        }
    }

    private IHeaderCallBack headerCallBack() {
        return mHeaderView instanceof IHeaderCallBack ? (IHeaderCallBack) mHeaderView : null;
    }

    private int headerHeight() {
        int height = 0;
        if (headerCallBack() != null) {
            height = headerCallBack().getHeaderHeight();
        }
        if (height <= 0 && mHeaderView != null) {
            height = mHeaderView.getMeasuredHeight();
        }
        if (height <= 0) {
            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        }
        return height;
    }

    /** Moves header and content down by offset px (0 = header hidden above the top). */
    private void setOffset(int offset) {
        int delta = offset - mOffset;
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
        double percent = (double) offset / headerHeight();
        IHeaderCallBack callBack = headerCallBack();
        if (callBack != null) {
            callBack.onHeaderMove(percent, offset, delta);
        }
        if (mListener != null) {
            mListener.onHeaderMove(percent, offset);
        }
    }

    private void animateTo(final int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        final ValueAnimator animator = ValueAnimator.ofInt(mOffset, target);
        mAnimator = animator;
        animator.setDuration(SCROLL_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                if (mAnimator != animator) {
                    return;
                }
                boolean last = a.getAnimatedFraction() >= 1f;
                if (last) {
                    mAnimator = null;
                }
                setOffset((int) a.getAnimatedValue());
                IHeaderCallBack callBack = headerCallBack();
                if (last && target == 0 && !mRefreshing && callBack != null) {
                    callBack.onStateNormal();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The header sits just above the top edge; the offset translation pulls it into view.
        if (mHeaderView != null) {
            int height = mHeaderView.getMeasuredHeight();
            mHeaderView.layout(getPaddingLeft(), -height, right - left - getPaddingRight(), 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = mLastY = ev.getY();
                mDragging = false;
                mHorizontalGesture = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragging || mRefreshing || mHorizontalGesture) {
                    break;
                }
                float dx = ev.getX() - mStartX;
                float dy = ev.getY() - mStartY;
                if (mMoveForHorizontal && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mHorizontalGesture = true;
                } else if (dy > mTouchSlop && dy > Math.abs(dx) && !canScrollUpAt(this, ev.getX(), ev.getY())) {
                    mDragging = true;
                    mLastY = ev.getY();
                    ensureHeader();
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Untouchable content: keep the gesture so a pull can still be seen.
                mStartX = ev.getX();
                mStartY = mLastY = ev.getY();
                mDragging = false;
                mHorizontalGesture = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    onInterceptTouchEvent(ev);
                    return true;
                }
                if (mAnimator != null) {
                    mAnimator.cancel();
                    mAnimator = null;
                }
                float delta = (ev.getY() - mLastY) / OFFSET_RADIO;
                mLastY = ev.getY();
                setOffset(Math.max(0, (int) (mOffset + delta)));
                boolean ready = mOffset >= headerHeight();
                IHeaderCallBack callBack = headerCallBack();
                if (ready != mReady && callBack != null) {
                    if (ready) {
                        callBack.onStateReady();
                    } else {
                        callBack.onStateNormal();
                    }
                }
                mReady = ready;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mListener != null) {
                        mListener.onRelease(ev.getY() - mStartY);
                    }
                    if (mReady && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        beginRefresh();
                    } else {
                        mReady = false;
                        animateTo(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /** Whether a view under (x, y) can still scroll its content up, i.e. is not at its top. */
    private boolean canScrollUpAt(ViewGroup parent, float x, float y) {
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child == mHeaderView || child.getVisibility() != VISIBLE) {
                continue;
            }
            float localX = x + parent.getScrollX() - child.getLeft() - child.getTranslationX();
            float localY = y + parent.getScrollY() - child.getTop() - child.getTranslationY();
            if (localX < 0 || localY < 0 || localX >= child.getWidth() || localY >= child.getHeight()) {
                continue;
            }
            if (child.canScrollVertically(-1)) {
                return true;
            }
            if (child instanceof ViewGroup && canScrollUpAt((ViewGroup) child, localX, localY)) {
                return true;
            }
        }
        return false;
    }

    public interface XRefreshViewListener {
        /** Called with onRefresh(true) when a refresh starts. */
        void onRefresh();

        void onRefresh(boolean isPullDown);

        /**
         * This stub never calls onLoadMore, because it has no footer or pull-up loading. The real
         * XRefreshView calls it when a load-more starts.
         */
        void onLoadMore(boolean isSilence);

        /** @param direction finger travel of the released pull in px, positive downwards */
        void onRelease(float direction);

        void onHeaderMove(double headerMovePercent, int offsetY);
    }

    /** XRefreshViewListener with every callback empty, to override only what is needed. */
    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }

        @Override
        public void onRelease(float direction) {
        }

        @Override
        public void onHeaderMove(double headerMovePercent, int offsetY) {
        }
    }

    /** Text header used when no custom one is set. */
    private static class DefaultHeader extends TextView implements IHeaderCallBack {
        DefaultHeader(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextColor(0xFF666666);
            setHeight(getHeaderHeight());
            onStateNormal();
        }

        @Override
        public void onStateNormal() {
            setText("下拉刷新");
        }

        @Override
        public void onStateReady() {
            setText("松开刷新数据");
        }

        @Override
        public void onStateRefreshing() {
            setText("正在刷新...");
        }

        @Override
        public void onStateFinish(boolean success) {
            setText(success ? "刷新成功" : "刷新失败");
        }

        @Override
        public void onHeaderMove(double headerMovePercent, int offsetY, int deltaY) {
        }

        @Override
        public void setRefreshTime(long lastRefreshTime) {
        }

        @Override
        public void hide() {
            setVisibility(INVISIBLE);
        }

        @Override
        public void show() {
            setVisibility(VISIBLE);
        }

        @Override
        public int getHeaderHeight() {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        }
    }
}
