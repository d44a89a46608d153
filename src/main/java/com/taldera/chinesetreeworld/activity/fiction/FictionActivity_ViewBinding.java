/*
 * Connects FictionActivity's web view, back and close buttons and VIP layout to its fields, and
 * sends clicks on the two buttons to onViewClicked. unbind undoes all of this, and it can run only
 * once.
 */
package com.taldera.chinesetreeworld.activity.fiction;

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

public class FictionActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field; null means the bindings are gone, and a later unbind then throws.
   */
  private FictionActivity target;

  private View mBackView;

  private View mImageFinishView;

  @UiThread
  public FictionActivity_ViewBinding(FictionActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FictionActivity_ViewBinding(final FictionActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a ScrollWebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", ScrollWebView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    mBackView = view;
    // Both listeners forward to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_finish, "field 'mImageFinish' and method 'onViewClicked'");
    target.mImageFinish = Utils.castView(view, R.id.image_finish, "field 'mImageFinish'", ImageView.class);
    mImageFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mRlVip is bound, but no click listener is attached to it.
    target.mRlVip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'mRlVip'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FictionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mBack = null;
    target.mImageFinish = null;
    target.mRlVip = null;

    // Detaching the listeners keeps late clicks from reaching a finished activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mImageFinishView.setOnClickListener(null);
    mImageFinishView = null;
  }
}
