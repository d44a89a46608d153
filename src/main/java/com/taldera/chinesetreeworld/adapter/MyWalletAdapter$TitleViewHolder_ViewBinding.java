/*
 * Attaches the two tab labels of MyWalletAdapter.TitleViewHolder and their two indicator views to
 * views in the title row, and nulls all four on unbind. The labels are cast to TextView while the
 * indicators stay plain Views, matching the field types the holder declares.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class MyWalletAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private MyWalletAdapter.TitleViewHolder target;

  @UiThread
  public MyWalletAdapter$TitleViewHolder_ViewBinding(MyWalletAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.mTvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'mTvRebate'", TextView.class);
    target.mViewRebate = Utils.findRequiredView(source, R.id.view_rebate, "field 'mViewRebate'");
    target.mTvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'mTvWithdraw'", TextView.class);
    target.mViewWithdraw = Utils.findRequiredView(source, R.id.view_withdraw, "field 'mViewWithdraw'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletAdapter.TitleViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRebate = null;
    target.mViewRebate = null;
    target.mTvWithdraw = null;
    target.mViewWithdraw = null;
  }
}
