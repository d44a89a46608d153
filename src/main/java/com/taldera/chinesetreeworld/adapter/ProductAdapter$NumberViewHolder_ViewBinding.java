/*
 * Looks up the plus button, count text and minus button of a quantity row by id and stores them in
 * the holder's fields, then nulls them on unbind. The target field guards against a second unbind,
 * which throws instead of clearing the fields twice.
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

public class ProductAdapter$NumberViewHolder_ViewBinding implements Unbinder {
  private ProductAdapter.NumberViewHolder target;

  @UiThread
  public ProductAdapter$NumberViewHolder_ViewBinding(ProductAdapter.NumberViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both presence and view type, and names the holder field in any failure
    // message.
    target.mImageAdd = Utils.findRequiredViewAsType(source, R.id.image_add, "field 'mImageAdd'", ImageView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mImageMinus = Utils.findRequiredViewAsType(source, R.id.image_minus, "field 'mImageMinus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAdapter.NumberViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageAdd = null;
    target.mTvNum = null;
    target.mImageMinus = null;
  }
}
