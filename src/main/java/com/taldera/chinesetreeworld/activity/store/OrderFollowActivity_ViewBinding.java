/*
 * Binds the back icon, title bar and list of OrderFollowActivity to views found by id, and routes
 * back clicks to the activity. unbind clears those references. The back view is also kept here, so
 * unbind can detach its listener after the activity fields are nulled.
 */
package com.taldera.chinesetreeworld.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

public class OrderFollowActivity_ViewBinding implements Unbinder {
  private OrderFollowActivity target;

  private View mBackView;

  @UiThread
  public OrderFollowActivity_ViewBinding(OrderFollowActivity target) {
    // The decor view is the lookup root, so setContentView must run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFollowActivity_ViewBinding(final OrderFollowActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the handler with no arguments, which finishes the activity.
        target.onViewClicked();
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OrderFollowActivity target = this.target;
    // A repeated unbind throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRlTitle = null;
    target.mRecyclerView = null;

    // Removing the listener drops the anonymous object that captures target.
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
