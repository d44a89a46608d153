/*
 * Binds the name, follow-button and avatar views of a fans row to FansAdapter's holder, and clears
 * them on unbind.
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

public class FansAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private FansAdapter.ItemViewHolder target;

  @UiThread
  public FansAdapter$ItemViewHolder_ViewBinding(FansAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
    // The avatar is typed as ImageView here, so a layout whose image_head is another view type
    // throws when the holder is built.
    target.mImageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'mImageHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansAdapter.ItemViewHolder target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvAttention = null;
    target.mImageHead = null;
  }
}
