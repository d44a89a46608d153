/*
 * Sets TitleViewHolder's single text view from the layout's text id and clears it again on unbind.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

/**
 * Binds TitleViewHolder's field by view id.
 */
public class StealAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private StealAdapter.TitleViewHolder target;

  @UiThread
  public StealAdapter$TitleViewHolder_ViewBinding(StealAdapter.TitleViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming mText if the layout lacks that id.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StealAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field is cleared, so a repeated unbind hits the check above.
    this.target = null;

    target.mText = null;
  }
}
