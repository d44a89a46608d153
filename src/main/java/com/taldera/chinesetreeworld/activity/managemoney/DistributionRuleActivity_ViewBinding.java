/*
 * Connects DistributionRuleActivity's back image and title bar to views under a root view and
 * releases them in unbind. The one-argument constructor takes the activity's decor view as that
 * root. Clicks on the back image go through a debouncing listener to onViewClicked.
 */
package com.taldera.chinesetreeworld.activity.managemoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class DistributionRuleActivity_ViewBinding implements Unbinder {
  private DistributionRuleActivity target;

  /**
   * Held so unbind can remove the listener it attached.
   */
  private View viewImageBack;

  @UiThread
  public DistributionRuleActivity_ViewBinding(DistributionRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionRuleActivity_ViewBinding(final DistributionRuleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.image_back, "field 'mBack'", ImageView.class);
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Only a reference is taken here; no listener is attached to the title bar.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionRuleActivity target = this.target;
    // Calling unbind twice throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRlTitle = null;

    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
  }
}
