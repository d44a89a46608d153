/*
 * Draws a rounded box split into six cells, with a dot for each entered digit. The constructor
 * fixes the paints and radii from the screen density, and makes the field numeric, password-typed,
 * capped at six characters, without cursor, long-click or background. onSelectionChanged keeps the
 * caret at the end of the text. onDraw works out the cell layout on every draw from the padding
 * and the stroke width, so a change of size or padding needs nothing else.
 */
package com.taldera.chinesetreeworld.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * A six-digit payment password field: a rounded box split into six cells, with a dot in each cell
 * that holds a digit. The text itself is the entered digits (getText()).
 */
public class PayPsdInputView extends AppCompatEditText {

    private static final int LENGTH = 6;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mRadius;
    private final float mDotRadius;

    public PayPsdInputView(Context context) {
        this(context, null);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PayPsdInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 4 * density;
        mDotRadius = 5 * density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        // The border is never thinner than one pixel; at density 3 it is 3px wide.
        mBorderPaint.setStrokeWidth(Math.max(1f, density));
        mBorderPaint.setColor(Color.parseColor("#CCCCCC"));
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setColor(Color.parseColor("#333333"));

        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        // The 45dp default applies only when the minimum height is 0; at density 3 that is 135px.
        if (getMinimumHeight() == 0) {
            setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45,
                    getResources().getDisplayMetrics()));
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The cursor always stays after the last digit.
        int length = getText() == null ? 0 : getText().length();
        // Any other caret or selection is moved to the end. setSelection calls this method again
        // with (length, length), and super then runs in that call.
        if (selStart != length || selEnd != length) {
            setSelection(length);
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets the box by half the stroke, because a stroke is centred on the path and would
        // otherwise be clipped at the view's edges.
        float half = mBorderPaint.getStrokeWidth() / 2;
        float left = getPaddingLeft() + half;
        float top = getPaddingTop() + half;
        float right = getWidth() - getPaddingRight() - half;
        float bottom = getHeight() - getPaddingBottom() - half;
        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, mRadius, mRadius, mBorderPaint);

        // Example: width 600, no padding, stroke 3 gives left 1.5 and right 598.5, so each cell is
        // 99.5 wide and the five dividers sit at x = 101, 200.5 and so on.
        float cell = (right - left) / LENGTH;
        for (int i = 1; i < LENGTH; i++) {
            float x = left + cell * i;
            canvas.drawLine(x, top, x, bottom, mBorderPaint);
        }
        int count = getText() == null ? 0 : getText().length();
        float cy = (top + bottom) / 2;
        // The i < LENGTH bound caps the dots at six whatever the text length.
        for (int i = 0; i < count && i < LENGTH; i++) {
            canvas.drawCircle(left + cell * i + cell / 2, cy, mDotRadius, mDotPaint);
        }
    }
}
