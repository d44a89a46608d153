/*
 * Connects DistributionActivity's annotated fields to its layout and sends clicks on the back
 * image and the record text to onViewClicked. The constructor resolves each view once, and unbind
 * clears the fields, detaches both click listeners and throws if it is run a second time.
 */
package com.taldera.chinesetreeworld.activity.managemoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

public class DistributionActivity_ViewBinding implements Unbinder {
  private DistributionActivity target;

  /**
   * Kept apart from the activity's fields so unbind can detach the listener after those fields are
   * cleared.
   */
  private View viewLlBack;

  private View viewTvRecord;

  @UiThread
  public DistributionActivity_ViewBinding(DistributionActivity target) {
    // With no explicit root, the lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionActivity_ViewBinding(final DistributionActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source; the message names both the field and the handler
    // method bound to it.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.ll_back, "field 'mBack'", ImageView.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'mTvRecord' and method 'onViewClicked'");
    target.mTvRecord = Utils.castView(view, R.id.tv_record, "field 'mTvRecord'", TextView.class);
    viewTvRecord = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", XRefreshView.class);
    target.mTvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'mTvRebate'", TextView.class);
    // This view and view_withdraw are bound as plain View, so any widget type in the layout
    // satisfies them, unlike the cast fields.
    target.mViewRebate = Utils.findRequiredView(source, R.id.view_rebate, "field 'mViewRebate'");
    target.mTvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'mTvWithdraw'", TextView.class);
    target.mViewWithdraw = Utils.findRequiredView(source, R.id.view_withdraw, "field 'mViewWithdraw'");
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionActivity target = this.target;
    // target is nulled right after this check, so it catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTvRecord = null;
    target.mRecyclerView = null;
    target.mRefreshView = null;
    target.mTvRebate = null;
    target.mViewRebate = null;
    target.mTvWithdraw = null;
    target.mViewWithdraw = null;
    target.mLlTitle = null;

    // Removing the listeners drops their captured reference to the activity.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvRecord.setOnClickListener(null);
    viewTvRecord = null;
  }
}
