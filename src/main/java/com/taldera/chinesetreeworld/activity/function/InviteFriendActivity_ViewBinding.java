/*
 * Connects an InviteFriendActivity to its layout by looking up each of its ten bound views and
 * storing them in the activity's fields. The back, share and copy views get click listeners that
 * all call onViewClicked(View), which tells them apart by id. Only these three views are kept in
 * this class, so that unbind() can remove their listeners. unbind() clears every bound field and
 * may be called only once.
 */
package com.taldera.chinesetreeworld.activity.function;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind() nulls it and relies on that to reject a second call.
   */
  private InviteFriendActivity target;
  
  private View mBackView;
  
  private View mShareView;
  
  private View mBtCopyView;
  
  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity activity) {
    // The window's decor view is the root searched for every id below.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;
    // Views without a click handler are found and cast in one call. A missing id or a view of the
    // wrong type raises an exception that names the field.
    target.mImageBanner = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'mImageBanner'", ImageView.class);
    // Clickable views are first found as a plain View so the same reference can take a listener
    // and be stored for unbinding.
    View view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    this.mBackView = view;
    // The debouncing listener suppresses rapid repeated clicks, so one tap on back does not run
    // finish logic twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    // The share click starts a screenshot and file write in the activity, so debouncing also keeps
    // a double tap from doing that twice.
    view = Utils.findRequiredView(source, R.id.share, "field 'mShare' and method 'onViewClicked'");
    target.mShare = Utils.castView(view, R.id.share, "field 'mShare'", ImageView.class);
    this.mShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    target.mTvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mTvInviteCode'", TextView.class);
    // The copy button shares the same handler; the activity copies the invite-code text when it
    // sees this id.
    view = Utils.findRequiredView(source, R.id.bt_copy, "field 'mBtCopy' and method 'onViewClicked'");
    target.mBtCopy = Utils.castView(view, R.id.bt_copy, "field 'mBtCopy'", Button.class);
    this.mBtCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    target.mText2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'mText2'", TextView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mImageTwoCode = Utils.findRequiredViewAsType(source, R.id.image_two_code, "field 'mImageTwoCode'", ImageView.class);
    target.mTvInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'mTvInviteCount'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", ConstraintLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    InviteFriendActivity inviteFriendActivity = this.target;
    // Fields are cleared first, then each stored view's listener is removed before its reference
    // is dropped.
    if (inviteFriendActivity != null) {
      this.target = null;
      inviteFriendActivity.mImageBanner = null;
      inviteFriendActivity.mBack = null;
      inviteFriendActivity.mShare = null;
      inviteFriendActivity.mTvInviteCode = null;
      inviteFriendActivity.mBtCopy = null;
      inviteFriendActivity.mText2 = null;
      inviteFriendActivity.mRlTop = null;
      inviteFriendActivity.mImageTwoCode = null;
      inviteFriendActivity.mTvInviteCount = null;
      inviteFriendActivity.mContent = null;
      this.mBackView.setOnClickListener(null);
      this.mBackView = null;
      this.mShareView.setOnClickListener(null);
      this.mShareView = null;
      this.mBtCopyView.setOnClickListener(null);
      this.mBtCopyView = null;
      return;
    } 
    // Reached on a second unbind(), after target has already been nulled.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
