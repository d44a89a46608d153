/*
 * Finds the seven views of a goods card row by id inside the row's root view and assigns them to
 * the fields of a VoucherAdapter.ItemViewHolder. unbind later nulls those fields again. The
 * holder's constructor reaches this class through ButterKnife.bind, so every field is set before
 * onBindViewHolder reads it.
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

public class VoucherAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private VoucherAdapter.ItemViewHolder target;

  @UiThread
  public VoucherAdapter$ItemViewHolder_ViewBinding(VoucherAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The quoted string names the field in the exception raised when the id is missing or the view
    // has another type. For example, card must resolve to a RelativeLayout.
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
    VoucherAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw rather than clear twice.
    // Nulling the fields drops the holder's references to its views.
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
