/*
 * Wires the views of OrderDetailsActivity to its fields by id, makes the back icon and the action
 * button clickable, and undoes all of it on unbind. The constructor looks up each required view
 * under a root view, casts it to the field's declared type and stores it on the activity. The two
 * clickable views are also kept in fields of this binding, so that unbind can still detach their
 * listeners after it has nulled every activity field. Call unbind at most once, and only after the
 * constructor has run.
 */
package com.taldera.chinesetreeworld.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a second unbind call detects that.
   */
  private OrderDetailsActivity target;

  /**
   * Kept so unbind can remove the back icon's listener, because target.mBack is already null by
   * then.
   */
  private View mBackView;

  private View mTvButtonView;

  /**
   * The window's decor view is the lookup root, so every id below is searched in the whole window.
   * The activity's content view must already be set, or the required lookups throw.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found. The description string only names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
    mBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // reset, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the activity's single handler gets either the back
        // icon or the button as its argument.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. A view of the wrong class
    // fails here, with an error that names the field.
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'mTvButton' and method 'onViewClicked'");
    target.mTvButton = Utils.castView(view, R.id.tv_button, "field 'mTvButton'", TextView.class);
    mTvButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
    target.mRlOrder = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'mRlOrder'", RelativeLayout.class);
    target.mText2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'mText2'", TextView.class);
    target.mText3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'mText3'", TextView.class);
    target.mRlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'mRlPay'", RelativeLayout.class);
    target.mRlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'mRlAddress'", RelativeLayout.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    target.mTvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'mTvNamePhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mRlPayed = Utils.findRequiredViewAsType(source, R.id.rl_payed, "field 'mRlPayed'", RelativeLayout.class);
    target.mRlWaitePay = Utils.findRequiredViewAsType(source, R.id.rl_waite_pay, "field 'mRlWaitePay'", RelativeLayout.class);
    target.mTvPayTypeWaite = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_waite, "field 'mTvPayTypeWaite'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvWaitMoney = Utils.findRequiredViewAsType(source, R.id.tv_wait_money, "field 'mTvWaitMoney'", TextView.class);
    target.mTvWaitBean = Utils.findRequiredViewAsType(source, R.id.tv_wait_bean, "field 'mTvWaitBean'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mTvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'mTvOrderSn'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second call finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, none of the bound views can be reached through the activity's fields.
    target.mBack = null;
    target.mTvStatus = null;
    target.mTvButton = null;
    target.mLlTop = null;
    target.mText1 = null;
    target.mRlOrder = null;
    target.mText2 = null;
    target.mText3 = null;
    target.mRlPay = null;
    target.mRlAddress = null;
    target.mTvMessage = null;
    target.mTvCreateTime = null;
    target.mTvPayType = null;
    target.mTvPayTime = null;
    target.mTvNamePhone = null;
    target.mTvAddress = null;
    target.mRlPayed = null;
    target.mRlWaitePay = null;
    target.mTvPayTypeWaite = null;
    target.mTvMoney = null;
    target.mTvWaitMoney = null;
    target.mTvWaitBean = null;
    target.mRecyclerView = null;
    target.mText = null;
    target.mTvOrderSn = null;

    // The listeners are removed through the saved views because each anonymous listener captures
    // target. Left in place, they would keep the activity reachable from those views.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mTvButtonView.setOnClickListener(null);
    mTvButtonView = null;
  }
}
