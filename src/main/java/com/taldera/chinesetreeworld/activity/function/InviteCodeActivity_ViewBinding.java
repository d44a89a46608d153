/*
 * Connects an InviteCodeActivity to its layout. The constructor looks up the back image, the
 * invite-code text field, the invite-code button and the skip text, and stores them in the
 * activity's fields. Clicks on the three clickable views all go to the activity's single
 * onViewClicked(View). Those three views are also kept here so that unbind() can detach their
 * listeners. unbind() may run only once; a second call throws IllegalStateException.
 */
package com.taldera.chinesetreeworld.activity.function;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class InviteCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind() sets it to null, which is how a repeated call is detected.
   */
  private InviteCodeActivity target;
  
  private View mBackView;
  
  private View mBtInviteCodeView;
  
  private View mSkipView;
  
  @UiThread
  public InviteCodeActivity_ViewBinding(InviteCodeActivity activity) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
    this.target = target;
    // Throws if no view with this id exists under source. The description string only feeds that
    // error message.
    View view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    this.mBackView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    // The text field has no click handler, so this class keeps no reference to it for unbinding.
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_invite_code, "field 'mBtInviteCode' and method 'onViewClicked'");
    target.mBtInviteCode = Utils.castView(view, R.id.bt_invite_code, "field 'mBtInviteCode'", Button.class);
    this.mBtInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'mTvSkip' and method 'onViewClicked'");
    target.mTvSkip = Utils.castView(view, R.id.tv_skip, "field 'mTvSkip'", TextView.class);
    this.mSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
  }
  
  @Override
  @CallSuper
  public void unbind() {
    InviteCodeActivity inviteCodeActivity = this.target;
    if (inviteCodeActivity != null) {
      this.target = null;
      inviteCodeActivity.mBack = null;
      inviteCodeActivity.etInviteCode = null;
      inviteCodeActivity.mBtInviteCode = null;
      inviteCodeActivity.mTvSkip = null;
      // Each listener is removed before its reference is dropped, so the views no longer call back
      // into the activity.
      this.mBackView.setOnClickListener(null);
      this.mBackView = null;
      this.mBtInviteCodeView.setOnClickListener(null);
      this.mBtInviteCodeView = null;
      this.mSkipView.setOnClickListener(null);
      this.mSkipView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
