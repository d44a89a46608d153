/*
 * Does the ButterKnife view binding for ChangeUsernameActivity. The constructor looks up each
 * required view by id under the decor view, casts it and stores it in the activity's fields. It
 * sends clicks on back, tv_record and image_clear to onViewClicked. unbind clears the fields and
 * listeners and may run only once.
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

public class ChangeUsernameActivity_ViewBinding implements Unbinder {
  private ChangeUsernameActivity target;

  /**
   * These references let unbind remove click listeners even after the activity's fields are set to
   * null.
   */
  private View mBackView;

  private View mRecordView;

  private View mClearView;

  @UiThread
  public ChangeUsernameActivity_ViewBinding(ChangeUsernameActivity target) {
    // The decor view is the root searched, so setContentView must come before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeUsernameActivity_ViewBinding(final ChangeUsernameActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with this text naming the field and method
    // involved.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener ignores a further tap until its posted re-enable runs, so quick
    // repeats call onViewClicked once.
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
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    // findRequiredViewAsType does the lookup and the cast in one step for a view with no click
    // handler.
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
    ChangeUsernameActivity target = this.target;
    // Nulling target right after this check makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTvRecord = null;
    target.mView = null;
    target.mEditText = null;
    target.mImageClear = null;

    // Each listener is detached before its reference is dropped, so the views stop pointing back
    // at the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mRecordView.setOnClickListener(null);
    mRecordView = null;
    mClearView.setOnClickListener(null);
    mClearView = null;
  }
}
