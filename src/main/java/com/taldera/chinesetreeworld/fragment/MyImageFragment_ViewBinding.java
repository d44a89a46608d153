/*
 * Connects a MyImageFragment to its inflated layout: the constructor looks up each required view
 * by id in the source view and stores it in the matching fragment field. It also wires four
 * LinearLayout rows to one click handler on the fragment. unbind reverses that work, clearing
 * every field it set and detaching those click listeners. Construction must come first, and unbind
 * may be called at most once, since a second call throws.
 */
package com.taldera.chinesetreeworld.fragment;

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

/**
 * Implements Unbinder, whose unbind is the single call that releases everything bound here.
 */
public class MyImageFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value here means the bindings
   * are already gone.
   */
  private MyImageFragment target;

  /**
   * Kept apart from the fragment's typed fields so unbind can still reach each clickable row to
   * remove its listener after those fields are nulled.
   */
  private View mLlNormalView;
  private View mLlCanStealView;
  private View mLlAttentionView;
  private View mLlGoodView;

  /**
   * Each lookup throws IllegalStateException when the id is missing from source, and the typed
   * lookups also fail when the view is not of the requested class. A layout lacking any of these
   * ids therefore fails here rather than later with a null field; the quoted description is the
   * text that error shows.
   */
  @UiThread
  public MyImageFragment_ViewBinding(final MyImageFragment target, View source) {
    this.target = target;

    target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", ImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    // Reused for each clickable row: the untyped lookup is kept for the listener and the saved
    // field, and castView then checks it is a LinearLayout before it goes into the fragment field.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_normal, "field 'mLlNormal' and method 'onViewClicked'");
    target.mLlNormal = Utils.castView(view, R.id.ll_normal, "field 'mLlNormal'", LinearLayout.class);
    mLlNormalView = view;
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // first one, so a fast double tap reaches onViewClicked once. The anonymous class captures
    // target, which is why unbind must clear this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows call the same onViewClicked, so the fragment has to tell them apart from
        // the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.mImageVipLogo = Utils.findRequiredViewAsType(source, R.id.image_vip_logo, "field 'mImageVipLogo'", ImageView.class);
    target.mImageUp = Utils.findRequiredViewAsType(source, R.id.image_up, "field 'mImageUp'", ImageView.class);
    target.mLlVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'mLlVip'", LinearLayout.class);
    target.mImageBean = Utils.findRequiredViewAsType(source, R.id.image_bean, "field 'mImageBean'", ImageView.class);
    target.mTvMagic = Utils.findRequiredViewAsType(source, R.id.tv_magic, "field 'mTvMagic'", TextView.class);
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
    target.mRlMagic = Utils.findRequiredViewAsType(source, R.id.rl_magic, "field 'mRlMagic'", RelativeLayout.class);
    target.mTvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'mTvFans'", TextView.class);
    target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
    target.mTvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'mTvGood'", TextView.class);
    target.mTvCanSteal = Utils.findRequiredViewAsType(source, R.id.tv_can_steal, "field 'mTvCanSteal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_can_steal, "field 'mLlCanSteal' and method 'onViewClicked'");
    target.mLlCanSteal = Utils.castView(view, R.id.ll_can_steal, "field 'mLlCanSteal'", LinearLayout.class);
    mLlCanStealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImageAttention = Utils.findRequiredViewAsType(source, R.id.image_attention, "field 'mImageAttention'", ImageView.class);
    target.mTvAttentionStatus = Utils.findRequiredViewAsType(source, R.id.tv_attention_status, "field 'mTvAttentionStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_attention, "field 'mLlAttention' and method 'onViewClicked'");
    target.mLlAttention = Utils.castView(view, R.id.ll_attention, "field 'mLlAttention'", LinearLayout.class);
    mLlAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImageGood = Utils.findRequiredViewAsType(source, R.id.image_good, "field 'mImageGood'", ImageView.class);
    target.mTvGoodStatus = Utils.findRequiredViewAsType(source, R.id.tv_good_status, "field 'mTvGoodStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_good, "field 'mLlGood' and method 'onViewClicked'");
    target.mLlGood = Utils.castView(view, R.id.ll_good, "field 'mLlGood'", LinearLayout.class);
    mLlGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlOnlyHim = Utils.findRequiredViewAsType(source, R.id.ll_only_him, "field 'mLlOnlyHim'", LinearLayout.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    target.mTvCoinPower = Utils.findRequiredViewAsType(source, R.id.tv_coin_power, "field 'mTvCoinPower'", TextView.class);
    // The view_* entries use the untyped lookup, so these fields receive a plain View with no
    // class check.
    target.mViewPower = Utils.findRequiredView(source, R.id.view_power, "field 'mViewPower'");
    target.mTvCoinSteal = Utils.findRequiredViewAsType(source, R.id.tv_coin_steal, "field 'mTvCoinSteal'", TextView.class);
    target.mViewSteal = Utils.findRequiredView(source, R.id.view_steal, "field 'mViewSteal'");
    target.mTvCoinGame = Utils.findRequiredViewAsType(source, R.id.tv_coin_game, "field 'mTvCoinGame'", TextView.class);
    target.mViewGame = Utils.findRequiredView(source, R.id.view_game, "field 'mViewGame'");
    target.mTvCoinRecharge = Utils.findRequiredViewAsType(source, R.id.tv_coin_recharge, "field 'mTvCoinRecharge'", TextView.class);
    target.mViewRecharge = Utils.findRequiredView(source, R.id.view_recharge, "field 'mViewRecharge'");
    target.mTvCoinPrize = Utils.findRequiredViewAsType(source, R.id.tv_coin_prize, "field 'mTvCoinPrize'", TextView.class);
    target.mViewPrize = Utils.findRequiredView(source, R.id.view_prize, "field 'mViewPrize'");
    target.mLlTitle1 = Utils.findRequiredViewAsType(source, R.id.ll_title1, "field 'mLlTitle1'", LinearLayout.class);
    target.mTvPetNum = Utils.findRequiredViewAsType(source, R.id.tv_pet_num, "field 'mTvPetNum'", TextView.class);
    target.mTvClothesNum = Utils.findRequiredViewAsType(source, R.id.tv_clothes_num, "field 'mTvClothesNum'", TextView.class);
    target.mTvFriendNum = Utils.findRequiredViewAsType(source, R.id.tv_friend_num, "field 'mTvFriendNum'", TextView.class);
    target.mLlTitle2 = Utils.findRequiredViewAsType(source, R.id.ll_title2, "field 'mLlTitle2'", LinearLayout.class);
    target.mEntryShop = Utils.findRequiredViewAsType(source, R.id.entry_shop, "field 'mEntryShop'", TextView.class);
    target.mImage2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'mImage2'", ImageView.class);
    target.mGoodsName2 = Utils.findRequiredViewAsType(source, R.id.goods_name2, "field 'mGoodsName2'", TextView.class);
    target.mTvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'mTvPrice2'", TextView.class);
    target.mGoods2 = Utils.findRequiredViewAsType(source, R.id.goods2, "field 'mGoods2'", LinearLayout.class);
    target.mImage1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'mImage1'", ImageView.class);
    target.mGoodsName1 = Utils.findRequiredViewAsType(source, R.id.goods_name1, "field 'mGoodsName1'", TextView.class);
    target.mTvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'mTvPrice1'", TextView.class);
    target.mGoods1 = Utils.findRequiredViewAsType(source, R.id.goods1, "field 'mGoods1'", LinearLayout.class);
    target.mImage3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'mImage3'", ImageView.class);
    target.mGoodsName3 = Utils.findRequiredViewAsType(source, R.id.goods_name3, "field 'mGoodsName3'", TextView.class);
    target.mTvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'mTvPrice3'", TextView.class);
    target.mGoods3 = Utils.findRequiredViewAsType(source, R.id.goods3, "field 'mGoods3'", LinearLayout.class);
    // Last binding; the class check here fails if the layout uses a widget other than XRefreshView
    // for this id.
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", XRefreshView.class);
  }

  /**
   * Releases the bindings so the fragment no longer holds views from a destroyed layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyImageFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding stops holding the fragment; the local copy is used for the
    // field resets below.
    this.target = null;

    // Every field the constructor set is reset to null, including the four clickable rows, so the
    // fragment keeps nothing from the old view tree alive.
    target.mHead = null;
    target.mUsername = null;
    target.mLlNormal = null;
    target.mImageVipLogo = null;
    target.mImageUp = null;
    target.mLlVip = null;
    target.mImageBean = null;
    target.mTvMagic = null;
    target.mText1 = null;
    target.mRlMagic = null;
    target.mTvFans = null;
    target.mTvAttention = null;
    target.mTvGood = null;
    target.mTvCanSteal = null;
    target.mLlCanSteal = null;
    target.mImageAttention = null;
    target.mTvAttentionStatus = null;
    target.mLlAttention = null;
    target.mImageGood = null;
    target.mTvGoodStatus = null;
    target.mLlGood = null;
    target.mLlOnlyHim = null;
    target.mLlTitle = null;
    target.mTvCoinPower = null;
    target.mViewPower = null;
    target.mTvCoinSteal = null;
    target.mViewSteal = null;
    target.mTvCoinGame = null;
    target.mViewGame = null;
    target.mTvCoinRecharge = null;
    target.mViewRecharge = null;
    target.mTvCoinPrize = null;
    target.mViewPrize = null;
    target.mLlTitle1 = null;
    target.mTvPetNum = null;
    target.mTvClothesNum = null;
    target.mTvFriendNum = null;
    target.mLlTitle2 = null;
    target.mEntryShop = null;
    target.mImage2 = null;
    target.mGoodsName2 = null;
    target.mTvPrice2 = null;
    target.mGoods2 = null;
    target.mImage1 = null;
    target.mGoodsName1 = null;
    target.mTvPrice1 = null;
    target.mGoods1 = null;
    target.mImage3 = null;
    target.mGoodsName3 = null;
    target.mTvPrice3 = null;
    target.mGoods3 = null;
    target.mRefreshView = null;

    // Listeners are removed as well because each one captures the fragment, and leaving them would
    // let the views keep the fragment reachable. The saved views are then dropped too.
    mLlNormalView.setOnClickListener(null);
    mLlNormalView = null;
    mLlCanStealView.setOnClickListener(null);
    mLlCanStealView = null;
    mLlAttentionView.setOnClickListener(null);
    mLlAttentionView = null;
    mLlGoodView.setOnClickListener(null);
    mLlGoodView = null;
  }
}
