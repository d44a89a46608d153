package com.taldera.chinesetreeworld.widght;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The bubble logic shared by {@link WaterView} and {@link StealWaterView}: each item of
 * {@link #setItems} is a bubble at a random free spot, bobbing up and down, that can fly down to
 * the bottom centre (the tree) and fade out. Subclasses give the item type, the label, what a tap
 * does and whom to tell when a bubble has flown away.
 *
 * @param <T> the item shown by one bubble
 */
abstract class BubbleLayout<T> extends FrameLayout {

    private static final long FLOAT_DURATION = 1800;
    private static final long COLLECT_DURATION = 800;

    private final Random mRandom = new Random();
    private final int mBubbleSize;

    BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBubbleSize = dp(56);
    }

    /** Whether shown (never null) and item are the same item, e.g. by id. */
    abstract boolean isSameItem(T item, T shown);

    /** The text of the item's bubble. */
    abstract String label(T item);

    /** A bubble not yet leaving was tapped. */
    abstract void onBubbleClick(Bubble<T> clicked);

    /** A bubble flown away with an item (see {@link #fly}) has been removed. */
    abstract void onFlownAway(T data);

    /**
     * Shows these items. Bubbles of items already shown (see {@link #isSameItem}) stay where they
     * are, bubbles of items no longer listed are removed, and new items get a bubble at a free
     * spot. The list itself is not kept.
     */
    @SuppressWarnings("unchecked")
    final void setItems(List<T> waters) {
        List<T> items = waters == null ? new ArrayList<T>() : new ArrayList<>(waters);
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (!(getChildAt(i) instanceof Bubble)) {
                continue;
            }
            Bubble<T> bubble = (Bubble<T>) getChildAt(i);
            if (bubble.leaving) {
                continue;
            }
            T same = find(items, bubble.data);
            if (same == null) {
                removeViewAt(i);
            } else {
                // Callbacks must hand back the caller's current object.
                bubble.data = same;
                bubble.setText(label(same));
                items.remove(same);
            }
        }
        for (T item : items) {
            addView(createBubble(item));
        }
        if (getWidth() > 0) {
            placeNewBubbles();
        }
    }

    private T find(List<T> items, T shown) {
        for (T item : items) {
            if (item == shown || (shown != null && isSameItem(item, shown))) {
                return item;
            }
        }
        return null;
    }

    private Bubble<T> createBubble(T item) {
        Bubble<T> bubble = new Bubble<>(getContext());
        bubble.data = item;
        bubble.setText(label(item));
        bubble.setGravity(Gravity.CENTER);
        bubble.setTextColor(Color.WHITE);
        bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        bubble.setMaxLines(2);
        bubble.setEllipsize(TextUtils.TruncateAt.END);
        bubble.setPadding(dp(4), 0, dp(4), 0);
        GradientDrawable drop = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[]{Color.parseColor("#9BF1FF"), Color.parseColor("#2E9BF0")});
        drop.setShape(GradientDrawable.OVAL);
        drop.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        drop.setGradientRadius(mBubbleSize * 0.7f);
        drop.setGradientCenter(0.35f, 0.3f);
        drop.setStroke(dp(1), Color.argb(0x99, 0xFF, 0xFF, 0xFF));
        bubble.setBackground(drop);
        bubble.setLayoutParams(new LayoutParams(mBubbleSize, mBubbleSize, Gravity.TOP | Gravity.START));
        bubble.setVisibility(INVISIBLE);
        bubble.setOnClickListener(new OnClickListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onClick(View v) {
                Bubble<T> clicked = (Bubble<T>) v;
                if (clicked.leaving) {
                    return;
                }
                onBubbleClick(clicked);
            }
        });
        return bubble;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(new Runnable() {
            @Override
            public void run() {
                placeNewBubbles();
            }
        });
    }

    /** Gives every bubble still without a spot a random one that overlaps no other bubble. */
    private void placeNewBubbles() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight() - mBubbleSize;
        int height = getHeight() - getPaddingTop() - getPaddingBottom() - mBubbleSize;
        if (width < 0 || height < 0) {
            return;
        }
        boolean changed = false;
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof Bubble)) {
                continue;
            }
            Bubble<?> child = (Bubble<?>) getChildAt(i);
            if (child.getVisibility() == VISIBLE || child.leaving) {
                continue;
            }
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            int x = 0;
            int y = 0;
            // A few tries for a free spot; a crowded view takes the last one anyway.
            for (int attempt = 0; attempt < 40; attempt++) {
                x = getPaddingLeft() + mRandom.nextInt(width + 1);
                y = getPaddingTop() + mRandom.nextInt(height + 1);
                if (isFree(child, x, y)) {
                    break;
                }
            }
            params.leftMargin = x;
            params.topMargin = y;
            child.setLayoutParams(params);
            child.setVisibility(VISIBLE);
            startFloat(child);
            changed = true;
        }
        if (changed) {
            requestLayout();
        }
    }

    private boolean isFree(View self, int x, int y) {
        for (int i = 0; i < getChildCount(); i++) {
            View other = getChildAt(i);
            if (other == self || other.getVisibility() != VISIBLE) {
                continue;
            }
            LayoutParams params = (LayoutParams) other.getLayoutParams();
            if (Math.abs(params.leftMargin - x) < mBubbleSize && Math.abs(params.topMargin - y) < mBubbleSize) {
                return false;
            }
        }
        return true;
    }

    /** Bobs the bubble up and down by 6dp, each at its own pace. */
    private void startFloat(Bubble<?> bubble) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(bubble, View.TRANSLATION_Y, -dp(6), dp(6));
        animator.setDuration(FLOAT_DURATION + mRandom.nextInt(800));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
        bubble.floater = animator;
    }

    private static void stopFloat(Bubble<?> bubble) {
        if (bubble.floater != null) {
            bubble.floater.cancel();
            bubble.floater = null;
        }
    }

    /**
     * Flies the bubble to the bottom centre (the tree) while it shrinks and fades, then removes it
     * and, with data, reports {@link #onFlownAway}.
     */
    final void fly(final Bubble<T> bubble, final T data) {
        bubble.leaving = true;
        stopFloat(bubble);
        float dx = getWidth() / 2f - (bubble.getLeft() + bubble.getWidth() / 2f);
        float dy = getHeight() - (bubble.getTop() + bubble.getHeight() / 2f);
        bubble.animate().translationX(dx).translationY(dy).scaleX(0.3f).scaleY(0.3f).alpha(0f)
                .setDuration(COLLECT_DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    private boolean mDone;

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (mDone) {
                            return;
                        }
                        mDone = true;
                        removeView(bubble);
                        if (data != null) {
                            onFlownAway(data);
                        }
                    }
                })
                .start();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child instanceof Bubble) {
            stopFloat((Bubble<?>) child);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof Bubble) {
                Bubble<?> child = (Bubble<?>) getChildAt(i);
                if (child.getVisibility() == VISIBLE && !child.leaving && child.floater == null) {
                    startFloat(child);
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof Bubble) {
                stopFloat((Bubble<?>) getChildAt(i));
            }
        }
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** One bubble: its item, its bobbing animation, and whether it is flying away. */
    static class Bubble<T> extends TextView {
        T data;
        Animator floater;
        boolean leaving;

        Bubble(Context context) {
            super(context);
        }
    }
}
