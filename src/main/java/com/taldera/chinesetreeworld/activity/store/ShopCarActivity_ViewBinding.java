/*
 * Finds the cart screen's views in a root view, stores them in ShopCarActivity's fields and routes
 * clicks on back, tv_edit and go_buy to its onViewClicked. Each lookup throws an
 * IllegalStateException if its id is absent or the view has another type. unbind reverses this
 * once: it nulls the activity's fields, then detaches the three listeners through the references
 * kept here.
 */
package com.taldera.chinesetreeworld.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.widght.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class ShopCarActivity_ViewBinding implements Unbinder {
  private ShopCarActivity target;

  /**
   * Clickable views kept so unbind can clear their listeners after the activity fields are nulled.
   */
  private View mBackView;

  private View mTvEditView;

  private View mGoBuyView;

  /**
   * Searches the whole window from its decor view, so the content view must be set before this
   * runs.
   */
  @UiThread
  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarActivity_ViewBinding(final ShopCarActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click's
    // posted re-enable has run, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    mTvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_buy, "field 'mGoBuy' and method 'onViewClicked'");
    target.mGoBuy = Utils.castView(view, R.id.go_buy, "field 'mGoBuy'", TextView.class);
    mGoBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlNoGoods = Utils.findRequiredViewAsType(source, R.id.ll_no_goods, "field 'mLlNoGoods'", LinearLayout.class);
  }

  /**
   * Clearing target first makes a second call throw instead of touching the views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRlTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTvEdit = null;
    target.mGoBuy = null;
    target.mLlNoGoods = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
    mTvEditView.setOnClickListener(null);
    mTvEditView = null;
    mGoBuyView.setOnClickListener(null);
    mGoBuyView = null;
  }
}
