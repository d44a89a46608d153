/*
 * Binds the two tab labels and the two underline views of the distribution title row to its
 * holder, whose click listeners then switch which tab looks selected.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class DistributionAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private DistributionAdapter.TitleViewHolder target;

  @UiThread
  public DistributionAdapter$TitleViewHolder_ViewBinding(DistributionAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.mTvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'mTvRebate'", TextView.class);
    // The underlines are plain View fields, so findRequiredView is used with no type check, unlike
    // the TextView lookups around it.
    target.mViewRebate = Utils.findRequiredView(source, R.id.view_rebate, "field 'mViewRebate'");
    target.mTvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'mTvWithdraw'", TextView.class);
    target.mViewWithdraw = Utils.findRequiredView(source, R.id.view_withdraw, "field 'mViewWithdraw'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionAdapter.TitleViewHolder target = this.target;
    // Unbinding twice throws here instead of nulling fields on a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRebate = null;
    target.mViewRebate = null;
    target.mTvWithdraw = null;
    target.mViewWithdraw = null;
  }
}
