/*
 * Looks up the six views of an order-tracking event row and stores each in the matching field of
 * an OrderFollowAdapter.DescViewHolder. unbind clears them all again and drops the holder. Every
 * lookup is required, so each layout bound through this holder must carry all six ids.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class OrderFollowAdapter$DescViewHolder_ViewBinding implements Unbinder {
  private OrderFollowAdapter.DescViewHolder target;

  @UiThread
  public OrderFollowAdapter$DescViewHolder_ViewBinding(OrderFollowAdapter.DescViewHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mGrayPoint = Utils.findRequiredViewAsType(source, R.id.gray_point, "field 'mGrayPoint'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // mView is a plain View, so the untyped lookup is used and no class check applies.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFollowAdapter.DescViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mGrayPoint = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mTvTime = null;
    target.mView = null;
  }
}
