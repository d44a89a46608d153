/*
 * Connects MyAssetsActivity's back image and load-more list to its fields. Back clicks go to the
 * no-argument onViewClicked(), which does not need the clicked view. unbind() removes the
 * listener, clears both fields, and throws if it is called twice.
 */
package com.taldera.chinesetreeworld.activity.function;

import com.taldera.chinesetreeworld.R;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

public class MyAssetsActivity_ViewBinding implements Unbinder {
  private MyAssetsActivity target;
  
  private View mBackView;
  
  @UiThread
  public MyAssetsActivity_ViewBinding(MyAssetsActivity activity) {
    // Searches the whole window's decor view for both ids.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public MyAssetsActivity_ViewBinding(final MyAssetsActivity target, View source) {
    this.target = target;
    View view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    this.mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            // The clicked view is not passed on because the target method takes no argument.
            target.onViewClicked();
          }
        });
    // The list gets no listener here; the activity sets its own load-more listener after binding.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    MyAssetsActivity myAssetsActivity = this.target;
    if (myAssetsActivity != null) {
      this.target = null;
      myAssetsActivity.mBack = null;
      myAssetsActivity.mRecyclerView = null;
      // The listener is detached so the back view no longer holds a callback into the cleared
      // activity.
      this.mBackView.setOnClickListener(null);
      this.mBackView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
