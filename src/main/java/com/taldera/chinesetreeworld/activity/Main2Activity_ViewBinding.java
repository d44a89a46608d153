/*
 * Connects Main2Activity to its layout by looking up each view id on a source view and storing the
 * view in the target's fields. A wrong type or an absent id fails at once. The four tab containers
 * get debounced listeners that all call onViewClicked with the tapped view, so the activity tells
 * the tabs apart by view id. unbind reverses all of this and may run only once.
 */
package com.taldera.chinesetreeworld.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

/**
 * ButterKnife's binding for Main2Activity (missing from the sources, written in the form the
 * annotation processor generates): binds the tab bar and the fragment container, and sends clicks
 * on the four tabs to onViewClicked.
 */
public class Main2Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null here marks the binding as already cleared.
   */
  private Main2Activity target;
  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields have been nulled.
   */
  private View viewLlOrderView;
  private View viewLlFindView;
  private View viewLlHomeView;
  private View viewLlMineView;

  @UiThread
  public Main2Activity_ViewBinding(Main2Activity target) {
    // Searches the whole window's decor view, so construct this only after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main2Activity_ViewBinding(final Main2Activity target, View source) {
    this.target = target;

    View view;
    // Throws if fl_context is absent or not a FrameLayout. The quoted text names the field in that
    // error.
    target.mFlContext = Utils.findRequiredViewAsType(source, R.id.fl_context, "field 'mFlContext'", FrameLayout.class);
    target.mImageOrder = Utils.findRequiredViewAsType(source, R.id.image_order, "field 'mImageOrder'", ImageView.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    // The lookup and the cast are split because this one view is both stored as a field and used
    // as a click source.
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'mLlOrder' and method 'onViewClicked'");
    target.mLlOrder = Utils.castView(view, R.id.ll_order, "field 'mLlOrder'", LinearLayout.class);
    viewLlOrderView = view;
    // The debouncing listener drops a second click that comes before the first has been handled,
    // so a double tap switches tabs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every tab sends the same view it received, so onViewClicked has to branch on the view's
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_find, "field 'mLlFind' and method 'onViewClicked'");
    target.mLlFind = Utils.castView(view, R.id.ll_find, "field 'mLlFind'", LinearLayout.class);
    viewLlFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImageHome = Utils.findRequiredViewAsType(source, R.id.image_home, "field 'mImageHome'", ImageView.class);
    target.mTvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvHome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'mLlHome' and method 'onViewClicked'");
    target.mLlHome = Utils.castView(view, R.id.ll_home, "field 'mLlHome'", LinearLayout.class);
    viewLlHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImageMine = Utils.findRequiredViewAsType(source, R.id.image_mine, "field 'mImageMine'", ImageView.class);
    target.mTvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'", TextView.class);
    target.mImageFind = Utils.findRequiredViewAsType(source, R.id.image_find, "field 'mImageFind'", ImageView.class);
    target.mTvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'mTvFind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine, "field 'mLlMine' and method 'onViewClicked'");
    target.mLlMine = Utils.castView(view, R.id.ll_mine, "field 'mLlMine'", LinearLayout.class);
    viewLlMineView = view;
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
    Main2Activity target = this.target;
    // A second unbind fails here instead of dereferencing the views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after they are unbound.
    target.mFlContext = null;
    target.mImageOrder = null;
    target.mTvOrder = null;
    target.mLlOrder = null;
    target.mLlFind = null;
    target.mImageHome = null;
    target.mTvHome = null;
    target.mLlHome = null;
    target.mImageMine = null;
    target.mTvMine = null;
    target.mImageFind = null;
    target.mTvFind = null;
    target.mLlMine = null;

    // Removing each listener drops the reference back to the target that the anonymous class
    // holds.
    viewLlOrderView.setOnClickListener(null);
    viewLlOrderView = null;
    viewLlFindView.setOnClickListener(null);
    viewLlFindView = null;
    viewLlHomeView.setOnClickListener(null);
    viewLlHomeView = null;
    viewLlMineView.setOnClickListener(null);
    viewLlMineView = null;
  }
}
