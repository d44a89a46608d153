/*
 * Binds UpdateMagicActivity's views. The constructor looks up the back button and the recycler
 * view in the source view (by default the window's decor view), writes them into the activity's
 * fields, and routes back clicks through a debouncing listener to onViewClicked. unbind clears
 * those fields and the listener. A second unbind call throws IllegalStateException.
 */
package com.taldera.chinesetreeworld.activity.deprecated;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

public class UpdateMagicActivity_ViewBinding implements Unbinder {
  private UpdateMagicActivity target;

  private View mBackView;

  @UiThread
  public UpdateMagicActivity_ViewBinding(UpdateMagicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateMagicActivity_ViewBinding(final UpdateMagicActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the lookup reports if the view is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateMagicActivity target = this.target;
    // Clearing target first makes any second unbind fail here rather than touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRecyclerView = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
