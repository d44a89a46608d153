/*
 * Connects DistributionH5Activity's annotated fields and back-button handler to views under a
 * given root view, and undoes that in unbind. The one-argument constructor uses the activity
 * window's decor view as the root. The two-argument constructor looks up the web view, back image
 * and top bar, and routes back-image clicks through a debouncing listener to onViewClicked.
 */
package com.taldera.chinesetreeworld.activity.managemoney;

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

public class DistributionH5Activity_ViewBinding implements Unbinder {
  private DistributionH5Activity target;

  /**
   * Kept so unbind can detach the click listener set on it.
   */
  private View viewImageBack;

  @UiThread
  public DistributionH5Activity_ViewBinding(DistributionH5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionH5Activity_ViewBinding(final DistributionH5Activity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws here, with the quoted description naming the field in
    // the error message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", ScrollWebView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.image_back, "field 'mBack'", ImageView.class);
    viewImageBack = view;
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
    DistributionH5Activity target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mBack = null;
    target.mRlVip = null;

    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
  }
}
