/*
 * Wires ReadActivity's views for Butter Knife. The constructor finds six views by id and stores
 * them in the activity's fields. The back and write views also get debounced click listeners that
 * forward to onViewClicked. The other four views are only looked up. unbind nulls every field,
 * removes both listeners and fails if it is called again.
 */
package com.taldera.chinesetreeworld.activity.fiction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class ReadActivity_ViewBinding implements Unbinder {
  private ReadActivity target;

  /**
   * Held only so unbind can detach the back click listener.
   */
  private View viewBack;

  private View viewWrite;

  @UiThread
  public ReadActivity_ViewBinding(ReadActivity target) {
    // Without an explicit root, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadActivity_ViewBinding(final ReadActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if R.id.back is missing or has the wrong type. A broken layout
    // therefore fails at bind time and not later.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title view gets no listener, so there is no matching View field for unbind to clear.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.write, "field 'mWrite' and method 'onViewClicked'");
    target.mWrite = Utils.castView(view, R.id.write, "field 'mWrite'", ImageView.class);
    viewWrite = view;
    // Both clickable views share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadActivity target = this.target;
    // Guards against double unbinding. The first call nulls target, so a second call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mWrite = null;
    target.mImage = null;
    target.mTvTitle = null;
    target.mWebView = null;

    // Each listener is detached before its reference is dropped so that no click can reach a
    // cleared activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewWrite.setOnClickListener(null);
    viewWrite = null;
  }
}
