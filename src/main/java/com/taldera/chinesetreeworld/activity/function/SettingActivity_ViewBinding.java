/*
 * Fills SettingActivity's annotated view fields from its layout and attaches a click listener to
 * nine of those views. Each listener forwards the tapped view to onViewClicked, which dispatches
 * by view id. The second constructor does all the work. unbind clears every field and listener and
 * may run only once.
 */
package com.taldera.chinesetreeworld.activity.function;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind uses this to reject a second call.
   */
  private SettingActivity target;

  /**
   * Like each view field below, holds a clickable view so that unbind can detach its listener
   * later.
   */
  private View viewIvBack;

  private View viewRlUsername;

  private View viewRlSex;

  private View viewRlAlipay;

  private View viewRlMessage;

  private View viewTvVersion;

  private View viewTvPhoneUs;

  private View viewRlClear;

  private View viewTvLogOut;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the lookup root, which contains the layout only after
    // setContentView, so binding must follow it as in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView then checks the type; the quoted
    // text names the field and method in either error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops a repeat tap that arrives before the earlier one is handled,
    // then passes the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up and assigned, with the same missing-id and
    // type checks.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", ImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_username, "field 'mRlUsername' and method 'onViewClicked'");
    target.mRlUsername = Utils.castView(view, R.id.rl_username, "field 'mRlUsername'", RelativeLayout.class);
    viewRlUsername = view;
    // Taps here reach the rl_username case, which opens the name editor with the current name when
    // mData is loaded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'mRlSex' and method 'onViewClicked'");
    target.mRlSex = Utils.castView(view, R.id.rl_sex, "field 'mRlSex'", RelativeLayout.class);
    viewRlSex = view;
    // Taps here reach the rl_sex case, which passes type 1 and the stored gender_id when
    // available.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAlipay = Utils.findRequiredViewAsType(source, R.id.alipay, "field 'mAlipay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'mRlAlipay' and method 'onViewClicked'");
    target.mRlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'mRlAlipay'", RelativeLayout.class);
    viewRlAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'mRlMessage' and method 'onViewClicked'");
    target.mRlMessage = Utils.castView(view, R.id.rl_message, "field 'mRlMessage'", RelativeLayout.class);
    viewRlMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'mTvIdentity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'mTvVersion' and method 'onViewClicked'");
    target.mTvVersion = Utils.castView(view, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    viewTvVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'mTvVersionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_us, "field 'mTvPhoneUs' and method 'onViewClicked'");
    target.mTvPhoneUs = Utils.castView(view, R.id.tv_phone_us, "field 'mTvPhoneUs'", TextView.class);
    viewTvPhoneUs = view;
    // Taps here open the dialer through diallPhone.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'mTvClear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_clear, "field 'mRlClear' and method 'onViewClicked'");
    target.mRlClear = Utils.castView(view, R.id.rl_clear, "field 'mRlClear'", RelativeLayout.class);
    viewRlClear = view;
    // Taps here reach the rl_clear case, which clears the image cache and schedules the delayed
    // size refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log_out, "field 'mTvLogOut' and method 'onViewClicked'");
    target.mTvLogOut = Utils.castView(view, R.id.tv_log_out, "field 'mTvLogOut'", TextView.class);
    viewTvLogOut = view;
    // Taps here start the logout chain, beginning with the delIdent request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'mLlSetting'", LinearLayout.class);
    // The progress bar must be bound here for the rl_clear case and mHandler to show and hide it.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Because target is nulled right after this check, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mBack = null;
    target.mRlTitle = null;
    target.mHead = null;
    target.mUsername = null;
    target.mRlUsername = null;
    target.mTvSex = null;
    target.mRlSex = null;
    target.mAlipay = null;
    target.mRlAlipay = null;
    target.mRlMessage = null;
    target.mTvPhone = null;
    target.mTvName = null;
    target.mTvIdentity = null;
    target.mTvVersion = null;
    target.mTvVersionName = null;
    target.mTvPhoneUs = null;
    target.mTvClear = null;
    target.mRlClear = null;
    target.mTvLogOut = null;
    target.mLlSetting = null;
    target.mProgressBar = null;

    // Listeners are removed because each anonymous listener holds the activity it was created for.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlUsername.setOnClickListener(null);
    viewRlUsername = null;
    viewRlSex.setOnClickListener(null);
    viewRlSex = null;
    viewRlAlipay.setOnClickListener(null);
    viewRlAlipay = null;
    viewRlMessage.setOnClickListener(null);
    viewRlMessage = null;
    viewTvVersion.setOnClickListener(null);
    viewTvVersion = null;
    viewTvPhoneUs.setOnClickListener(null);
    viewTvPhoneUs = null;
    viewRlClear.setOnClickListener(null);
    viewRlClear = null;
    viewTvLogOut.setOnClickListener(null);
    viewTvLogOut = null;
  }
}
