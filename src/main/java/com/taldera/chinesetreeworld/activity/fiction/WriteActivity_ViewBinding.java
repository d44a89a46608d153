/*
 * Connects WriteActivity's annotated views to its fields and sends clicks on the back, save and
 * submit views to onViewClicked through debouncing listeners. unbind later clears those fields and
 * listeners, and it may run only once.
 */
package com.taldera.chinesetreeworld.activity.fiction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class WriteActivity_ViewBinding implements Unbinder {
  private WriteActivity target;

  private View mBackView;
  private View mTvSaveView;
  private View mTvSubmitView;

  @UiThread
  public WriteActivity_ViewBinding(WriteActivity target) {
    // Uses the window's decor view as the root in which the bound ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteActivity_ViewBinding(final WriteActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    // Kept so that unbind can detach this view's click listener.
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    mTvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    mTvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound without any click handling.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTvSave = null;
    target.mTvSubmit = null;
    target.mView = null;
    target.mView1 = null;

    // Removing the listeners drops the references to target held by the anonymous click handlers.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mTvSaveView.setOnClickListener(null);
    mTvSaveView = null;
    mTvSubmitView.setOnClickListener(null);
    mTvSubmitView = null;
  }
}
