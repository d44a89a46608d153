/*
 * Looks up the six views of an order-details item row inside the given root view and stores each
 * in the matching field of an OrderDetailsAdapter.ItemViewHolder. unbind later clears those fields
 * and drops the held holder. The constructor must run first. unbind may run only once, because a
 * second call finds the target already cleared and throws.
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

public class OrderDetailsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private OrderDetailsAdapter.ItemViewHolder target;

  @UiThread
  public OrderDetailsAdapter$ItemViewHolder_ViewBinding(OrderDetailsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view is not of the
    // given class. The quoted field name goes into that failure's message.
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
    OrderDetailsAdapter.ItemViewHolder target = this.target;
    // A null target means unbind has already run, so a repeat call fails loudly instead of passing
    // silently.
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
