/*
 * Connects BuyGoldOrderActivity's annotated fields to the views of its layout and routes clicks on
 * the back image and the two transfer buttons to the activity's onViewClicked. The constructor
 * looks every view up once and casts each one to its field type. unbind reverses that by clearing
 * the fields and detaching the three click listeners. A binding instance supports a single unbind;
 * a second call throws.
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

import com.andview.refreshview.XRefreshView;
import com.taldera.chinesetreeworld.R;

public class BuyGoldOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private BuyGoldOrderActivity target;

  /**
   * Clickable views are also kept here, so unbind can still reach them to detach their listeners
   * after it has cleared the activity's fields.
   */
  private View viewLlBack;

  private View viewTvTurnGold;

  private View viewTvTurnMagic;

  @UiThread
  public BuyGoldOrderActivity_ViewBinding(BuyGoldOrderActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyGoldOrderActivity_ViewBinding(final BuyGoldOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the message names the field and the
    // method, so a layout mismatch is easy to trace.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mBack' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView, so changing the widget type in the
    // layout requires changing the field type as well.
    target.mBack = Utils.castView(view, R.id.ll_back, "field 'mBack'", ImageView.class);
    viewLlBack = view;
    // The debouncing listener filters rapid repeat clicks, so one quick double tap does not open a
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only looked up and cast, with no extra reference stored in
    // this class.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_turn_gold, "field 'mTvTurnGold' and method 'onViewClicked'");
    target.mTvTurnGold = Utils.castView(view, R.id.tv_turn_gold, "field 'mTvTurnGold'", TextView.class);
    viewTvTurnGold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_turn_magic, "field 'mTvTurnMagic' and method 'onViewClicked'");
    target.mTvTurnMagic = Utils.castView(view, R.id.tv_turn_magic, "field 'mTvTurnMagic'", TextView.class);
    viewTvTurnMagic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mTvCan = Utils.findRequiredViewAsType(source, R.id.tv_can, "field 'mTvCan'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvCanGetGold = Utils.findRequiredViewAsType(source, R.id.tv_can_get_gold, "field 'mTvCanGetGold'", TextView.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    target.mTvNow = Utils.findRequiredViewAsType(source, R.id.tv_now, "field 'mTvNow'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mTvOrderId'", TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyGoldOrderActivity target = this.target;
    // Guards against a second unbind, since target is cleared right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRlTitle = null;
    target.mTvTurnGold = null;
    target.mTvTurnMagic = null;
    target.mLlBottom = null;
    target.mTvCan = null;
    target.mTvTotal = null;
    target.mTvCanGetGold = null;
    target.mTvLeft = null;
    target.mTvCenter = null;
    target.mTvNow = null;
    target.mTvRight = null;
    target.mTvMonth = null;
    target.mTvNum = null;
    target.mTvMoney = null;
    target.mTvTime = null;
    target.mTvOrderId = null;
    target.mLlContent = null;
    target.mRefreshView = null;

    // Removing the listeners drops the reference they hold back to the activity through target.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvTurnGold.setOnClickListener(null);
    viewTvTurnGold = null;
    viewTvTurnMagic.setOnClickListener(null);
    viewTvTurnMagic = null;
  }
}
