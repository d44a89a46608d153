/*
 * Ties a ChoiceAddressAdapter.MyViewHolder to its row's views. The constructor looks up the select
 * image, the name line, the address text and the edit label by id and stores them in the holder.
 * unbind sets all four back to null and releases the holder, and it can run only once per binding.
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

public class ChoiceAddressAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ChoiceAddressAdapter.MyViewHolder target;

  @UiThread
  public ChoiceAddressAdapter$MyViewHolder_ViewBinding(ChoiceAddressAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mImageSelect = Utils.findRequiredViewAsType(source, R.id.image_select, "field 'mImageSelect'", ImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    target.mTvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'mTvContext'", TextView.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceAddressAdapter.MyViewHolder target = this.target;
    // A repeated unbind throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageSelect = null;
    target.mUsername = null;
    target.mTvContext = null;
    target.mTvEdit = null;
  }
}
