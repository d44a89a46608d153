/*
 * Wires VipCenterActivity's view fields and its back-button click to the layout, and clears them
 * again in unbind. The constructor looks up each id under a source view, fails if one is missing,
 * and routes back clicks to onViewClicked; unbind nulls the fields and detaches the listener.
 */
package com.taldera.chinesetreeworld.activity.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.widght.ScrollWebView;

public class VipCenterActivity_ViewBinding implements Unbinder {
  private VipCenterActivity target;

  private View mBackView;

  /**
   * With no source given, lookups start at the activity window's decor view, so setContentView
   * must already have run.
   */
  @UiThread
  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCenterActivity_ViewBinding(final VipCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", ScrollWebView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener suppresses a rapid repeat click, so a fast double tap does not reach
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRlVip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'mRlVip'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCenterActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mBack = null;
    target.mRlVip = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
