/*
 * Does the ButterKnife view binding for BandingAlipayActivity. The constructor finds each required
 * view by id under the decor view, casts it to the field's type and assigns it to the activity's
 * package-visible fields. It forwards clicks on back, tv_record and image_clear to onViewClicked.
 * unbind reverses this once.
 */
package com.taldera.chinesetreeworld.activity.function;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class BandingAlipayActivity_ViewBinding implements Unbinder {
  private BandingAlipayActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View mBackView;

  private View mRecordView;

  private View mClearView;

  @UiThread
  public BandingAlipayActivity_ViewBinding(BandingAlipayActivity target) {
    // Using the decor view as the search root means the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BandingAlipayActivity_ViewBinding(final BandingAlipayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    mBackView = view;
    // DebouncingOnClickListener drops a second tap that arrives before its posted re-enable runs,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'mTvRecord' and method 'onViewClicked'");
    target.mTvRecord = Utils.castView(view, R.id.tv_record, "field 'mTvRecord'", TextView.class);
    mRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mView is bound without a listener, so it is only looked up.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_clear, "field 'mImageClear' and method 'onViewClicked'");
    target.mImageClear = Utils.castView(view, R.id.image_clear, "field 'mImageClear'", ImageView.class);
    mClearView = view;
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
    BandingAlipayActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTvRecord = null;
    target.mView = null;
    target.mEditText = null;
    target.mImageClear = null;

    // Removing the listeners stops the views from holding closures that still reference the
    // activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mRecordView.setOnClickListener(null);
    mRecordView = null;
    mClearView.setOnClickListener(null);
    mClearView = null;
  }
}
