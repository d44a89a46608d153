/*
 * Copies seven views from one recommended goods row into the fields of a
 * RecommendAdapter.ItemViewHolder, and clears them on unbind. Each field is looked up by its id in
 * the inflated row and cast to the declared class, failing when the id is missing.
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

public class RecommendAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to detect a repeated unbind, which throws IllegalStateException.
   */
  private RecommendAdapter.ItemViewHolder target;

  @UiThread
  public RecommendAdapter$ItemViewHolder_ViewBinding(RecommendAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvBean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'mTvBean'", TextView.class);
    // tv_double_pay holds the alternative coin text that RecommendAdapter shows for some pay
    // types.
    target.mTvDoublePay = Utils.findRequiredViewAsType(source, R.id.tv_double_pay, "field 'mTvDoublePay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mImage = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mText = null;
    target.mTvPrice = null;
    target.mTvBean = null;
    target.mTvDoublePay = null;
  }
}
