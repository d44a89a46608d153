/*
 * Binds the time, amount and status text views of the type-two row to its holder. The holder's
 * constructor reads the status view's colours right after binding, so this constructor must finish
 * first.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class DistributionAdapter$TwoViewHolder_ViewBinding implements Unbinder {
  private DistributionAdapter.TwoViewHolder target;

  @UiThread
  public DistributionAdapter$TwoViewHolder_ViewBinding(DistributionAdapter.TwoViewHolder target,
      View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionAdapter.TwoViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvMoney = null;
    target.mTvState = null;
  }
}
