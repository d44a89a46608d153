/*
 * Connects LoginActivity's annotated view fields and its onViewClicked handler to the views in the
 * activity's window. The constructor looks up each id, casts the view to the field's type and
 * assigns it. Each of the six clickable views also gets a debouncing listener that forwards to
 * onViewClicked, and is kept in a private field. unbind clears the activity's fields and detaches
 * those listeners, and may run only once.
 */
package com.taldera.chinesetreeworld.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

/**
 * Implements ButterKnife's Unbinder, so the object returned by ButterKnife.bind can release the
 * bindings.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null target is how a second unbind is detected.
   */
  private LoginActivity target;

  /**
   * The clickable views are held here only so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View viewBack;

  private View viewImageCancel;

  private View viewTvGetMessage;

  private View viewBtLogin;

  private View viewLlAgreement;

  private View viewLoginWechat;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window's decor view. ButterKnife.bind must therefore come after setContentView,
    // as it does in onCreate, or the ids are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view and is used in the
    // failure message if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach onViewClicked, which
    // then dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone field takes no click, so it is only looked up and cast, with no view field kept.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_cancel, "field 'mImageCancel' and method 'onViewClicked'");
    target.mImageCancel = Utils.castView(view, R.id.image_cancel, "field 'mImageCancel'", ImageView.class);
    viewImageCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'mEtVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_message, "field 'mTvGetMessage' and method 'onViewClicked'");
    target.mTvGetMessage = Utils.castView(view, R.id.tv_get_message, "field 'mTvGetMessage'", TextView.class);
    viewTvGetMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onViewClicked'");
    target.mBtLogin = Utils.castView(view, R.id.bt_login, "field 'mBtLogin'", Button.class);
    viewBtLogin = view;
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
    view = Utils.findRequiredView(source, R.id.login_wechat, "field 'mLoginWechat' and method 'onViewClicked'");
    target.mLoginWechat = Utils.castView(view, R.id.login_wechat, "field 'mLoginWechat'", ImageView.class);
    viewLoginWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'mLlLogin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind twice fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mEtPhone = null;
    target.mImageCancel = null;
    target.mEtVerification = null;
    target.mTvGetMessage = null;
    target.mBtLogin = null;
    target.mTvAgreement = null;
    target.mLlAgreement = null;
    target.mLoginWechat = null;
    target.mLlLogin = null;

    // Removing the listeners drops the anonymous classes' references to the activity along with
    // the views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewImageCancel.setOnClickListener(null);
    viewImageCancel = null;
    viewTvGetMessage.setOnClickListener(null);
    viewTvGetMessage = null;
    viewBtLogin.setOnClickListener(null);
    viewBtLogin = null;
    viewLlAgreement.setOnClickListener(null);
    viewLlAgreement = null;
    viewLoginWechat.setOnClickListener(null);
    viewLoginWechat = null;
  }
}
