/*
 * Butter Knife view binding for PrizePoolActivity. It finds the web view, back icon and top bar by
 * id in the root view, assigns them to the activity, and makes the back icon call onViewClicked
 * through a debouncing listener. unbind clears those fields and the listener.
 */
package com.taldera.chinesetreeworld.activity.game;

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

public class PrizePoolActivity_ViewBinding implements Unbinder {
  private PrizePoolActivity target;

  private View backView;

  @UiThread
  public PrizePoolActivity_ViewBinding(PrizePoolActivity target) {
    // Looks views up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrizePoolActivity_ViewBinding(final PrizePoolActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", ScrollWebView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    // Held so unbind can detach the listener from the back view.
    backView = view;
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
    PrizePoolActivity target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mBack = null;
    target.mRlVip = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
