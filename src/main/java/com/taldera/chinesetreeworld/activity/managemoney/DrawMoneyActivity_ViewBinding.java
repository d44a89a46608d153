/*
 * Connects DrawMoneyActivity's nine annotated view fields to views under a root view. Clicks on
 * the back image, the draw text and the bind text all go to onViewClicked, which tells them apart
 * by view id. The one-argument constructor uses the activity window's decor view as the root.
 * unbind nulls every field, removes the three click listeners and refuses a second call.
 */
package com.taldera.chinesetreeworld.activity.managemoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class DrawMoneyActivity_ViewBinding implements Unbinder {
  private DrawMoneyActivity target;

  /**
   * The three views that carry click listeners are kept so unbind can detach them.
   */
  private View viewImageBack;

  private View viewTvDrawMoney;

  private View viewTvBind;

  @UiThread
  public DrawMoneyActivity_ViewBinding(DrawMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawMoneyActivity_ViewBinding(final DrawMoneyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.image_back, "field 'mBack'", ImageView.class);
    viewImageBack = view;
    // The debouncing listener ignores further taps until the current one has been handled. It
    // passes the tapped view on so the id switch can pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mRlAlipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'mRlAlipay'", RelativeLayout.class);
    target.mLlDrawMoney = Utils.findRequiredViewAsType(source, R.id.ll_draw_money, "field 'mLlDrawMoney'", LinearLayout.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_draw_money, "field 'mTvDrawMoney' and method 'onViewClicked'");
    target.mTvDrawMoney = Utils.castView(view, R.id.tv_draw_money, "field 'mTvDrawMoney'", TextView.class);
    viewTvDrawMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'mTvCash'", TextView.class);
    target.mTvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'mTvAlipay'", TextView.class);
    // tv_bind has a click handler but no field, so only its view reference is kept.
    view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onViewClicked'");
    viewTvBind = view;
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
    DrawMoneyActivity target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRlTitle = null;
    target.mImage = null;
    target.mRlAlipay = null;
    target.mLlDrawMoney = null;
    target.mText = null;
    target.mTvDrawMoney = null;
    target.mTvCash = null;
    target.mTvAlipay = null;

    // Listeners are removed because each anonymous listener holds the activity through target.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewTvDrawMoney.setOnClickListener(null);
    viewTvDrawMoney = null;
    viewTvBind.setOnClickListener(null);
    viewTvBind = null;
  }
}
