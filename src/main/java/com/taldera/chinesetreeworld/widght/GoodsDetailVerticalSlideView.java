package com.taldera.chinesetreeworld.widght;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * The goods detail screen as two pages stacked vertically: the goods info (first child) and the
 * description (second child), each as tall as this view. Dragging up at the end of the first page
 * pulls the second page in; released after {@link #DISTANCE_THRESHOLD} px it slides to the second
 * page, otherwise back. Dragging down at the top of the second page does the opposite.
 * <p>
 * {@link OnPullListener} follows the drag: on page 1 distance is the drag (negative, upwards); on
 * page 2 it is the downward drag minus {@link #TRANSITIONAL_REGION}, so it starts at
 * -TRANSITIONAL_REGION and the pull-back is due once TRANSITIONAL_REGION - |distance| reaches the
 * threshold.
 */
public class GoodsDetailVerticalSlideView extends ViewGroup {

    /** Extra px at the bottom of the second page, and the origin of page 2's pull distance. */
    public static final int TRANSITIONAL_REGION = 200;
    /** Drag in px after which a release changes page. */
    public static final int DISTANCE_THRESHOLD = 100;

    private static final int DURATION = 400;

    private ValueAnimator mAnimator;
    private final int mTouchSlop;
    private OnPullListener mOnPullListener;
    /** 1 or 2. */
    private int mCurrentPage = 1;
    private float mDownX;
    private float mDownY;
    private float mFingerDownY;
    private boolean mDragging;

    public GoodsDetailVerticalSlideView(Context context) {
        this(context, null);
    }

    public GoodsDetailVerticalSlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsDetailVerticalSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnPullListener(OnPullListener listener) {
        mOnPullListener = listener;
    }

    /** Back to the first page, scrolled to its top. */
    public void smoothSlideToFirstPageTop() {
        if (getChildCount() > 0) {
            View first = getChildAt(0);
            if (first instanceof ScrollView) {
                ((ScrollView) first).smoothScrollTo(0, 0);
            } else if (first instanceof RecyclerView) {
                ((RecyclerView) first).scrollToPosition(0);
            } else {
                first.scrollTo(0, 0);
            }
        }
        slideTo(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // Each page fills this view unless it asks for a fixed height.
            int childHeight = lp != null && lp.height > 0 ? lp.height : height;
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            View child = getChildAt(i);
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
        if (changed && mAnimator == null) {
            scrollTo(0, pageScroll(mCurrentPage));
        }
    }

    /** scrollY at which a page rests. */
    private int pageScroll(int page) {
        // The second page starts where the first one ends.
        return page == 2 && getChildCount() > 1 ? getChildAt(0).getMeasuredHeight() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mFingerDownY = ev.getY();
                mDragging = false;
                if (mAnimator != null) {
                    // A finger on a moving page stops it and takes over.
                    mAnimator.cancel();
                    mAnimator = null;
                    mDragging = true;
                    // Continue the drag from where the page stopped.
                    mDownY = ev.getY() - (pageScroll(mCurrentPage) - getScrollY());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                float dx = ev.getX() - mDownX;
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                    if (mCurrentPage == 1 && dy < 0 && !canScroll(getChildAt(0), ev.getX(), ev.getY(), 1)) {
                        startDrag(ev);
                    } else if (mCurrentPage == 2 && dy > 0 && !canScroll(getChildAt(1), ev.getX(), ev.getY(), -1)) {
                        startDrag(ev);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    settle(0);
                }
                mDragging = false;
                break;
            default:
                break;
        }
        return mDragging;
    }

    private void startDrag(MotionEvent ev) {
        mDragging = true;
        mDownY = ev.getY();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return false;
        }
        float drag = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!mDragging) {
                    mDownX = ev.getX();
                    mDownY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    onInterceptTouchEvent(ev);
                    return true;
                }
                if (mCurrentPage == 1) {
                    drag = Math.max(-getHeight(), Math.min(0, drag));
                    scrollTo(0, pageScroll(1) - (int) drag);
                    pull(1, (int) drag);
                } else {
                    drag = Math.min(getHeight(), Math.max(0, drag));
                    scrollTo(0, pageScroll(2) - (int) drag);
                    pull(2, (int) drag - TRANSITIONAL_REGION);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // A tap on a moving page only stops it: the slide goes on to its page.
                    settle(Math.abs(ev.getY() - mFingerDownY) > mTouchSlop ? drag : 0);
                }
                return true;
            default:
                return true;
        }
    }

    /** After a drag of the given px: changes page past the threshold, else slides back. */
    private void settle(float drag) {
        if (mCurrentPage == 1 && -drag >= DISTANCE_THRESHOLD) {
            slideTo(2);
        } else if (mCurrentPage == 2 && drag >= DISTANCE_THRESHOLD) {
            slideTo(1);
        } else {
            slideTo(mCurrentPage);
        }
    }

    private void slideTo(int page) {
        mCurrentPage = page;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        final ValueAnimator animator = ValueAnimator.ofInt(getScrollY(), pageScroll(page));
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (int) animation.getAnimatedValue());
                if (animation.getAnimatedFraction() >= 1f && mAnimator == animator) {
                    mAnimator = null;
                }
            }
        });
        mAnimator = animator;
        animator.start();
        // Resting: page 1 undragged, page 2 with no pull-back yet.
        pull(page, page == 1 ? 0 : -TRANSITIONAL_REGION);
    }

    private void pull(int page, int distance) {
        if (mOnPullListener != null) {
            mOnPullListener.onPull(page, distance);
        }
    }

    /** Whether view, or a view under (x, y) inside it, can still scroll in that direction. */
    private boolean canScroll(View view, float x, float y, int direction) {
        // (x, y) in this view's coordinates -> view's.
        float localX = x + getScrollX() - view.getLeft();
        float localY = y + getScrollY() - view.getTop();
        return canScrollAt(view, localX, localY, direction);
    }

    private static boolean canScrollAt(View view, float x, float y, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float childX = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float childY = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (childX >= 0 && childY >= 0 && childX < child.getWidth() && childY < child.getHeight()
                        && canScrollAt(child, childX, childY, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    public interface OnPullListener {
        /**
         * @param currentPage 1 or 2, the page being dragged away from
         * @param distance    see the class comment
         */
        void onPull(int currentPage, int distance);
    }
}
