/*
 * Butter Knife view binding for DeleteOilCardActivity. The constructor finds each required view
 * under the source view and stores it into the activity's field. For three of those views it also
 * installs a debounced listener that calls onViewClicked with the clicked view. unbind may be
 * called only once; it clears the activity's fields and detaches those listeners.
 */
package com.taldera.chinesetreeworld.activity.oilcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

/**
 * Binds DeleteOilCardActivity's fields to its layout and routes clicks on back, the default toggle
 * and the delete button to onViewClicked; unbind reverses both.
 */
public class DeleteOilCardActivity_ViewBinding implements Unbinder {
  private DeleteOilCardActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these three views.
   */
  private View viewImageBack;
  private View viewFlSetDefault;
  private View viewTvAdd;

  @UiThread
  public DeleteOilCardActivity_ViewBinding(DeleteOilCardActivity target) {
    // With no source given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteOilCardActivity_ViewBinding(final DeleteOilCardActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.image_back, "field 'mBack'", ImageView.class);
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked, which has to tell the views apart by
        // the one passed in.
        target.onViewClicked(p0);
      }
    });
    target.mImageSelect = Utils.findRequiredViewAsType(source, R.id.image_select, "field 'mImageSelect'", ImageView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.card, "field 'mCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_set_default, "field 'mFlSetDefault' and method 'onViewClicked'");
    target.mFlSetDefault = Utils.castView(view, R.id.fl_set_default, "field 'mFlSetDefault'", FrameLayout.class);
    viewFlSetDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteOilCardActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mBack = null;
    target.mImageSelect = null;
    target.mCard = null;
    target.mTvAdd = null;
    target.mRlTitle = null;
    target.mFlSetDefault = null;

    // Removing the listeners stops these views from holding callbacks into the unbound activity.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewFlSetDefault.setOnClickListener(null);
    viewFlSetDefault = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
