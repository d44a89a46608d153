/*
 * Looks up the five text views of a distribution header row inside the given item view and stores
 * them on the holder's fields, then clears those fields again on unbind. The constructor runs
 * first. unbind may run only once, since a second call finds the target already cleared and
 * throws.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class DistributionAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private DistributionAdapter.HeadViewHolder target;

  @UiThread
  public DistributionAdapter$HeadViewHolder_ViewBinding(DistributionAdapter.HeadViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the inflated layout or is not a TextView, so
    // the header layout must contain all five ids.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mTvWithdrawNum = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_num, "field 'mTvWithdrawNum'", TextView.class);
    target.mTvGoWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_go_withdraw, "field 'mTvGoWithdraw'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mtvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'mtvRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mTvWithdrawNum = null;
    target.mTvGoWithdraw = null;
    target.mTvTotal = null;
    target.mtvRule = null;
  }
}
