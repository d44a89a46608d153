/*
 * Binds a store header row's views to its holder. The constructor looks up each view by id in the
 * inflated row, stores six of them in the holder's fields, and routes clicks on seven views to the
 * holder's onViewClicked. unbind reverses this: it nulls the holder fields and detaches every
 * click listener set here, and it may run only once per binding.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.widght.BannerView;

public class StoreNewAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value afterwards marks the bindings as cleared.
   */
  private StoreNewAdapter.HeadViewHolder target;

  /**
   * These View fields exist only so unbind can remove the click listeners set on them, since the
   * holder has no fields for these tiles.
   */
  private View llInviteView;

  private View llPayView;

  private View llVipView;

  private View llGoldView;

  private View llOilView;

  private View tvEventMoreView;

  private View guideView;

  @UiThread
  public StoreNewAdapter$HeadViewHolder_ViewBinding(final StoreNewAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a missing id fails the bind; the quoted text names the field or
    // method in that failure message.
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'mBannerView'", BannerView.class);
    View view;
    // The guide view is both a holder field and a click target, so it is found once and then cast
    // into the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.guide, "field 'mGuide' and method 'onViewClicked'");
    target.mGuide = Utils.castView(view, R.id.guide, "field 'mGuide'", ImageView.class);
    guideView = view;
    // Each listener debounces rapid repeat taps and sends the click to the same onViewClicked,
    // which tells the tiles apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mLayDots = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mLayDots'", LinearLayout.class);
    target.mImage1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'mImage1'", ImageView.class);
    target.mImage2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'mImage2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_invite, "method 'onViewClicked'");
    llInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay, "method 'onViewClicked'");
    llPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onViewClicked'");
    llVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gold, "method 'onViewClicked'");
    llGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_oil, "method 'onViewClicked'");
    llOilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_event_more, "method 'onViewClicked'");
    tvEventMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreNewAdapter.HeadViewHolder target = this.target;
    // A second unbind throws here, because the listener fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the holder fields drops its references to the row's views.
    target.mBannerView = null;
    target.mGuide = null;
    target.mViewPager = null;
    target.mLayDots = null;
    target.mImage1 = null;
    target.mImage2 = null;

    // Detaching each listener drops the reference it keeps to the holder.
    guideView.setOnClickListener(null);
    guideView = null;
    llInviteView.setOnClickListener(null);
    llInviteView = null;
    llPayView.setOnClickListener(null);
    llPayView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
    llGoldView.setOnClickListener(null);
    llGoldView = null;
    llOilView.setOnClickListener(null);
    llOilView = null;
    tvEventMoreView.setOnClickListener(null);
    tvEventMoreView = null;
  }
}
