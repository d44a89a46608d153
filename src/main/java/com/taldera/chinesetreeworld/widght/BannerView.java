/*
 * Shows a row of images from URLs in a ViewPager, with a row of dots laid over its bottom edge.
 * The adapter reports many pages per image and maps each page back with position % count, so the
 * pager can be swiped round in either direction. A main-thread Handler runs mTurn every INTERVAL
 * ms to move one page on, and schedule() keeps at most one turn pending. Turns run only while the
 * view is attached and has two or more URLs, and a touch pauses them. Every page change, by hand
 * or by timer, goes through selectDot, which lights the dot for position % dot count.
 */
package com.taldera.chinesetreeworld.widght;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

/**
 * An image carousel: pages of images loaded from URLs that turn by themselves every few seconds
 * and wrap round, with a row of dots showing the current page. Until data is set, or when an
 * image fails to load, the default image is shown.
 */
public class BannerView extends FrameLayout {

    /**
     * Delay between automatic turns in milliseconds, passed to postDelayed by schedule().
     */
    private static final long INTERVAL = 3000;
    /** Pages per image in the adapter, so the carousel can be swiped round in both directions. */
    private static final int LOOPS = 1000;

    private final ViewPager mPager;
    private final LinearLayout mDots;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            // With one URL or none the page stays put, and schedule() then posts nothing, so the
            // chain of turns ends there.
            if (mUrls.length > 1) {
                mPager.setCurrentItem(mPager.getCurrentItem() + 1, true);
            }
            schedule();
        }
    };

    private String[] mUrls = new String[0];
    private Drawable mDefaultDrawable;
    private ImageView.ScaleType mScaleType = ImageView.ScaleType.CENTER_CROP;
    private int mDotsResource;
    private boolean mDotsNoPadding;
    /**
     * True only between onAttachedToWindow and onDetachedFromWindow; while false, schedule() posts
     * nothing, so a detached banner keeps no pending turn on the main looper.
     */
    private boolean mAttached;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPager = new ViewPager(context);
        mPager.setAdapter(new ImageAdapter());
        // Fires for swipes and for the timer's setCurrentItem calls alike, so the dots follow
        // both.
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mDots = new LinearLayout(context);
        mDots.setOrientation(LinearLayout.HORIZONTAL);
        mDots.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = dp(8);
        addView(mDots, dotsParams);
    }

    /** Images to show, as full URLs. Restarts from the first image. */
    public void setData(String[] urls) {
        // A null array becomes an empty one, which the adapter shows as a single page with the
        // default image.
        mUrls = urls == null ? new String[0] : urls;
        mPager.getAdapter().notifyDataSetChanged();
        // The adapter must already report the new count (previous line) before this jump. The jump
        // lands in the middle of the looped range: with 3 URLs and LOOPS 1000 that is page 1500,
        // and 1500 % 3 = 0, the first image. With fewer than two URLs there is only page 0.
        mPager.setCurrentItem(mUrls.length > 1 ? mUrls.length * LOOPS / 2 : 0, false);
        // Runs after setCurrentItem because buildDots selects its dot from the pager's current
        // item.
        buildDots();
        schedule();
    }

    /** Placeholder shown while loading, on failure and when there is no data. */
    public void setDefaultRes(int resId) {
        setDefaultDrawable(ContextCompat.getDrawable(getContext(), resId));
    }

    public void setDefaultDrawable(Drawable drawable) {
        mDefaultDrawable = drawable;
        // Every existing page is rebuilt with the new drawable, because getItemPosition returns
        // POSITION_NONE.
        mPager.getAdapter().notifyDataSetChanged();
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        mScaleType = scaleType;
        // Updates pages that already exist; pages created later read mScaleType in
        // instantiateItem.
        for (int i = 0; i < mPager.getChildCount(); i++) {
            View child = mPager.getChildAt(i);
            if (child instanceof ImageView) {
                ((ImageView) child).setScaleType(scaleType);
            }
        }
    }

    /** Margins of the row of dots, in px. */
    public void setDotsMargins(int left, int top, int right, int bottom) {
        // These are the FrameLayout params given in the constructor; setting them again triggers a
        // new layout.
        LayoutParams params = (LayoutParams) mDots.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        mDots.setLayoutParams(params);
    }

    /** Position of the row of dots, as Gravity flags. */
    public void setDotsGravity(int gravity) {
        LayoutParams params = (LayoutParams) mDots.getLayoutParams();
        params.gravity = gravity;
        mDots.setLayoutParams(params);
    }

    /** true: dots touch each other, with no space between them. */
    public void setDotsNoPadding(boolean noPadding) {
        mDotsNoPadding = noPadding;
        buildDots();
    }

    /** Drawable of one dot; its selected state marks the current page. */
    public void setDotsResource(int resId) {
        mDotsResource = resId;
        buildDots();
    }

    /** true: the banner is clipped to rounded corners. */
    public void setCorner(boolean corner) {
        if (corner) {
            // The radius is converted to px once. The outline reads the view's size each time it
            // is asked, so the corners follow resizing.
            final float radius = dp(8);
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            setClipToOutline(true);
        } else {
            // Goes back to the outline of the background with no clipping.
            setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            setClipToOutline(false);
        }
    }

    private void buildDots() {
        mDots.removeAllViews();
        // No dots for zero or one image; selectDot then finds no children and returns early.
        if (mUrls.length < 2) {
            return;
        }
        int gap = mDotsNoPadding ? 0 : dp(3);
        for (int i = 0; i < mUrls.length; i++) {
            ImageView dot = new ImageView(getContext());
            // 0 means no resource was set, so the built-in white dot is used instead.
            if (mDotsResource != 0) {
                dot.setImageResource(mDotsResource);
            } else {
                dot.setImageDrawable(defaultDot());
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = gap;
            params.rightMargin = gap;
            mDots.addView(dot, params);
        }
        selectDot(mPager.getCurrentItem());
    }

    /** White dot when selected, translucent white otherwise. */
    private Drawable defaultDot() {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_selected}, oval(Color.WHITE));
        // The empty state set matches any state. It must come after the selected entry, since a
        // StateListDrawable uses the first entry that matches.
        states.addState(new int[0], oval(Color.argb(0x80, 0xFF, 0xFF, 0xFF)));
        return states;
    }

    private GradientDrawable oval(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        drawable.setSize(dp(6), dp(6));
        return drawable;
    }

    private void selectDot(int position) {
        int count = mDots.getChildCount();
        if (count == 0) {
            return;
        }
        // Maps a looped page to its dot: page 1502 with 3 dots selects dot 2.
        int current = position % count;
        for (int i = 0; i < count; i++) {
            mDots.getChildAt(i).setSelected(i == current);
        }
    }

    private void schedule() {
        // Removing first means calls from setData, touch and attach never stack up several pending
        // turns.
        mHandler.removeCallbacks(mTurn);
        if (mAttached && mUrls.length > 1) {
            mHandler.postDelayed(mTurn, INTERVAL);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // No automatic turn while a finger is on the banner.
        int action = ev.getActionMasked();
        // Releasing the finger restarts a full INTERVAL, so no automatic turn comes right after a
        // swipe. The event still reaches the pager through super below.
        if (action == MotionEvent.ACTION_DOWN) {
            mHandler.removeCallbacks(mTurn);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        mAttached = false;
        // Drops the pending turn so the Handler does not keep running mTurn after detach.
        mHandler.removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        // The cast truncates: 3dp at density 2.75 is 8.25, which gives 8 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            if (mUrls.length == 0) {
                // One page with the default image.
                return 1;
            }
            // 3 URLs give 3000 pages; a single URL gives one page, so it cannot be swiped.
            return mUrls.length > 1 ? mUrls.length * LOOPS : 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity is the
            // test.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Rebuilds every page on notifyDataSetChanged, so new data and defaults show at once.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(mScaleType);
            if (mUrls.length == 0) {
                image.setImageDrawable(mDefaultDrawable);
            } else {
                // Looped page to URL: page 1501 with 3 URLs loads index 1501 % 3 = 1.
                String url = mUrls[position % mUrls.length];
                // Placeholder and error images are set only when a default exists; otherwise Glide
                // loads the URL alone.
                if (mDefaultDrawable != null) {
                    Glide.with(container.getContext()).load(url).placeholder(mDefaultDrawable)
                            .error(mDefaultDrawable).into(image);
                } else {
                    Glide.with(container.getContext()).load(url).into(image);
                }
            }
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the ImageView added in instantiateItem.
            container.removeView((View) object);
        }
    }
}
