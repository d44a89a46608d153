/*
 * Looks up the tv_add TextView of OilAdapter.AddViewHolder in its row layout and nulls it on
 * unbind. Calling unbind a second time throws IllegalStateException because the first call clears
 * target.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class OilAdapter$AddViewHolder_ViewBinding implements Unbinder {
  private OilAdapter.AddViewHolder target;

  @UiThread
  public OilAdapter$AddViewHolder_ViewBinding(OilAdapter.AddViewHolder target, View source) {
    this.target = target;

    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilAdapter.AddViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAdd = null;
  }
}
