/*
 * Binds RelevanceRegisterActivity's annotated view fields to views found by id in a source view,
 * and routes clicks on seven of them to onViewClicked. The one-argument constructor uses the
 * activity's window decor view as the source, and the two-argument constructor does the lookups,
 * failing if a required id is missing or has the wrong type. Views with click handlers are also
 * kept in private fields so unbind can detach their listeners. unbind clears every bound field and
 * listener and may run only once per instance.
 */
package com.taldera.chinesetreeworld.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class RelevanceRegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private RelevanceRegisterActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the six view fields below serve the same
   * purpose.
   */
  private View viewBack;

  private View viewImageCancelPhone;

  private View viewImageCancelNickname;

  private View viewImageCancelInvite;

  private View viewTvSendMessage;

  private View viewTvRegister;

  private View viewLlAgreement;

  @UiThread
  public RelevanceRegisterActivity_ViewBinding(RelevanceRegisterActivity target) {
    // Delegates with the decor view as root, so any id in the activity's window hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelevanceRegisterActivity_ViewBinding(final RelevanceRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if R.id.back is absent, and
    // castView then checks that the view is an ImageView before it is assigned.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one call of onViewClicked,
    // which gets the clicked view and switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single findRequiredViewAsType call.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_cancel_phone, "field 'mImageCancelPhone' and method 'onViewClicked'");
    target.mImageCancelPhone = Utils.castView(view, R.id.image_cancel_phone, "field 'mImageCancelPhone'", ImageView.class);
    viewImageCancelPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlEtPhone = Utils.findRequiredViewAsType(source, R.id.rl_et_phone, "field 'mRlEtPhone'", RelativeLayout.class);
    target.mEtNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEtNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_cancel_nickname, "field 'mImageCancelNickname' and method 'onViewClicked'");
    target.mImageCancelNickname = Utils.castView(view, R.id.image_cancel_nickname, "field 'mImageCancelNickname'", ImageView.class);
    viewImageCancelNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlEtNickname = Utils.findRequiredViewAsType(source, R.id.rl_et_nickname, "field 'mRlEtNickname'", RelativeLayout.class);
    target.mEtInvite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'mEtInvite'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_cancel_invite, "field 'mImageCancelInvite' and method 'onViewClicked'");
    target.mImageCancelInvite = Utils.castView(view, R.id.image_cancel_invite, "field 'mImageCancelInvite'", ImageView.class);
    viewImageCancelInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlEtInvite = Utils.findRequiredViewAsType(source, R.id.rl_et_invite, "field 'mRlEtInvite'", RelativeLayout.class);
    target.mEtMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'mEtMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_message, "field 'mTvSendMessage' and method 'onViewClicked'");
    target.mTvSendMessage = Utils.castView(view, R.id.tv_send_message, "field 'mTvSendMessage'", TextView.class);
    viewTvSendMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlEtMessage = Utils.findRequiredViewAsType(source, R.id.rl_et_message, "field 'mRlEtMessage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onViewClicked'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_agreement, "field 'mLlAgreement' and method 'onViewClicked'");
    target.mLlAgreement = Utils.castView(view, R.id.ll_agreement, "field 'mLlAgreement'", LinearLayout.class);
    viewLlAgreement = view;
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
    RelevanceRegisterActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this instance holds no reference to the activity afterwards.
    this.target = null;

    target.mBack = null;
    target.mText = null;
    target.mEtPhone = null;
    target.mCode = null;
    target.mImageCancelPhone = null;
    target.mRlEtPhone = null;
    target.mEtNickname = null;
    target.mImageCancelNickname = null;
    target.mRlEtNickname = null;
    target.mEtInvite = null;
    target.mImageCancelInvite = null;
    target.mRlEtInvite = null;
    target.mEtMessage = null;
    target.mTvSendMessage = null;
    target.mRlEtMessage = null;
    target.mTvRegister = null;
    target.mTvAgreement = null;
    target.mLlAgreement = null;

    // Listeners are removed through the saved view references because the target's fields were
    // nulled above.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewImageCancelPhone.setOnClickListener(null);
    viewImageCancelPhone = null;
    viewImageCancelNickname.setOnClickListener(null);
    viewImageCancelNickname = null;
    viewImageCancelInvite.setOnClickListener(null);
    viewImageCancelInvite = null;
    viewTvSendMessage.setOnClickListener(null);
    viewTvSendMessage = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewLlAgreement.setOnClickListener(null);
    viewLlAgreement = null;
  }
}
