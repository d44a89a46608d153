/*
 * Binds a TitleViewHolder's single text field to its inflated section-title layout and clears it
 * on unbind, throwing if unbind is called a second time.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class UpdateMagicAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private UpdateMagicAdapter.TitleViewHolder target;

  @UiThread
  public UpdateMagicAdapter$TitleViewHolder_ViewBinding(UpdateMagicAdapter.TitleViewHolder target, View source) {
    this.target = target;

    // The view with id image in this layout must be a TextView, because the lookup casts it to
    // that type and throws otherwise.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateMagicAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
  }
}
