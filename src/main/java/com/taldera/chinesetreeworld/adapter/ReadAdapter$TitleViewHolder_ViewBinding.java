/*
 * Wires the article list header: it assigns the holder's four view fields and attaches click
 * handlers to the back image and the arrows container, and both handlers forward to the holder's
 * onViewClicked. The two clickable views are kept in fields of this binding rather than the
 * holder, so unbind can detach their listeners after nulling the holder's fields.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class ReadAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private ReadAdapter.TitleViewHolder target;

  private View mBackView;

  private View mLlArrowsView;

  @UiThread
  public ReadAdapter$TitleViewHolder_ViewBinding(final ReadAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The lookup is split into find and cast because this view needs both a typed field and a
    // click listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    mBackView = view;
    // DebouncingOnClickListener ignores rapid repeat taps before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'mSort'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mArrows = Utils.findRequiredViewAsType(source, R.id.arrows, "field 'mArrows'", ImageView.class);
    // The arrows container has no field in the holder; it is looked up only to receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_arrows, "method 'onViewClicked'");
    mLlArrowsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mSort = null;
    target.mText = null;
    target.mArrows = null;

    // The listeners are removed too, because each one captures the holder as the final target.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mLlArrowsView.setOnClickListener(null);
    mLlArrowsView = null;
  }
}
