/*
 * Binds the twelve view fields of a ShopCarAdapter.ItemViewHolder to views found by id in an
 * inflated row, and clears them on unbind. The constructor does every lookup at once, so the
 * holder is filled before any bind code reads its fields. unbind drops those references and the
 * binding's own target, and it may run only once.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class ShopCarAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private ShopCarAdapter.ItemViewHolder target;

  @UiThread
  public ShopCarAdapter$ItemViewHolder_ViewBinding(ShopCarAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted string names the field in that error.
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mBottomWrapper = Utils.findRequiredViewAsType(source, R.id.bottom_wrapper, "field 'mBottomWrapper'", FrameLayout.class);
    target.mImageSelect = Utils.findRequiredViewAsType(source, R.id.image_select, "field 'mImageSelect'", ImageView.class);
    target.mRlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'mRlSelect'", RelativeLayout.class);
    target.mImageGoods = Utils.findRequiredViewAsType(source, R.id.image_goods, "field 'mImageGoods'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvSubName = Utils.findRequiredViewAsType(source, R.id.tv_sub_name, "field 'mTvSubName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mImagePlus = Utils.findRequiredViewAsType(source, R.id.image_plus, "field 'mImagePlus'", ImageView.class);
    target.mImageMinus = Utils.findRequiredViewAsType(source, R.id.image_minus, "field 'mImageMinus'", ImageView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mRlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'mRlGoods'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarAdapter.ItemViewHolder target = this.target;
    // A second unbind call fails here instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer refers to the holder even while the
    // fields are being nulled.
    this.target = null;

    target.mTvDelete = null;
    target.mBottomWrapper = null;
    target.mImageSelect = null;
    target.mRlSelect = null;
    target.mImageGoods = null;
    target.mTvGoodsName = null;
    target.mTvSubName = null;
    target.mTvPrice = null;
    target.mImagePlus = null;
    target.mImageMinus = null;
    target.mTvNum = null;
    target.mRlGoods = null;
  }
}
