/*
 * Resolves the image, card name, card number and image_default views of OilAdapter.ItemViewHolder
 * from the card row layout, and nulls all of them on unbind. Each lookup is required, so a layout
 * missing one of these ids fails while the holder is built.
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

public class OilAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private OilAdapter.ItemViewHolder target;

  @UiThread
  public OilAdapter$ItemViewHolder_ViewBinding(OilAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'mTvCardName'", TextView.class);
    target.mTvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'mTvCardNumber'", TextView.class);
    target.mImageDefault = Utils.findRequiredViewAsType(source, R.id.image_default, "field 'mImageDefault'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilAdapter.ItemViewHolder target = this.target;
    // unbind can run only once; a null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTvCardName = null;
    target.mTvCardNumber = null;
    target.mImageDefault = null;
  }
}
