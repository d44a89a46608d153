/*
 * Binds ShopIntroduceFragment's mImagePhone to the image_phone view and sends its clicks to the
 * no-argument onViewClicked. unbind clears the field and the listener.
 */
package com.taldera.chinesetreeworld.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class ShopIntroduceFragment_ViewBinding implements Unbinder {
  private ShopIntroduceFragment target;

  private View imagePhoneView;

  @UiThread
  public ShopIntroduceFragment_ViewBinding(final ShopIntroduceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_phone, "field 'mImagePhone' and method 'onViewClicked'");
    target.mImagePhone = Utils.castView(view, R.id.image_phone, "field 'mImagePhone'", ImageView.class);
    imagePhoneView = view;
    // DebouncingOnClickListener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopIntroduceFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImagePhone = null;

    imagePhoneView.setOnClickListener(null);
    imagePhoneView = null;
  }
}
