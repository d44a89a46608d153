/*
 * Fills TimeViewHolder's text view and its two plain views from the item layout by id, and clears
 * them again on unbind.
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
 * Binds TimeViewHolder's fields by view id.
 */
public class StealAdapter$TimeViewHolder_ViewBinding implements Unbinder {
  private StealAdapter.TimeViewHolder target;

  @UiThread
  public StealAdapter$TimeViewHolder_ViewBinding(StealAdapter.TimeViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws an exception naming the field when the id is absent from the layout,
    // so a layout change shows up at once.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StealAdapter.TimeViewHolder target = this.target;
    // A second unbind throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mLine = null;
    target.mView = null;
  }
}
