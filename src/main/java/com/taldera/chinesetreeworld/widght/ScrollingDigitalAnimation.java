package com.taldera.chinesetreeworld.widght;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A TextView whose number counts up (or down) from an old value to a new one, keeping the number
 * of decimals of the new value: "12.500" to "13.000" shows 12.500, 12.617, ... 13.000.
 */
public class ScrollingDigitalAnimation extends AppCompatTextView {

    private static final long DURATION = 1000;
    private ValueAnimator mAnimator;

    public ScrollingDigitalAnimation(Context context) {
        super(context);
    }

    public ScrollingDigitalAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollingDigitalAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Animates the text from {@code from} to {@code to}. A from value that is not a number (null,
     * "" or text) counts from 0; a to value that is not a number is shown as it is.
     */
    public void setNumberString(String from, String to) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        final BigDecimal end = parse(to);
        if (end == null) {
            setText(to);
            return;
        }
        BigDecimal parsedStart = parse(from);
        final BigDecimal start = parsedStart == null ? BigDecimal.ZERO : parsedStart;
        final int scale = Math.max(0, end.scale());
        if (start.compareTo(end) == 0) {
            setText(to.trim());
            return;
        }
        final String endText = to.trim();
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                if (fraction >= 1f) {
                    setText(endText);
                    return;
                }
                BigDecimal value = start.add(end.subtract(start).multiply(BigDecimal.valueOf(fraction)));
                setText(value.setScale(scale, RoundingMode.HALF_UP).toPlainString());
            }
        });
        mAnimator.start();
    }

    private static BigDecimal parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Jumps to the final value rather than leaving a half-counted number.
        if (mAnimator != null) {
            mAnimator.end();
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }
}
