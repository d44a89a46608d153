/*
 * Connects the price TextView of the order's pay row to SureOrderAdapter.PayViewHolder in the
 * constructor, and releases it in unbind(), which may run only once.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class SureOrderAdapter$PayViewHolder_ViewBinding implements Unbinder {
  private SureOrderAdapter.PayViewHolder target;

  @UiThread
  public SureOrderAdapter$PayViewHolder_ViewBinding(SureOrderAdapter.PayViewHolder target,
      View source) {
    this.target = target;

    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SureOrderAdapter.PayViewHolder target = this.target;
    // A null target means unbind() has already run, so the call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPrice = null;
  }
}
