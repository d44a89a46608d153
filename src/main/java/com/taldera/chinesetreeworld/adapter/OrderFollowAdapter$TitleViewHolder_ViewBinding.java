/*
 * Looks up the four text views of the tracking head row and stores them in an
 * OrderFollowAdapter.TitleViewHolder. unbind nulls the same four fields and drops the holder, and
 * it may run only once.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class OrderFollowAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private OrderFollowAdapter.TitleViewHolder target;

  @UiThread
  public OrderFollowAdapter$TitleViewHolder_ViewBinding(OrderFollowAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: the head layout must have text1, tv_company, text2 and
    // tv_order_number as TextViews, or this constructor fails.
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mText2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'mText2'", TextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFollowAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText1 = null;
    target.mTvCompany = null;
    target.mText2 = null;
    target.mTvOrderNumber = null;
  }
}
