/*
 * Binds the single title TextView of a StoreAdapter.TitleViewHolder from the section title layout
 * and releases it on unbind, which throws if called twice.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class StoreAdapter$TitleViewHolder_ViewBinding implements Unbinder {
    private StoreAdapter.TitleViewHolder target;

    @UiThread
    public StoreAdapter$TitleViewHolder_ViewBinding(StoreAdapter.TitleViewHolder target, View source) {
        this.target = target;

        // Throws if the layout has no tv_title view or if that view is not a TextView.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        StoreAdapter.TitleViewHolder target = this.target;
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;

    }
}
