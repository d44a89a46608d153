/*
 * Fills the seven view fields of a StoreAdapter.ItemViewHolder from the goods item layout and
 * clears them again on unbind. It only does lookups and sets no click handlers, so the binding
 * keeps no view references of its own. Each lookup throws if its id is absent or if the view is of
 * another class.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class StoreAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private StoreAdapter.ItemViewHolder target;

    @UiThread
    public StoreAdapter$ItemViewHolder_ViewBinding(StoreAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
        target.mTvBean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'mTvBean'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        StoreAdapter.ItemViewHolder target = this.target;
        // target doubles as the bound flag: the first unbind nulls it, and a second unbind throws
        // before touching the holder.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;
        target.mTvName = null;
        target.mText = null;
        target.mTvPrice = null;
        target.mText1 = null;
        target.mTvBean = null;
        target.mTvDesc = null;

    }
}
