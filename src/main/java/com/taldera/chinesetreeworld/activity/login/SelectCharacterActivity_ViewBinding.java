/*
 * Connects SelectCharacterActivity to its layout by looking up the pager and the button by id,
 * storing them in the activity's fields and routing button clicks to the activity's onViewClicked.
 * unbind undoes all of this exactly once.
 */
package com.taldera.chinesetreeworld.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class SelectCharacterActivity_ViewBinding implements Unbinder {
  private SelectCharacterActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was attached to.
   */
  private View viewButton;

  @UiThread
  public SelectCharacterActivity_ViewBinding(SelectCharacterActivity target) {
    // With only the activity given, views are searched from its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCharacterActivity_ViewBinding(final SelectCharacterActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'onViewClicked'");
    target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", ImageView.class);
    viewButton = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCharacterActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mButton = null;

    viewButton.setOnClickListener(null);
    viewButton = null;
  }
}
