/*
 * Looks up the four views of a payment-method row, including its selection marker and layout
 * container, and stores them in a PayOrderAdapter.PayViewHolder. unbind nulls them and drops the
 * holder. unbind may run only once.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class PayOrderAdapter$PayViewHolder_ViewBinding implements Unbinder {
  private PayOrderAdapter.PayViewHolder target;

  @UiThread
  public PayOrderAdapter$PayViewHolder_ViewBinding(PayOrderAdapter.PayViewHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    // image_select must be an ImageView and rl_bean a RelativeLayout, or the lookup fails with the
    // quoted field name.
    target.mImageSelect = Utils.findRequiredViewAsType(source, R.id.image_select, "field 'mImageSelect'", ImageView.class);
    target.mRlBean = Utils.findRequiredViewAsType(source, R.id.rl_bean, "field 'mRlBean'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOrderAdapter.PayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mImageSelect = null;
    target.mRlBean = null;
    target.mTvName = null;
  }
}
