/*
 * Looks up the four required child views of a payment-mode row by id and stores them in the row
 * holder's fields, then clears those fields again on unbind. The constructor must run before
 * unbind. Only one unbind call per instance succeeds, because a second call finds the target
 * already cleared and throws.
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

public class PaymentModeAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PaymentModeAdapter.ItemViewHolder target;

  @UiThread
  public PaymentModeAdapter$ItemViewHolder_ViewBinding(PaymentModeAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mImagePay = Utils.findRequiredViewAsType(source, R.id.image_pay, "field 'mImagePay'", ImageView.class);
    // mView is fetched as a plain View, so only its presence is checked, not its type.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentModeAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTvName = null;
    target.mImagePay = null;
    target.mView = null;
  }
}
