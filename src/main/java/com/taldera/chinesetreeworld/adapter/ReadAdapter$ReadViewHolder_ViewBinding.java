/*
 * Assigns the title, description and time views of a ReadAdapter.ReadViewHolder from its row, and
 * clears them on unbind. Each lookup throws if the id is absent or is not a TextView. unbind nulls
 * its target first, so calling it twice throws.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class ReadAdapter$ReadViewHolder_ViewBinding implements Unbinder {
  private ReadAdapter.ReadViewHolder target;

  @UiThread
  public ReadAdapter$ReadViewHolder_ViewBinding(ReadAdapter.ReadViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadAdapter.ReadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer references its views once it is unbound.
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mTvTime = null;
  }
}
