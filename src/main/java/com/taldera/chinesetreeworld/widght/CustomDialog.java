package com.taldera.chinesetreeworld.widght;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's dialog: a floating window without title and with a transparent background, so the
 * content view draws its own frame. Built through {@link Builder}.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Builds a {@link CustomDialog}. With a layout id the layout is inflated at once, so its views
     * can be looked up with {@link #getViewById} before {@link #create()}. Without one, the
     * single-button message dialog is built in code.
     */
    public static class Builder {
        private final Context mContext;
        private final int mLayoutId;
        /** Window width in px; 0 leaves the window wrapping its content. */
        private final int mWidth;
        private View mLayout;
        /** True once mLayout is the content of a created dialog. */
        private boolean mUsed;

        private String mMessage;
        private String mButtonText;
        private View.OnClickListener mButtonListener;

        /** For the single-button message dialog. */
        public Builder(Context context) {
            this(context, 0, 0);
        }

        public Builder(Context context, int layoutId) {
            this(context, layoutId, 0);
        }

        /**
         * @param width window width in px
         */
        public Builder(Context context, int layoutId, int width) {
            mContext = context;
            mLayoutId = layoutId;
            mWidth = width;
            if (layoutId != 0) {
                mLayout = inflate();
            }
        }

        private View inflate() {
            // Inflated with the caller's (activity) context, so the views keep the app theme. The
            // throwaway parent only gives the root its layout_width/height from the XML.
            return LayoutInflater.from(mContext).inflate(mLayoutId, new FrameLayout(mContext), false);
        }

        /**
         * A view of the current content layout. After a second create() this is the layout of the
         * newest dialog.
         */
        @SuppressWarnings("unchecked")
        public <T extends View> T getViewById(int id) {
            return mLayout == null ? null : (T) mLayout.findViewById(id);
        }

        /**
         * A dialog showing the layout. The first call uses the layout inflated by the constructor
         * (with whatever listeners were set on it); each later call inflates a fresh copy, since a
         * view can belong to one window only.
         */
        public CustomDialog create() {
            if (mUsed) {
                mLayout = inflate();
            }
            mUsed = true;
            return build(mLayout, mWidth);
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setSingleButton(String text, View.OnClickListener listener) {
            mButtonText = text;
            mButtonListener = listener;
            return this;
        }

        /** A 270dp message box with one button below the message (set by the two setters above). */
        public CustomDialog createSingleButtonDialog() {
            LinearLayout box = new LinearLayout(mContext);
            box.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(dp(8));
            box.setBackground(bg);

            TextView message = new TextView(mContext);
            message.setText(mMessage);
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            message.setTextColor(Color.parseColor("#333333"));
            message.setGravity(Gravity.CENTER);
            message.setMinHeight(dp(80));
            message.setPadding(dp(20), dp(20), dp(20), dp(20));
            box.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            View line = new View(mContext);
            line.setBackgroundColor(Color.parseColor("#E5E5E5"));
            box.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

            TextView button = new TextView(mContext);
            button.setText(mButtonText);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setTextColor(Color.parseColor("#355FDD"));
            button.setGravity(Gravity.CENTER);
            button.setOnClickListener(mButtonListener);
            box.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(46)));

            return build(box, dp(270));
        }

        private CustomDialog build(View content, int width) {
            CustomDialog dialog = new CustomDialog(mContext, android.R.style.Theme_Dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (content.getLayoutParams() != null) {
                dialog.setContentView(content, content.getLayoutParams());
            } else {
                dialog.setContentView(content);
            }
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                if (width > 0) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.width = width;
                    window.setAttributes(attributes);
                }
            }
            return dialog;
        }

        private int dp(float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    mContext.getResources().getDisplayMetrics());
        }
    }
}
