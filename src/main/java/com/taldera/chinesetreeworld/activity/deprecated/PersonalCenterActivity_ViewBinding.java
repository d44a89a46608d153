/*
 * Connects PersonalCenterActivity's eighteen view fields to its layout and wires ten of those
 * views to its onViewClicked handler. Plain display views are found and cast in one call. Each
 * clickable view is first found, then cast, then kept in its own field here, and given a
 * ButterKnife DebouncingOnClickListener that forwards the clicked view. unbind reverses all of it:
 * it clears the target, nulls every activity field and detaches each saved listener, so calling it
 * twice throws.
 */
package com.taldera.chinesetreeworld.activity.deprecated;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null and uses that to reject a second call.
   */
  private PersonalCenterActivity target;

  /**
   * Each view field below keeps one clickable view so unbind can remove its listener; the
   * activity's own fields are nulled first and cannot be used for that.
   */
  private View viewBack;

  private View viewHead;

  private View viewTvUsername;

  private View viewRlWallet;

  private View viewRlMyAsset;

  private View viewRlRedeemCode;

  private View viewRlUpMagic;

  private View viewRlMyArticle;

  private View viewRlAdManager;

  private View viewRlSetting;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // Uses the window's root view, so this must run after setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    // Finding and casting are split because the same view is needed for both the field and the
    // listener; the description names both, so a missing id reports which field and method depend
    // on it.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    // castView throws if the view under this id is not an ImageView.
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // The listener passes the clicked view through so onViewClicked can choose its action from the
    // view's id, and the debouncing base class filters clicks that follow one another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No click handler uses image_bg, so it is only looked up and cast.
    target.mImageBg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'mImageBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.head, "field 'mHead' and method 'onViewClicked'");
    target.mHead = Utils.castView(view, R.id.head, "field 'mHead'", ImageView.class);
    viewHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_username is wired like the rows, though onViewClicked has no case for its id.
    view = Utils.findRequiredView(source, R.id.tv_username, "field 'mTvUsername' and method 'onViewClicked'");
    target.mTvUsername = Utils.castView(view, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    viewTvUsername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each row repeats the same pair: its icon as a plain field, then its RelativeLayout with a
    // listener.
    target.mImageWallet = Utils.findRequiredViewAsType(source, R.id.image_wallet, "field 'mImageWallet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wallet, "field 'mRlWallet' and method 'onViewClicked'");
    target.mRlWallet = Utils.castView(view, R.id.rl_wallet, "field 'mRlWallet'", RelativeLayout.class);
    viewRlWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImageMyAsset = Utils.findRequiredViewAsType(source, R.id.image_my_asset, "field 'mImageMyAsset'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_asset, "field 'mRlMyAsset' and method 'onViewClicked'");
    target.mRlMyAsset = Utils.castView(view, R.id.rl_my_asset, "field 'mRlMyAsset'", RelativeLayout.class);
    viewRlMyAsset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImageRedeemCode = Utils.findRequiredViewAsType(source, R.id.image_redeem_code, "field 'mImageRedeemCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_redeem_code, "field 'mRlRedeemCode' and method 'onViewClicked'");
    target.mRlRedeemCode = Utils.castView(view, R.id.rl_redeem_code, "field 'mRlRedeemCode'", RelativeLayout.class);
    viewRlRedeemCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImageUpMagic = Utils.findRequiredViewAsType(source, R.id.image_up_magic, "field 'mImageUpMagic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_up_magic, "field 'mRlUpMagic' and method 'onViewClicked'");
    target.mRlUpMagic = Utils.castView(view, R.id.rl_up_magic, "field 'mRlUpMagic'", RelativeLayout.class);
    viewRlUpMagic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImageMyArticle = Utils.findRequiredViewAsType(source, R.id.image_my_article, "field 'mImageMyArticle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_article, "field 'mRlMyArticle' and method 'onViewClicked'");
    target.mRlMyArticle = Utils.castView(view, R.id.rl_my_article, "field 'mRlMyArticle'", RelativeLayout.class);
    viewRlMyArticle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImageAdManager = Utils.findRequiredViewAsType(source, R.id.image_ad_manager, "field 'mImageAdManager'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_ad_manager, "field 'mRlAdManager' and method 'onViewClicked'");
    target.mRlAdManager = Utils.castView(view, R.id.rl_ad_manager, "field 'mRlAdManager'", RelativeLayout.class);
    viewRlAdManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImageSetting = Utils.findRequiredViewAsType(source, R.id.image_setting, "field 'mImageSetting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'mRlSetting' and method 'onViewClicked'");
    target.mRlSetting = Utils.castView(view, R.id.rl_setting, "field 'mRlSetting'", RelativeLayout.class);
    viewRlSetting = view;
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
    PersonalCenterActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as released from here on.
    this.target = null;

    target.mBack = null;
    target.mImageBg = null;
    target.mHead = null;
    target.mTvUsername = null;
    target.mImageWallet = null;
    target.mRlWallet = null;
    target.mImageMyAsset = null;
    target.mRlMyAsset = null;
    target.mImageRedeemCode = null;
    target.mRlRedeemCode = null;
    target.mImageUpMagic = null;
    target.mRlUpMagic = null;
    target.mImageMyArticle = null;
    target.mRlMyArticle = null;
    target.mImageAdManager = null;
    target.mRlAdManager = null;
    target.mImageSetting = null;
    target.mRlSetting = null;

    // Removing each listener cuts the link from the view to the activity through the captured
    // target, so a later click cannot call onViewClicked on an activity whose fields are now null.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHead.setOnClickListener(null);
    viewHead = null;
    viewTvUsername.setOnClickListener(null);
    viewTvUsername = null;
    viewRlWallet.setOnClickListener(null);
    viewRlWallet = null;
    viewRlMyAsset.setOnClickListener(null);
    viewRlMyAsset = null;
    viewRlRedeemCode.setOnClickListener(null);
    viewRlRedeemCode = null;
    viewRlUpMagic.setOnClickListener(null);
    viewRlUpMagic = null;
    viewRlMyArticle.setOnClickListener(null);
    viewRlMyArticle = null;
    viewRlAdManager.setOnClickListener(null);
    viewRlAdManager = null;
    viewRlSetting.setOnClickListener(null);
    viewRlSetting = null;
  }
}
