/*
 * Binds ApplySuccessActivity's back button, title, subtitle, countdown label and examine button by
 * id. Back and examine clicks are routed to the activity's onViewClicked(View), and unbind,
 * allowed once, clears the fields and detaches both listeners.
 */
package com.taldera.chinesetreeworld.activity.managemoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class ApplySuccessActivity_ViewBinding implements Unbinder {
  private ApplySuccessActivity target;

  /**
   * Kept so unbind can detach the listener that the constructor attached to this view.
   */
  private View mBackView;

  private View mExamineView;

  @UiThread
  public ApplySuccessActivity_ViewBinding(ApplySuccessActivity target) {
    // Looks up views from the decor view, which requires the activity's layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySuccessActivity_ViewBinding(final ApplySuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the back view is missing or is not an ImageView, so a layout mismatch fails at
    // bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The countdown label is bound here with no listener; the activity updates it every second.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubName = Utils.findRequiredViewAsType(source, R.id.tv_sub_name, "field 'mTvSubName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_examine, "field 'mTvExamine' and method 'onViewClicked'");
    target.mTvExamine = Utils.castView(view, R.id.tv_examine, "field 'mTvExamine'", TextView.class);
    mExamineView = view;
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
    ApplySuccessActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTvTitle = null;
    target.mTvSubName = null;
    target.mTvTime = null;
    target.mTvExamine = null;

    // Removing the listeners keeps a late click from reaching the activity after its fields were
    // nulled.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mExamineView.setOnClickListener(null);
    mExamineView = null;
  }
}
