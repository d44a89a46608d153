/*
 * Connects the address header's four views to SureOrderAdapter.TitleViewHolder in the constructor,
 * and releases them in unbind(). The adapter then writes the address and the contact line into the
 * bound text fields.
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

public class SureOrderAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private SureOrderAdapter.TitleViewHolder target;

  @UiThread
  public SureOrderAdapter$TitleViewHolder_ViewBinding(SureOrderAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // The arrow is bound as an ImageView, unlike the three TextViews around it.
    target.mGo = Utils.findRequiredViewAsType(source, R.id.go, "field 'mGo'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SureOrderAdapter.TitleViewHolder target = this.target;
    // unbind() clears the target before it nulls the fields, so any repeated call stops at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mTvAddress = null;
    target.mGo = null;
    target.mTvName = null;
  }
}
