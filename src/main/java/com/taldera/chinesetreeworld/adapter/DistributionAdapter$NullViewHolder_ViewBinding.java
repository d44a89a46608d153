/*
 * Binds the single status text view of the distribution list's empty row to its holder, and
 * releases it on unbind.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class DistributionAdapter$NullViewHolder_ViewBinding implements Unbinder {
  private DistributionAdapter.NullViewHolder target;

  @UiThread
  public DistributionAdapter$NullViewHolder_ViewBinding(DistributionAdapter.NullViewHolder target,
      View source) {
    this.target = target;

    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionAdapter.NullViewHolder target = this.target;
    // The target is cleared before the fields are, so a second unbind throws instead of quietly
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvState = null;
  }
}
