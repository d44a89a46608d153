/*
 * Copies five views from one oil recharge row into the fields of a
 * RechargeOilAdapter.ItemViewHolder, and clears them again on unbind so the holder no longer
 * references the row's views.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class RechargeOilAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RechargeOilAdapter.ItemViewHolder target;

  @UiThread
  public RechargeOilAdapter$ItemViewHolder_ViewBinding(RechargeOilAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    // Only presence is required here; any View subclass is accepted.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mCardId = Utils.findRequiredViewAsType(source, R.id.card_id, "field 'mCardId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeOilAdapter.ItemViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mView = null;
    target.mTvNum = null;
    target.mTvTime = null;
    target.mCardId = null;
  }
}
