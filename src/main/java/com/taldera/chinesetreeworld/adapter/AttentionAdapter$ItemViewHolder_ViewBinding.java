/*
 * Ties an AttentionAdapter.ItemViewHolder to its row's views. The constructor finds the name text,
 * the attention label and the head image by id in the row and stores them in the holder's fields.
 * unbind later clears those fields, and each binding can be unbound once.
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

public class AttentionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AttentionAdapter.ItemViewHolder target;

  @UiThread
  public AttentionAdapter$ItemViewHolder_ViewBinding(AttentionAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
    target.mImageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'mImageHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionAdapter.ItemViewHolder target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvAttention = null;
    target.mImageHead = null;
  }
}
