/*
 * Looks up each view of a payment-option row by its id inside the row's root view and stores it in
 * the matching field of a VoucherAdapter.CardViewHolder. unbind later clears those same fields.
 * The constructor does every lookup at once, and unbind may run only once per instance.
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

public class VoucherAdapter$CardViewHolder_ViewBinding implements Unbinder {
  private VoucherAdapter.CardViewHolder target;

  @UiThread
  public VoucherAdapter$CardViewHolder_ViewBinding(VoucherAdapter.CardViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception if the id is absent. The typed lookups also throw if the
    // view is of another class. The quoted text names the field in that error.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mImagePay = Utils.findRequiredViewAsType(source, R.id.image_pay, "field 'mImagePay'", ImageView.class);
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherAdapter.CardViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTvName = null;
    target.mImagePay = null;
    target.mView = null;
    target.mTvTitle = null;
    target.mView1 = null;
  }
}
