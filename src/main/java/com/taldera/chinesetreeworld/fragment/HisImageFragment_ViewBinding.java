/*
 * Connects HisImageFragment's four view fields to views found by id in the inflated layout, and
 * clears them again on unbind. The constructor fills the fields, and unbind undoes this exactly
 * once.
 */
package com.taldera.chinesetreeworld.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class HisImageFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; nulling it marks the binding as released.
     */
    private HisImageFragment target;

    @UiThread
    public HisImageFragment_ViewBinding(HisImageFragment target, View source) {
        this.target = target;

        // These are required lookups, so a layout missing the id, or holding a view of another
        // type, fails here rather than at first use.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        target.mImageEdit = Utils.findRequiredViewAsType(source, R.id.image_edit, "field 'mImageEdit'", ImageView.class);
        target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
        target.mBtSaying = Utils.findRequiredViewAsType(source, R.id.bt_saying, "field 'mBtSaying'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HisImageFragment target = this.target;
        // A second unbind is rejected instead of silently nulling again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;
        target.mImageEdit = null;
        target.mTvEdit = null;
        target.mBtSaying = null;
    }
}
