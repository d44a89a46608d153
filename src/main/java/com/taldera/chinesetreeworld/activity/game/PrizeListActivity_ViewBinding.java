/*
 * Butter Knife view binding for PrizeListActivity. The constructor looks up each view by id inside
 * a root view, casts it to the field's type and stores it on the activity. It also wires the back
 * and prize-text views to onViewClicked through debouncing click listeners. unbind reverses this
 * by nulling the activity's fields and detaching both listeners, and it can run only once.
 */
package com.taldera.chinesetreeworld.activity.game;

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

public class PrizeListActivity_ViewBinding implements Unbinder {
  private PrizeListActivity target;

  private View backView;

  private View tvPrizeView;

  @UiThread
  public PrizeListActivity_ViewBinding(PrizeListActivity target) {
    // Uses the activity window's decor view as the root, so every id must be found in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrizeListActivity_ViewBinding(final PrizeListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    // Kept so unbind can remove the listener after the activity's fields are cleared.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast and no listener.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    view = Utils.findRequiredView(source, R.id.tv_prize, "field 'mTvPrize' and method 'onViewClicked'");
    target.mTvPrize = Utils.castView(view, R.id.tv_prize, "field 'mTvPrize'", TextView.class);
    tvPrizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlNoPrize = Utils.findRequiredViewAsType(source, R.id.rl_no_prize, "field 'mRlNoPrize'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeListActivity target = this.target;
    // A second call finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mView = null;
    target.mTvPrize = null;
    target.mRlNoPrize = null;
    target.mRecyclerView = null;
    target.mRefreshView = null;

    backView.setOnClickListener(null);
    backView = null;
    tvPrizeView.setOnClickListener(null);
    tvPrizeView = null;
  }
}
