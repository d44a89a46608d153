/*
 * Attaches a HeadViewHolder's fields to the views of an inflated header layout, sends taps on five
 * of those views to the holder's onViewClicked, and undoes both on unbind. The constructor looks
 * up each view by resource id under source, casts it to the field's widget type and stores it on
 * the target. The five clickable views are also kept in this binding's own fields, so unbind can
 * still reach them after it has cleared the target's fields. Call unbind at most once per binding
 * and only after construction; a second call finds the target gone and throws.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class UpdateMagicAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null means the bindings are already cleared, and unbind
   * relies on that to detect a repeat call.
   */
  private UpdateMagicAdapter.HeadViewHolder target;

  /**
   * The clickable views are stored here as well as on the target, because unbind nulls the
   * target's fields before it removes the listeners.
   */
  private View viewTvSign;

  private View viewLlStore;

  private View viewLlGame;

  private View viewLlMoney;

  private View viewLlRead;

  /**
   * Must run on the UI thread. Each required lookup fails with an exception when the id is absent
   * under source, and the quoted description names the field in that error, so a layout missing
   * any of these ids cannot be bound at all.
   */
  @UiThread
  public UpdateMagicAdapter$HeadViewHolder_ViewBinding(final UpdateMagicAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    // Scratch variable, reused for each of the five clickable lookups.
    View view;
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mTvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'mTvLogout'", TextView.class);
    target.mTvMagic = Utils.findRequiredViewAsType(source, R.id.tv_magic, "field 'mTvMagic'", TextView.class);
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
    // The clickable views are first fetched as plain Views and then cast. This way one reference
    // serves three purposes: the typed field, the saved copy for unbind and the listener target.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'mTvSign' and method 'onViewClicked'");
    target.mTvSign = Utils.castView(view, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    viewTvSign = view;
    // ButterKnife's debouncing listener calls doClick only while its shared enabled flag is set,
    // and sets the flag again on the next main-thread turn. As a result, a quick burst of taps
    // across these views reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, and onViewClicked tells the views apart by id.
        target.onViewClicked(p0);
      }
    });
    target.mTvAdd1 = Utils.findRequiredViewAsType(source, R.id.tv_add_1, "field 'mTvAdd1'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mText2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'mText2'", TextView.class);
    target.mSign1 = Utils.findRequiredViewAsType(source, R.id.sign_1, "field 'mSign1'", TextView.class);
    target.mTvSign1 = Utils.findRequiredViewAsType(source, R.id.tv_sign1, "field 'mTvSign1'", TextView.class);
    target.mSign2 = Utils.findRequiredViewAsType(source, R.id.sign_2, "field 'mSign2'", TextView.class);
    target.mTvSign2 = Utils.findRequiredViewAsType(source, R.id.tv_sign2, "field 'mTvSign2'", TextView.class);
    target.mSign3 = Utils.findRequiredViewAsType(source, R.id.sign_3, "field 'mSign3'", TextView.class);
    target.mTvSign3 = Utils.findRequiredViewAsType(source, R.id.tv_sign3, "field 'mTvSign3'", TextView.class);
    target.mSign4 = Utils.findRequiredViewAsType(source, R.id.sign_4, "field 'mSign4'", TextView.class);
    target.mTvSign4 = Utils.findRequiredViewAsType(source, R.id.tv_sign4, "field 'mTvSign4'", TextView.class);
    target.mSign5 = Utils.findRequiredViewAsType(source, R.id.sign_5, "field 'mSign5'", TextView.class);
    target.mTvSign5 = Utils.findRequiredViewAsType(source, R.id.tv_sign5, "field 'mTvSign5'", TextView.class);
    target.mSign6 = Utils.findRequiredViewAsType(source, R.id.sign_6, "field 'mSign6'", TextView.class);
    target.mTvSign6 = Utils.findRequiredViewAsType(source, R.id.tv_sign6, "field 'mTvSign6'", TextView.class);
    target.mSign7 = Utils.findRequiredViewAsType(source, R.id.sign_7, "field 'mSign7'", TextView.class);
    target.mTvSign7 = Utils.findRequiredViewAsType(source, R.id.tv_sign7, "field 'mTvSign7'", TextView.class);
    target.mLlSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'mLlSign'", LinearLayout.class);
    target.mRlSign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'mRlSign'", RelativeLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    // Uses the same find, cast, save and listen sequence as the sign view; the store, game, money
    // and read areas each get their own listener and their own saved reference.
    view = Utils.findRequiredView(source, R.id.ll_store, "field 'mLlStore' and method 'onViewClicked'");
    target.mLlStore = Utils.castView(view, R.id.ll_store, "field 'mLlStore'", LinearLayout.class);
    viewLlStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_game, "field 'mLlGame' and method 'onViewClicked'");
    target.mLlGame = Utils.castView(view, R.id.ll_game, "field 'mLlGame'", LinearLayout.class);
    viewLlGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money, "field 'mLlMoney' and method 'onViewClicked'");
    target.mLlMoney = Utils.castView(view, R.id.ll_money, "field 'mLlMoney'", LinearLayout.class);
    viewLlMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_read, "field 'mLlRead' and method 'onViewClicked'");
    target.mLlRead = Utils.castView(view, R.id.ll_read, "field 'mLlRead'", LinearLayout.class);
    viewLlRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast and no listener; the adapter only changes its background
    // color.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
  }

  /**
   * Clears this.target first, so a second call throws, then nulls every view field on the holder,
   * then detaches the five listeners through the saved references.
   */
  @Override
  @CallSuper
  public void unbind() {
    UpdateMagicAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mTvLogout = null;
    target.mTvMagic = null;
    target.mText1 = null;
    target.mTvSign = null;
    target.mTvAdd1 = null;
    target.mRlTitle = null;
    target.mText2 = null;
    target.mSign1 = null;
    target.mTvSign1 = null;
    target.mSign2 = null;
    target.mTvSign2 = null;
    target.mSign3 = null;
    target.mTvSign3 = null;
    target.mSign4 = null;
    target.mTvSign4 = null;
    target.mSign5 = null;
    target.mTvSign5 = null;
    target.mSign6 = null;
    target.mTvSign6 = null;
    target.mSign7 = null;
    target.mTvSign7 = null;
    target.mLlSign = null;
    target.mRlSign = null;
    target.mTvType = null;
    target.mLlStore = null;
    target.mLlGame = null;
    target.mLlMoney = null;
    target.mLlRead = null;
    target.mView = null;

    // These are the saved copies of the clickable views; the target's matching fields are already
    // null at this point, so they cannot be used to reach the views.
    viewTvSign.setOnClickListener(null);
    viewTvSign = null;
    viewLlStore.setOnClickListener(null);
    viewLlStore = null;
    viewLlGame.setOnClickListener(null);
    viewLlGame = null;
    viewLlMoney.setOnClickListener(null);
    viewLlMoney = null;
    viewLlRead.setOnClickListener(null);
    viewLlRead = null;
  }
}
