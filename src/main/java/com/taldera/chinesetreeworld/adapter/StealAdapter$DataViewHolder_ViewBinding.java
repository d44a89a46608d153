/*
 * Binds and releases the views of a StealAdapter.DataViewHolder. The constructor finds each
 * required view under source by id and stores it in the holder's fields. unbind clears those
 * fields so the holder no longer references the views. It may run only once.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class StealAdapter$DataViewHolder_ViewBinding implements Unbinder {
  private StealAdapter.DataViewHolder target;

  @UiThread
  public StealAdapter$DataViewHolder_ViewBinding(StealAdapter.DataViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent under source or the view is not of
    // the requested type. So the row layout must contain all six ids.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // mView is fetched as a plain View, so no type check applies to it.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StealAdapter.DataViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTvName = null;
    target.mTvNum = null;
    target.mTvTime = null;
    target.mView = null;
    target.mLlBottom = null;
  }
}
