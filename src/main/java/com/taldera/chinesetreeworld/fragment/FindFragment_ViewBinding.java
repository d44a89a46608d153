package com.taldera.chinesetreeworld.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

/**
 * ButterKnife's binding for FindFragment (missing from the sources, written in the form the
 * annotation processor generates): the mission list and the title bar shown once it scrolls.
 */
public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  @UiThread
  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.detail_recycler_view, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRlTitle = null;
  }
}
