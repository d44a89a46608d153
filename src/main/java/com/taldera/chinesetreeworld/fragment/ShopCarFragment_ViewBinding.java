/*
 * Connects ShopCarFragment's annotated fields to views found by id, and routes clicks on the four
 * clickable views to onViewClicked. unbind undoes both. A required view that is absent or of the
 * wrong type makes Utils throw while the binding is built.
 */
package com.taldera.chinesetreeworld.fragment;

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

import com.andview.refreshview.XRefreshView;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

public class ShopCarFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Null means the binding has already been released.
   */
  private ShopCarFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View imageSelectView;
  private View tvAllSelectView;
  private View tvBuyView;
  private View goBuyView;

  @UiThread
  public ShopCarFragment_ViewBinding(final ShopCarFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", XRefreshView.class);
    // The view is looked up once, then cast into the field and given a listener. The description
    // string appears in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.image_select, "field 'mImageSelect' and method 'onViewClicked'");
    target.mImageSelect = Utils.castView(view, R.id.image_select, "field 'mImageSelect'", ImageView.class);
    imageSelectView = view;
    // DebouncingOnClickListener suppresses repeat taps in quick succession, so one tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_select, "field 'mTvAllSelect' and method 'onViewClicked'");
    target.mTvAllSelect = Utils.castView(view, R.id.tv_all_select, "field 'mTvAllSelect'", TextView.class);
    tvAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onViewClicked'");
    target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRlTotal = Utils.findRequiredViewAsType(source, R.id.rl_total, "field 'mRlTotal'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.go_buy, "field 'mGoBuy' and method 'onViewClicked'");
    target.mGoBuy = Utils.castView(view, R.id.go_buy, "field 'mGoBuy'", TextView.class);
    goBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlNoGoods = Utils.findRequiredViewAsType(source, R.id.ll_no_goods, "field 'mLlNoGoods'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarFragment target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulled fields let the fragment's null checks detect a destroyed view.
    target.mRecyclerView = null;
    target.mRefreshView = null;
    target.mImageSelect = null;
    target.mTvAllSelect = null;
    target.mText = null;
    target.mTvPrice = null;
    target.mTvBuy = null;
    target.mRlTotal = null;
    target.mGoBuy = null;
    target.mLlNoGoods = null;

    // Removing the listeners drops their references to the fragment held by the views.
    imageSelectView.setOnClickListener(null);
    imageSelectView = null;
    tvAllSelectView.setOnClickListener(null);
    tvAllSelectView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    goBuyView.setOnClickListener(null);
    goBuyView = null;
  }
}
