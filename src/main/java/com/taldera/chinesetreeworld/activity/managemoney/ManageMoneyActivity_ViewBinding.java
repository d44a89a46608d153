/*
 * Connects ManageMoneyActivity's annotated fields to the views in its layout and routes clicks on
 * the back, tv_prize and tv_banding views to onViewClicked. The constructor looks up each view by
 * id, stores it on the activity and keeps its own reference to the three clickable views. unbind
 * later uses those references to remove the listeners and nulls every field, so it can succeed
 * only once.
 */
package com.taldera.chinesetreeworld.activity.managemoney;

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

public class ManageMoneyActivity_ViewBinding implements Unbinder {
  private ManageMoneyActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's field has been cleared.
   */
  private View viewBack;

  private View viewTvBanding;

  private View viewTvPrize;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when this runs.
   */
  @UiThread
  public ManageMoneyActivity_ViewBinding(ManageMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageMoneyActivity_ViewBinding(final ManageMoneyActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws IllegalStateException, and the message
    // includes this description.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView.
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_prize, "field 'mTvPrize' and method 'onViewClicked'");
    target.mTvPrize = Utils.castView(view, R.id.tv_prize, "field 'mTvPrize'", TextView.class);
    viewTvPrize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlNoPrize = Utils.findRequiredViewAsType(source, R.id.rl_no_prize, "field 'mRlNoPrize'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", XRefreshView.class);
    view = Utils.findRequiredView(source, R.id.tv_banding, "field 'mTvBanding' and method 'onViewClicked'");
    target.mTvBanding = Utils.castView(view, R.id.tv_banding, "field 'mTvBanding'", TextView.class);
    viewTvBanding = view;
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
    ManageMoneyActivity target = this.target;
    // A second call throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mView = null;
    target.mRlTitle = null;
    target.mTvPrize = null;
    target.mRlNoPrize = null;
    target.mRecyclerView = null;
    target.mRefreshView = null;
    target.mTvBanding = null;

    // Removing the listeners drops their references to the activity, which held it through the
    // captured target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvPrize.setOnClickListener(null);
    viewTvPrize = null;
    viewTvBanding.setOnClickListener(null);
    viewTvBanding = null;
  }
}
