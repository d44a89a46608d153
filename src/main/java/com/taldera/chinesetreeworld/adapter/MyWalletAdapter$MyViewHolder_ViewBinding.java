/*
 * Fills the five view fields of MyWalletAdapter.MyViewHolder from an inflated history-row layout
 * and nulls them on unbind. mView is fetched as a plain View and the rest are cast to TextView. If
 * an id is absent from the layout, the lookup fails when the holder is built rather than later.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class MyWalletAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyWalletAdapter.MyViewHolder target;

  @UiThread
  public MyWalletAdapter$MyViewHolder_ViewBinding(MyWalletAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mTvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'mTvWallet'", TextView.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.data, "field 'mData'", TextView.class);
    target.mTvSubName = Utils.findRequiredViewAsType(source, R.id.tv_sub_name, "field 'mTvSubName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletAdapter.MyViewHolder target = this.target;
    // Releasing twice is rejected because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mTvWallet = null;
    target.mData = null;
    target.mTvSubName = null;
    target.mTime = null;
  }
}
