/*
 * Looks up the total-amount TextView in a MyWalletAdapter head row and stores it in the
 * HeadViewHolder, then clears that field on unbind. unbind throws IllegalStateException on a
 * second call because the first call already set target to null.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class MyWalletAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private MyWalletAdapter.HeadViewHolder target;

  @UiThread
  public MyWalletAdapter$HeadViewHolder_ViewBinding(MyWalletAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTotal = null;
  }
}
