/*
 * Connects MessageSwitchActivity to its layout by looking up the title bar, text, switch circle,
 * switch container and back button by id and storing each in the activity's field. Clicks on the
 * back button and on the switch container both go to onViewClicked with the clicked view, where a
 * switch on the id tells them apart. unbind clears every field and both click listeners, and
 * calling it again after that throws.
 */
package com.taldera.chinesetreeworld.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class MessageSwitchActivity_ViewBinding implements Unbinder {
  private MessageSwitchActivity target;

  private View viewBack;

  private View viewSwitchView;

  @UiThread
  public MessageSwitchActivity_ViewBinding(MessageSwitchActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSwitchActivity_ViewBinding(final MessageSwitchActivity target, View source) {
    this.target = target;

    View view;
    // The same view object is kept in viewBack, so unbind can remove its listener after the field
    // is cleared.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // ButterKnife's debouncing listener ignores a click that comes right after one it already
    // handled, limiting repeated settings launches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    // Kept as a plain View with no cast, since the activity only moves it and sets its background.
    target.mSwitchCircle = Utils.findRequiredView(source, R.id.switch_circle, "field 'mSwitchCircle'");
    // A failed lookup throws an error naming both the field and the click method bound to this id.
    view = Utils.findRequiredView(source, R.id.switchView, "field 'mSwitchView' and method 'onViewClicked'");
    target.mSwitchView = Utils.castView(view, R.id.switchView, "field 'mSwitchView'", FrameLayout.class);
    viewSwitchView = view;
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
    MessageSwitchActivity target = this.target;
    // Fails on a second call, since the target and the saved views have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRlTitle = null;
    target.mText = null;
    target.mSwitchCircle = null;
    target.mSwitchView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    // The listener is removed before the reference is dropped, so the view no longer holds a
    // callback into the activity.
    viewSwitchView.setOnClickListener(null);
    viewSwitchView = null;
  }
}
