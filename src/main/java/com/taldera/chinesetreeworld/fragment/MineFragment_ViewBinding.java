/*
 * Wires MineFragment to its layout. Each view is found by id in the root view and written straight
 * into a fragment field, so the fragment reads those fields directly afterwards. Seventeen of the
 * views are tappable; for these the binding also keeps the View in its own field and installs a
 * debouncing listener that forwards the tapped view to the fragment's single onViewClicked. unbind
 * undoes the work in two passes: first it nulls every fragment field, then it detaches each
 * listener through the kept views. It may run only once per binding object.
 */
package com.taldera.chinesetreeworld.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

/**
 * Binds MineFragment's view fields from its root view and connects the clickable entries to
 * onViewClicked; unbind clears both.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null here is how a second unbind
   * call is detected.
   */
  private MineFragment target;

  /**
   * Each View field below holds one tappable view. The fragment's own fields are nulled first in
   * unbind, so these are the only references left with which to remove the listeners.
   */
  private View viewHead;
  private View viewTvUsername;
  private View viewLlAttention;
  private View viewRlAdManager;
  private View viewRlSetting;
  private View viewRlDistribution;
  private View viewRlGoldBean;
  private View viewRlMyArticle;
  private View viewRlMyOrder;
  private View viewLlMyVip;
  private View viewRlMessage;
  private View viewLlPet;
  private View viewRlRedeemCode;
  private View viewRlMyOil;
  private View viewRlMyAsset;
  private View viewLlWallet;
  private View viewRlVipTop;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // The parameter is final so that each anonymous listener below can capture it; the listeners
    // call this captured target, not this.target.
    this.target = target;

    // Reused for each tappable view. It holds the untyped result of findRequiredView until
    // castView yields the typed field, and is then saved in the matching private field.
    View view;
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    // The description names both the field and the method, so the exception thrown for a missing
    // id tells which binding needed the view.
    view = Utils.findRequiredView(source, R.id.head, "field 'mHead' and method 'onViewClicked'");
    // The type is checked separately from the lookup, so a view that exists but is not an
    // ImageView fails with a message about the field.
    target.mHead = Utils.castView(view, R.id.head, "field 'mHead'", ImageView.class);
    viewHead = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every tappable view passes itself as p0 to the same method, so onViewClicked must tell
        // the seventeen entries apart from the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_username, "field 'mTvUsername' and method 'onViewClicked'");
    target.mTvUsername = Utils.castView(view, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    viewTvUsername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields like this one get no listener and no kept View, so unbind only nulls
    // them.
    target.mImageVip = Utils.findRequiredViewAsType(source, R.id.image_vip, "field 'mImageVip'", ImageView.class);
    target.mTvVipEndTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_end_time, "field 'mTvVipEndTime'", TextView.class);
    target.mLlCat = Utils.findRequiredViewAsType(source, R.id.ll_cat, "field 'mLlCat'", LinearLayout.class);
    // Same four steps as head: look up, cast, keep and listen. Adding a tappable entry to the
    // layout needs all four here, plus nulling its field and removing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.rl_my_asset, "field 'mRlMyAsset' and method 'onViewClicked'");
    target.mRlMyAsset = Utils.castView(view, R.id.rl_my_asset, "field 'mRlMyAsset'", RelativeLayout.class);
    viewRlMyAsset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gold_bean, "field 'mRlGoldBean' and method 'onViewClicked'");
    target.mRlGoldBean = Utils.castView(view, R.id.rl_gold_bean, "field 'mRlGoldBean'", RelativeLayout.class);
    viewRlGoldBean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_vip is bound without a listener here, unlike rl_vip_top further down, so taps on it never
    // reach onViewClicked through this binding.
    target.mRlVip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'mRlVip'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_my_order, "field 'mRlMyOrder' and method 'onViewClicked'");
    target.mRlMyOrder = Utils.castView(view, R.id.rl_my_order, "field 'mRlMyOrder'", RelativeLayout.class);
    viewRlMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ad_manager, "field 'mRlAdManager' and method 'onViewClicked'");
    target.mRlAdManager = Utils.castView(view, R.id.rl_ad_manager, "field 'mRlAdManager'", RelativeLayout.class);
    viewRlAdManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_oil, "field 'mRlMyOil' and method 'onViewClicked'");
    target.mRlMyOil = Utils.castView(view, R.id.rl_my_oil, "field 'mRlMyOil'", RelativeLayout.class);
    viewRlMyOil = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_redeem_code, "field 'mRlRedeemCode' and method 'onViewClicked'");
    target.mRlRedeemCode = Utils.castView(view, R.id.rl_redeem_code, "field 'mRlRedeemCode'", RelativeLayout.class);
    viewRlRedeemCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_distribution, "field 'mRlDistribution' and method 'onViewClicked'");
    target.mRlDistribution = Utils.castView(view, R.id.rl_distribution, "field 'mRlDistribution'", RelativeLayout.class);
    viewRlDistribution = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_article, "field 'mRlMyArticle' and method 'onViewClicked'");
    target.mRlMyArticle = Utils.castView(view, R.id.rl_my_article, "field 'mRlMyArticle'", RelativeLayout.class);
    viewRlMyArticle = view;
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
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'mRlSetting' and method 'onViewClicked'");
    target.mRlSetting = Utils.castView(view, R.id.rl_setting, "field 'mRlSetting'", RelativeLayout.class);
    viewRlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pet, "field 'mLlPet' and method 'onViewClicked'");
    target.mLlPet = Utils.castView(view, R.id.ll_pet, "field 'mLlPet'", LinearLayout.class);
    viewLlPet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'mLlWallet' and method 'onViewClicked'");
    target.mLlWallet = Utils.castView(view, R.id.ll_wallet, "field 'mLlWallet'", LinearLayout.class);
    viewLlWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_vip, "field 'mLlMyVip' and method 'onViewClicked'");
    target.mLlMyVip = Utils.castView(view, R.id.ll_my_vip, "field 'mLlMyVip'", LinearLayout.class);
    viewLlMyVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_attention, "field 'mLlAttention' and method 'onViewClicked'");
    target.mLlAttention = Utils.castView(view, R.id.ll_attention, "field 'mLlAttention'", LinearLayout.class);
    viewLlAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title and the image fields after it are looked up and typed only; none of them gets a
    // listener.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mImageMyAsset = Utils.findRequiredViewAsType(source, R.id.image_my_asset, "field 'mImageMyAsset'", ImageView.class);
    target.mImageGoldBean = Utils.findRequiredViewAsType(source, R.id.image_gold_bean, "field 'mImageGoldBean'", ImageView.class);
    target.mImageMyOrder = Utils.findRequiredViewAsType(source, R.id.image_my_order, "field 'mImageMyOrder'", ImageView.class);
    target.mImageAdManager = Utils.findRequiredViewAsType(source, R.id.image_ad_manager, "field 'mImageAdManager'", ImageView.class);
    target.mImageMyOil = Utils.findRequiredViewAsType(source, R.id.image_my_oil, "field 'mImageMyOil'", ImageView.class);
    target.mImageRedeemCode = Utils.findRequiredViewAsType(source, R.id.image_redeem_code, "field 'mImageRedeemCode'", ImageView.class);
    target.mImageDistribution = Utils.findRequiredViewAsType(source, R.id.image_distribution, "field 'mImageDistribution'", ImageView.class);
    target.mImageMyArticle = Utils.findRequiredViewAsType(source, R.id.image_my_article, "field 'mImageMyArticle'", ImageView.class);
    target.mImageMessage = Utils.findRequiredViewAsType(source, R.id.image_message, "field 'mImageMessage'", ImageView.class);
    target.mImageSetting = Utils.findRequiredViewAsType(source, R.id.image_setting, "field 'mImageSetting'", ImageView.class);
    // The last tappable view is bound after the display fields. Each lookup is independent, so the
    // order of binds has no effect, but every tappable view must also be released in unbind.
    view = Utils.findRequiredView(source, R.id.rl_vip_top, "field 'mRlVipTop' and method 'onViewClicked'");
    target.mRlVipTop = Utils.castView(view, R.id.rl_vip_top, "field 'mRlVipTop'", RelativeLayout.class);
    viewRlVipTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the other display fields, these two text views are set only here and cleared only in
    // unbind.
    target.mTvMagic = Utils.findRequiredViewAsType(source, R.id.tv_magic, "field 'mTvMagic'", TextView.class);
    target.mTvBean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'mTvBean'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // The check comes before any field is touched, so a repeated unbind throws without changing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the binding is already marked unbound while they are
    // being nulled.
    this.target = null;

    // After this pass the fragment no longer holds its views, and any later access to these fields
    // through the fragment finds null.
    target.mImage = null;
    target.mText = null;
    target.mRlTitle = null;
    target.mScrollView = null;
    target.mHead = null;
    target.mTvUsername = null;
    target.mImageVip = null;
    target.mTvVipEndTime = null;
    target.mLlCat = null;
    target.mRlMyAsset = null;
    target.mRlGoldBean = null;
    target.mRlVip = null;
    target.mRlMyOrder = null;
    target.mRlAdManager = null;
    target.mRlMyOil = null;
    target.mRlRedeemCode = null;
    target.mRlDistribution = null;
    target.mRlMyArticle = null;
    target.mRlMessage = null;
    target.mRlSetting = null;
    target.mLlPet = null;
    target.mLlWallet = null;
    target.mLlMyVip = null;
    target.mLlAttention = null;
    target.mTvTitle = null;
    target.mImageMyAsset = null;
    target.mImageGoldBean = null;
    target.mImageMyOrder = null;
    target.mImageAdManager = null;
    target.mImageMyOil = null;
    target.mImageRedeemCode = null;
    target.mImageDistribution = null;
    target.mImageMyArticle = null;
    target.mImageMessage = null;
    target.mImageSetting = null;
    target.mRlVipTop = null;
    target.mTvMagic = null;
    target.mTvBean = null;

    // Every kept view is non-null here, because the constructor either set all seventeen or threw
    // before the binding existed. Removing each listener releases the anonymous object that holds
    // the fragment as target.
    viewHead.setOnClickListener(null);
    viewHead = null;
    viewTvUsername.setOnClickListener(null);
    viewTvUsername = null;
    viewLlAttention.setOnClickListener(null);
    viewLlAttention = null;
    viewRlAdManager.setOnClickListener(null);
    viewRlAdManager = null;
    viewRlSetting.setOnClickListener(null);
    viewRlSetting = null;
    viewRlDistribution.setOnClickListener(null);
    viewRlDistribution = null;
    viewRlGoldBean.setOnClickListener(null);
    viewRlGoldBean = null;
    viewRlMyArticle.setOnClickListener(null);
    viewRlMyArticle = null;
    viewRlMyOrder.setOnClickListener(null);
    viewRlMyOrder = null;
    viewLlMyVip.setOnClickListener(null);
    viewLlMyVip = null;
    viewRlMessage.setOnClickListener(null);
    viewRlMessage = null;
    viewLlPet.setOnClickListener(null);
    viewLlPet = null;
    viewRlRedeemCode.setOnClickListener(null);
    viewRlRedeemCode = null;
    viewRlMyOil.setOnClickListener(null);
    viewRlMyOil = null;
    viewRlMyAsset.setOnClickListener(null);
    viewRlMyAsset = null;
    viewLlWallet.setOnClickListener(null);
    viewLlWallet = null;
    // The order of these removals follows the field declarations rather than the bind order, and
    // it has no effect on the result.
    viewRlVipTop.setOnClickListener(null);
    viewRlVipTop = null;
  }
}
