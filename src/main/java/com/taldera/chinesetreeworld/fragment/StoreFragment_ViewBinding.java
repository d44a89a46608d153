/*
 * Connects StoreFragment's view fields to their ids in the inflated layout and routes clicks on
 * the message area, cart icon and cart count to onViewClicked, with unbind undoing all of it. Each
 * required lookup throws if the id is absent, naming the field in the message, and the typed
 * lookups also check the view's class.
 */
package com.taldera.chinesetreeworld.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

public class StoreFragment_ViewBinding implements Unbinder {
  private StoreFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View viewRlMessage;
  private View viewImageShopCar;
  private View viewTvCarNum;

  @UiThread
  public StoreFragment_ViewBinding(final StoreFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", XRefreshView.class);
    target.mTopBg = Utils.findRequiredViewAsType(source, R.id.top_bg, "field 'mTopBg'", ImageView.class);
    target.mImageMessage = Utils.findRequiredViewAsType(source, R.id.image_message, "field 'mImageMessage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'mRlMessage' and method 'onViewClicked'");
    target.mRlMessage = Utils.castView(view, R.id.rl_message, "field 'mRlMessage'", RelativeLayout.class);
    viewRlMessage = view;
    // Debounced so a quick second click is ignored while one is being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mBgList = Utils.findRequiredView(source, R.id.bg_list, "field 'mBgList'");
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.image_shop_car, "field 'mImageShopCar' and method 'onViewClicked'");
    target.mImageShopCar = Utils.castView(view, R.id.image_shop_car, "field 'mImageShopCar'", ImageView.class);
    viewImageShopCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_num, "field 'mTvCarNum' and method 'onViewClicked'");
    target.mTvCarNum = Utils.castView(view, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    viewTvCarNum = view;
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
    StoreFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops referencing the fragment.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshView = null;
    target.mTopBg = null;
    target.mImageMessage = null;
    target.mRlMessage = null;
    target.mLine = null;
    target.mBgList = null;
    target.mRlTitle = null;
    target.mImageShopCar = null;
    target.mTvCarNum = null;

    // Listeners are removed so the views no longer hold the fragment through these callbacks.
    viewRlMessage.setOnClickListener(null);
    viewRlMessage = null;
    viewImageShopCar.setOnClickListener(null);
    viewImageShopCar = null;
    viewTvCarNum.setOnClickListener(null);
    viewTvCarNum = null;
  }
}
