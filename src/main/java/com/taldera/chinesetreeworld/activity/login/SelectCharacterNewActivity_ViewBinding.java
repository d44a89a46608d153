/*
 * Binds the fields of SelectCharacterNewActivity to views found by id and sends clicks on back,
 * confirm, man and woman to one onViewClicked(View) handler. That handler tells them apart by the
 * clicked view's id. unbind, allowed once, clears every field and detaches the four listeners.
 */
package com.taldera.chinesetreeworld.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class SelectCharacterNewActivity_ViewBinding implements Unbinder {
  private SelectCharacterNewActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can detach exactly the listeners set
   * here.
   */
  private View mBackView;

  private View mSureView;

  private View mManView;

  private View mWomanView;

  @UiThread
  public SelectCharacterNewActivity_ViewBinding(SelectCharacterNewActivity target) {
    // Without an explicit root, lookups start at the activity's decor view, so setContentView must
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCharacterNewActivity_ViewBinding(final SelectCharacterNewActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not an ImageView, so a layout change fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the activity's switch on its id can pick the branch.
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in a single step.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    mSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_man, "field 'mImageMan' and method 'onViewClicked'");
    target.mImageMan = Utils.castView(view, R.id.image_man, "field 'mImageMan'", ImageView.class);
    mManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_woman, "field 'mImageWoman' and method 'onViewClicked'");
    target.mImageWoman = Utils.castView(view, R.id.image_woman, "field 'mImageWoman'", ImageView.class);
    mWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'mRlSelect'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCharacterNewActivity target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRlTitle = null;
    target.mImage = null;
    target.mTvSex = null;
    target.mTvSure = null;
    target.mImageMan = null;
    target.mImageWoman = null;
    target.mRlSelect = null;

    // Detaching listeners stops a late click from calling into an activity whose fields are now
    // null.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mSureView.setOnClickListener(null);
    mSureView = null;
    mManView.setOnClickListener(null);
    mManView = null;
    mWomanView.setOnClickListener(null);
    mWomanView = null;
  }
}
