/*
 * Looks up BuyGoldActivity's web view, title text, title bar and back button by id and stores them
 * in the activity's fields, throwing if any is missing or of the wrong type. It sets no listeners,
 * because the activity wires the back click itself. unbind clears the fields once.
 */
package com.taldera.chinesetreeworld.activity.managemoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.widght.ScrollWebView;

public class BuyGoldActivity_ViewBinding implements Unbinder {
  private BuyGoldActivity target;

  @UiThread
  public BuyGoldActivity_ViewBinding(BuyGoldActivity target) {
    // Searches from the decor view, so the activity must call setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyGoldActivity_ViewBinding(BuyGoldActivity target, View source) {
    this.target = target;

    // The web view must be the ScrollWebView type, because the activity relies on its scroll
    // listener.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", ScrollWebView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyGoldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mTvTitle = null;
    target.mRlTitle = null;
    target.mBack = null;
  }
}
