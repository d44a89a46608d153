/*
 * Connects the six child views of an inflated goods row to the fields of a
 * SureOrderAdapter.GoodsViewHolder, so the adapter can fill them in when it binds that row. The
 * constructor looks each view up by resource id and checks its type, failing if one is absent.
 * unbind() later releases them all.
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

public class SureOrderAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  private SureOrderAdapter.GoodsViewHolder target;

  @UiThread
  public SureOrderAdapter$GoodsViewHolder_ViewBinding(SureOrderAdapter.GoodsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup both finds the view and checks it against the given class, so a layout without
    // one of these ids fails here.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAttr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'mTvAttr'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SureOrderAdapter.GoodsViewHolder target = this.target;
    // Unbinding is allowed once only: the target is cleared on the next line, so a second call
    // lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTvName = null;
    target.mTvAttr = null;
    target.mText = null;
    target.mTvPrice = null;
    target.mTvNum = null;
  }
}
