/*
 * Looks up the two text views of the sending row and stores them in an
 * OrderFollowAdapter.SendViewHolder. unbind nulls both fields and then the held holder. A second
 * unbind finds no target and throws.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class OrderFollowAdapter$SendViewHolder_ViewBinding implements Unbinder {
  private OrderFollowAdapter.SendViewHolder target;

  @UiThread
  public OrderFollowAdapter$SendViewHolder_ViewBinding(OrderFollowAdapter.SendViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup fail, naming the field in the
    // message.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFollowAdapter.SendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mTvTime = null;
  }
}
