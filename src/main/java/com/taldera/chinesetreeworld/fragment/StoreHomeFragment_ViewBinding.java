/*
 * Links the fragment's fields to views in its layout and sends taps on the four title views to
 * onViewClicked. The constructor finds each required view by id, casts it to TextView or
 * LoadMoreRecyclerView, and keeps the four title views so their listeners can be detached later.
 * unbind nulls the fragment's fields, removes the listeners and clears target, so a second call
 * throws instead of repeating the work.
 */
package com.taldera.chinesetreeworld.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

public class StoreHomeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private StoreHomeFragment target;

    /**
     * The four title views keep their references only so unbind can remove their click listeners.
     */
    private View titleClick1;
    private View titleClick2;
    private View titleClick3;
    private View titleClick4;

    @UiThread
    public StoreHomeFragment_ViewBinding(final StoreHomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming this description if the layout has no view
        // with this id, so the layout must contain all four titles and the list.
        titleClick1 = view = Utils.findRequiredView(source, R.id.tv_title1, "field 'mTvTitle1' and method 'onViewClicked'");
        target.mTvTitle1 = Utils.castView(view, R.id.tv_title1, "field 'mTvTitle1'", TextView.class);
        // DebouncingOnClickListener drops a click that comes right after another one, so a fast
        // double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        titleClick2 = view = Utils.findRequiredView(source, R.id.tv_title2, "field 'mTvTitle2' and method 'onViewClicked'");
        target.mTvTitle2 = Utils.castView(view, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        titleClick3 = view = Utils.findRequiredView(source, R.id.tv_title3, "field 'mTvTitle3' and method 'onViewClicked'");
        target.mTvTitle3 = Utils.castView(view, R.id.tv_title3, "field 'mTvTitle3'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        titleClick4 = view = Utils.findRequiredView(source, R.id.tv_title4, "field 'mTvTitle4' and method 'onViewClicked'");
        target.mTvTitle4 = Utils.castView(view, R.id.tv_title4, "field 'mTvTitle4'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreHomeFragment target = this.target;
        // Guards against a second unbind, which would otherwise reach the click-listener lines
        // with views already set to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields are reset, so the guard above catches any later call.
        this.target = null;

        target.mTvTitle1 = null;
        target.mTvTitle2 = null;
        target.mTvTitle3 = null;
        target.mTvTitle4 = null;
        target.mRecyclerView = null;

        // Removing the listener drops the view's reference to the anonymous listener, which holds
        // the fragment.
        titleClick1.setOnClickListener(null);
        titleClick1 = null;
        titleClick2.setOnClickListener(null);
        titleClick2 = null;
        titleClick3.setOnClickListener(null);
        titleClick3 = null;
        titleClick4.setOnClickListener(null);
        titleClick4 = null;
    }
}
