/*
 * Binds MapFragment's image and its two arrow views, and sends taps on either arrow to
 * onViewClicked. Both arrow views are kept so unbind can remove their listeners after nulling the
 * fragment's fields. unbind works once and throws on a second call.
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

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  private View mImageLeftView;

  private View mImageRightView;

  @UiThread
  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: a layout without this id, or with a non-ImageView under it, throws here
    // before either arrow is bound.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_left, "field 'mImageLeft' and method 'onViewClicked'");
    target.mImageLeft = Utils.castView(view, R.id.image_left, "field 'mImageLeft'", ImageView.class);
    mImageLeftView = view;
    // The debounced listener captures the fragment, which is why unbind detaches it rather than
    // only nulling the fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_right, "field 'mImageRight' and method 'onViewClicked'");
    target.mImageRight = Utils.castView(view, R.id.image_right, "field 'mImageRight'", ImageView.class);
    mImageRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.mImage = null;
    target.mImageLeft = null;
    target.mImageRight = null;

    mImageLeftView.setOnClickListener(null);
    mImageLeftView = null;
    mImageRightView.setOnClickListener(null);
    mImageRightView = null;
  }
}
