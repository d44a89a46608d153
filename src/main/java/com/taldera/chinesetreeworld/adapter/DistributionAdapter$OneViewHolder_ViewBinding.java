/*
 * Finds the six text views of a type-one distribution row in the row view and assigns them to the
 * holder, so DistributionAdapter.onBindViewHolder can fill them. unbind nulls them so the holder
 * no longer refers to the views. It may be called once only.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class DistributionAdapter$OneViewHolder_ViewBinding implements Unbinder {
  private DistributionAdapter.OneViewHolder target;

  @UiThread
  public DistributionAdapter$OneViewHolder_ViewBinding(DistributionAdapter.OneViewHolder target,
      View source) {
    this.target = target;

    target.mTvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'mTvGoodsMoney'", TextView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
    // The type-two row uses the same id tv_time in its own layout. Each lookup searches only
    // inside source, so the two rows never pick up each other's view.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvYourMoney = Utils.findRequiredViewAsType(source, R.id.tv_your_money, "field 'mTvYourMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionAdapter.OneViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGoodsMoney = null;
    target.mTvUsername = null;
    target.mTvGoodsName = null;
    target.mTvGoodsNum = null;
    target.mTvTime = null;
    target.mTvYourMoney = null;
  }
}
