/*
 * Drives one refresh header from the header callbacks along two paths: the state callbacks set the
 * text and, on refreshing and finish, start or stop both the spinner's animator and every
 * Animatable drawable found by walking the view tree. Pull movement only turns the spinner while
 * no spin is running. Whether mSpinner and mText are null tells the two constructors apart, so
 * each call checks them. The reported height falls back to a fixed size until the view is
 * measured.
 */
package com.taldera.chinesetreeworld.widght;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.callback.IHeaderCallBack;

/**
 * Pull-to-refresh header for XRefreshView. The default one is a ring of dots that turns as the
 * list is pulled and spins while refreshing, above a line of state text. With a layout id the
 * layout is shown instead, and any animated drawable in its ImageViews (a frame animation, a gif)
 * runs while refreshing.
 */
public class CustomGifHeader extends LinearLayout implements IHeaderCallBack {

    /**
     * Fixed 60dp for the dot ring, 0 for an inflated layout; only read when the measured height is
     * still 0.
     */
    private final int mHeaderHeight;
    /** The default header's views; null when a layout is used. */
    private SpinnerView mSpinner;
    private TextView mText;

    public CustomGifHeader(Context context) {
        super(context);
        mHeaderHeight = dp(60);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(mHeaderHeight);
        mSpinner = new SpinnerView(context);
        addView(mSpinner, new LayoutParams(dp(26), dp(26)));
        mText = new TextView(context);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mText.setTextColor(Color.parseColor("#999999"));
        LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(4);
        addView(mText, textParams);
        // Puts the first text in place so the header is never blank before the refresh view sends
        // its first state.
        onStateNormal();
    }

    public CustomGifHeader(Context context, int layoutId) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(context).inflate(layoutId, this, true);
        // Zero means no fixed height: getHeaderHeight then uses the measured height or 60dp.
        mHeaderHeight = 0;
    }

    @Override
    public void onStateNormal() {
        setState("下拉刷新");
    }

    @Override
    public void onStateReady() {
        setState("松开刷新");
    }

    @Override
    public void onStateRefreshing() {
        setState("正在刷新...");
        if (mSpinner != null) {
            // The spin starts from the angle the pull left, so the ring does not jump back to 0.
            mSpinner.spin(true);
        }
        // The default header holds no ImageView, so this only acts on inflated layouts.
        animateDrawables(this, true);
    }

    @Override
    public void onStateFinish(boolean success) {
        setState(success ? "刷新成功" : "刷新失败");
        if (mSpinner != null) {
            mSpinner.spin(false);
        }
        animateDrawables(this, false);
    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY, int deltaY) {
        // setTurn is ignored while spinning; for example, a pull of 0.5 of the header height turns
        // the ring 90 degrees.
        if (mSpinner != null) {
            // Half a turn per header height pulled.
            mSpinner.setTurn((float) headerMovePercent * 180f);
        }
    }

    @Override
    public void setRefreshTime(long lastRefreshTime) {
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public int getHeaderHeight() {
        int measured = getMeasuredHeight();
        // For example, an inflated layout not yet measured returns dp(60), never 0.
        return measured > 0 ? measured : (mHeaderHeight > 0 ? mHeaderHeight : dp(60));
    }

    private void setState(String text) {
        if (mText != null) {
            mText.setText(text);
        }
    }

    /** Starts or stops every Animatable image drawable under view. */
    private static void animateDrawables(View view, boolean start) {
        // Recurses depth first; views that are neither ImageView nor ViewGroup end the branch.
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable instanceof Animatable) {
                if (start) {
                    ((Animatable) drawable).start();
                } else {
                    ((Animatable) drawable).stop();
                }
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                animateDrawables(group.getChildAt(i), start);
            }
        }
    }

    /**
     * Truncates to int; for example, 60dp at density 1.5 gives 90px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** Eight dots in a ring, fading round the circle; turned by the pull, spun while refreshing. */
    private static class SpinnerView extends View {
        private static final int DOTS = 8;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float mTurn;
        private ValueAnimator mAnimator;

        SpinnerView(Context context) {
            super(context);
            mPaint.setColor(Color.parseColor("#FFA200"));
        }

        /**
         * While the animator runs, pull moves are dropped so they do not fight the spin.
         */
        void setTurn(float degrees) {
            if (mAnimator == null) {
                mTurn = degrees;
                invalidate();
            }
        }

        /**
         * Cancelling first keeps at most one animator, so repeated spin(true) calls never stack.
         */
        void spin(boolean on) {
            if (mAnimator != null) {
                mAnimator.cancel();
                mAnimator = null;
            }
            if (on) {
                // Captured once: each frame sets mTurn to this start plus 0..360, e.g. from 90 a
                // value of 180 draws at 270.
                final float from = mTurn;
                mAnimator = ValueAnimator.ofFloat(0f, 360f);
                mAnimator.setDuration(900);
                mAnimator.setRepeatCount(ValueAnimator.INFINITE);
                mAnimator.setInterpolator(new LinearInterpolator());
                mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        mTurn = from + (float) animation.getAnimatedValue();
                        invalidate();
                    }
                });
                mAnimator.start();
            }
        }

        @Override
        protected void onDetachedFromWindow() {
            // Stops the endlessly repeating animator when the view leaves the window.
            spin(false);
            super.onDetachedFromWindow();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            // Both sizes scale with the smaller half side; for example, 52px square gives half
            // side 26, ring 19.5px, dot about 4.7px.
            float ring = Math.min(cx, cy) * 0.75f;
            float dot = Math.min(cx, cy) * 0.18f;
            // Save and restore keep the rotation from leaking into anything drawn after.
            canvas.save();
            canvas.rotate(mTurn, cx, cy);
            for (int i = 0; i < DOTS; i++) {
                double angle = Math.PI * 2 * i / DOTS;
                // Integer math: alpha rises from 31 for the first dot to 255 for the eighth,
                // giving the fading tail.
                mPaint.setAlpha(255 * (i + 1) / DOTS);
                canvas.drawCircle(cx + (float) Math.cos(angle) * ring, cy + (float) Math.sin(angle) * ring,
                        dot, mPaint);
            }
            canvas.restore();
        }
    }
}
