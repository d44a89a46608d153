/*
 * Binds the five ImageView fields of MyImageAdapter.ItemViewHolder to views found in an inflated
 * item layout, and clears them again on unbind. The constructor must run with the holder's root
 * view before any field is read. After unbind, every image field of the holder is null.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class MyImageAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MyImageAdapter.ItemViewHolder target;

  @UiThread
  public MyImageAdapter$ItemViewHolder_ViewBinding(MyImageAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mImage1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'mImage1'", ImageView.class);
    target.mImageStatus1 = Utils.findRequiredViewAsType(source, R.id.image_status_1, "field 'mImageStatus1'", ImageView.class);
    target.mImageStatus2 = Utils.findRequiredViewAsType(source, R.id.image_status_2, "field 'mImageStatus2'", ImageView.class);
    target.mImageMask = Utils.findRequiredViewAsType(source, R.id.image_mask, "field 'mImageMask'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyImageAdapter.ItemViewHolder target = this.target;
    // The target field doubles as the bound flag, so a second unbind finds it null and throws;
    // each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mImage1 = null;
    target.mImageStatus1 = null;
    target.mImageStatus2 = null;
    target.mImageMask = null;
  }
}
