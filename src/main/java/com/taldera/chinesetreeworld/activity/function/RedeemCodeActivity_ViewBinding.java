/*
 * Connects RedeemCodeActivity's annotated fields to views in its layout and routes taps on the
 * back icon and the submit button to onViewClicked. unbind undoes both steps and may run only
 * once.
 */
package com.taldera.chinesetreeworld.activity.function;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class RedeemCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private RedeemCodeActivity target;

  /**
   * Kept, like viewBtInviteCode, only so unbind can detach the listener attached to it here.
   */
  private View viewIvBack;

  private View viewBtInviteCode;

  @UiThread
  public RedeemCodeActivity_ViewBinding(RedeemCodeActivity target) {
    // Uses the activity's decor view as the lookup root, so setContentView must already have run,
    // as it does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedeemCodeActivity_ViewBinding(final RedeemCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.mEtInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'mEtInviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_invite_code, "field 'mBtInviteCode' and method 'onViewClicked'");
    target.mBtInviteCode = Utils.castView(view, R.id.bt_invite_code, "field 'mBtInviteCode'", Button.class);
    viewBtInviteCode = view;
    // The debouncing listener drops a repeat tap that arrives before the earlier one is handled,
    // then passes the view on so onViewClicked can dispatch by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
    viewIvBack = view;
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
    RedeemCodeActivity target = this.target;
    // Because target is nulled right after this check, a second unbind call fails here instead of
    // clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInviteCode = null;
    target.mBtInviteCode = null;
    target.mBack = null;

    // Listeners are removed because the anonymous listeners hold the activity they were created
    // for.
    viewBtInviteCode.setOnClickListener(null);
    viewBtInviteCode = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
