/*
 * Copies seven views from one inflated recharge card row into the matching fields of a
 * RechargeCardAdapter.ItemViewHolder, and later clears them. The constructor runs once per holder,
 * through ButterKnife.bind in the holder's constructor, and unbind releases the references and may
 * run only once.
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

public class RechargeCardAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set in the constructor and nulled by unbind, so null means the
   * bindings are already cleared.
   */
  private RechargeCardAdapter.ItemViewHolder target;

  @UiThread
  public RechargeCardAdapter$ItemViewHolder_ViewBinding(RechargeCardAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from source or the
    // view is not of the given class.
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mTvBean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'mTvBean'", TextView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.card, "field 'mCard'", RelativeLayout.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mImageBg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'mImageBg'", ImageView.class);
    target.mTvSubName = Utils.findRequiredViewAsType(source, R.id.tv_sub_name, "field 'mTvSubName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeCardAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPrice = null;
    target.mText = null;
    target.mTvBean = null;
    target.mCard = null;
    target.mImage = null;
    target.mImageBg = null;
    target.mTvSubName = null;
  }
}
