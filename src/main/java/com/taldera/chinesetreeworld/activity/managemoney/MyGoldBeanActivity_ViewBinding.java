/*
 * Connects MyGoldBeanActivity's annotated fields to the views in its layout and sends clicks on
 * both back icons to onViewClicked. The constructor finds each view by id, stores it on the
 * activity and keeps its own reference to the two clickable views. unbind uses those references to
 * detach the listeners and nulls every field, and a second call throws.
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

public class MyGoldBeanActivity_ViewBinding implements Unbinder {
  private MyGoldBeanActivity target;

  private View viewBack;

  private View viewBackGray;

  /**
   * Looks views up under the window's decor view, so the activity's content must be set before
   * binding.
   */
  @UiThread
  public MyGoldBeanActivity_ViewBinding(MyGoldBeanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGoldBeanActivity_ViewBinding(final MyGoldBeanActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this field and method if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // The debouncing listener ignores rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", XRefreshView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_gray, "field 'mBackGray' and method 'onViewClicked'");
    target.mBackGray = Utils.castView(view, R.id.back_gray, "field 'mBackGray'", ImageView.class);
    viewBackGray = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitleGray = Utils.findRequiredViewAsType(source, R.id.rl_title_gray, "field 'mRlTitleGray'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGoldBeanActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRecyclerView = null;
    target.mRefreshView = null;
    target.mRlTitle = null;
    target.mBackGray = null;
    target.mRlTitleGray = null;
    target.mTvTitle = null;

    // Detaching the listeners releases the activity they captured.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBackGray.setOnClickListener(null);
    viewBackGray = null;
  }
}
