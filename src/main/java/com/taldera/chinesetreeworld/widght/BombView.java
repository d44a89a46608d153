package com.taldera.chinesetreeworld.widght;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.Random;

/**
 * A burst of coloured sparks from the centre of the view (shown behind the weekly sign-in gift).
 * {@link #startBomb()} fires one burst: the sparks fly out, fall a little and fade away.
 */
public class BombView extends View {

    private static final int COUNT = 60;
    private static final long DURATION = 1500;
    private static final int[] COLORS = {
            Color.parseColor("#FFD700"), Color.parseColor("#FF6F61"), Color.parseColor("#FFA200"),
            Color.parseColor("#96E9FD"), Color.parseColor("#FFFFFF"), Color.parseColor("#B388FF")};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random mRandom = new Random();
    /** Per spark: direction (radians), speed (share of the radius), size (px) and colour. */
    private final float[] mAngle = new float[COUNT];
    private final float[] mSpeed = new float[COUNT];
    private final float[] mSize = new float[COUNT];
    private final int[] mColor = new int[COUNT];
    /** 0..1 through the current burst; -1 when none is showing. */
    private float mProgress = -1;
    private ValueAnimator mAnimator;

    public BombView(Context context) {
        super(context);
    }

    public BombView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BombView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Fires a burst, restarting any burst still running. */
    public void startBomb() {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < COUNT; i++) {
            mAngle[i] = (float) (mRandom.nextFloat() * Math.PI * 2);
            mSpeed[i] = 0.4f + mRandom.nextFloat() * 0.6f;
            mSize[i] = (1.5f + mRandom.nextFloat() * 2.5f) * density;
            mColor[i] = COLORS[mRandom.nextInt(COLORS.length)];
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                mProgress = fraction >= 1f ? -1 : (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mProgress < 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // Sparks fall by up to a fifth of the radius as they slow down.
        float fall = radius * 0.2f * mProgress * mProgress;
        int alpha = (int) (255 * (1 - mProgress));
        for (int i = 0; i < COUNT; i++) {
            float distance = radius * mSpeed[i] * mProgress;
            float x = cx + (float) Math.cos(mAngle[i]) * distance;
            float y = cy + (float) Math.sin(mAngle[i]) * distance + fall;
            mPaint.setColor(mColor[i]);
            mPaint.setAlpha(alpha);
            canvas.drawCircle(x, y, mSize[i], mPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mProgress = -1;
        super.onDetachedFromWindow();
    }
}
