/*
 * Connects StealActivity's annotated fields and back-button handler to views in its layout, and
 * disconnects them again. The constructor looks up each required view by id and casts it to the
 * field type. It also wraps the back button's click in a debouncing listener that calls
 * onViewClicked. unbind clears those fields and the listener and may be called only once.
 */
package com.taldera.chinesetreeworld.activity.function;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

public class StealActivity_ViewBinding implements Unbinder {
    private StealActivity target;

    private View backView;

    @UiThread
    public StealActivity_ViewBinding(StealActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set, as it is
        // after setContentView in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StealActivity_ViewBinding(final StealActivity target, View source) {
        this.target = target;

        View view;
        // The back view is stored in backView so unbind can later remove its click listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
        backView = view;
        // The debouncing listener drops rapid repeat taps, so one burst of clicks calls
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", XRefreshView.class);
        target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
        target.mLlStickyHeader = Utils.findRequiredViewAsType(source, R.id.ll_sticky_header, "field 'mLlStickyHeader'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StealActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTvTitle = null;
        target.mRecyclerView = null;
        target.mRefreshView = null;
        target.mText = null;
        target.mLlStickyHeader = null;

        // Removing the listener drops the anonymous class's reference to the target activity.
        backView.setOnClickListener(null);
        backView = null;

    }
}
