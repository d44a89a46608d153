/*
 * Binds the views of a Main2Fragment layout into that fragment's fields, routes clicks to the
 * fragment, and later undoes both. The constructor looks up twenty-seven views under a source view
 * and copies each into a target field. Fifteen of them also get a debouncing listener that
 * forwards every click to target.onViewClicked, so that method must tell the views apart by id.
 * Those fifteen are also kept in private fields, because unbind needs them to detach the listeners
 * after it has nulled the fragment's fields. The binding is single-use: unbind works once and
 * throws on a second call.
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

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.widght.ScrollingDigitalAnimation;
import com.taldera.chinesetreeworld.widght.WaterView;

public class Main2Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, and that null is what marks the
   * bindings as already released.
   */
  private Main2Fragment target;

  /**
   * Each View field below holds one clickable view only so that unbind can remove its listener;
   * the fragment never sees these copies.
   */
  private View mHeadView;

  private View mImageBuyBeanView;

  private View mImageMagicView;

  private View mImageLuckyView;

  private View mImageInviteFriendView;

  private View mImageMoreView;

  private View mRlOneKeyView;

  private View mRlIntroHomeView;

  private View mRlNewGameHomeView;

  private View mRlRankHomeView;

  private View mRlInviteActionHomeView;

  private View mRlGuideHomeView;

  private View mRlArticleHomeView;

  private View mRlMapHomeView;

  private View mImageUpView;

  /**
   * Must run on the UI thread, with source as the root of the inflated layout. Every lookup is
   * required, so a layout missing any of these ids makes Butter Knife throw an
   * IllegalStateException naming the field from the description string. The constructor then stops
   * part-way, with the earlier fields already assigned.
   */
  @UiThread
  public Main2Fragment_ViewBinding(final Main2Fragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the view is looked up untyped, cast,
    // remembered and given a listener before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call; it is used for views that
    // need no listener.
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    // Clickable views are fetched untyped first because the same View object is needed three
    // times: for the cast into the field, for the private copy and for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.head, "field 'mHead' and method 'onViewClicked'");
    // castView throws if the view under this id is not an ImageView, and uses the description to
    // name the field in the error.
    target.mHead = Utils.castView(view, R.id.head, "field 'mHead'", ImageView.class);
    mHeadView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on a post to the main thread. A second tap before that post runs is dropped, even a quick
    // tap on a different button bound here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, and every listener in this class calls this same method,
        // so the fragment has to switch on p0's id.
        target.onViewClicked(p0);
      }
    });
    target.mImageBean = Utils.findRequiredViewAsType(source, R.id.image_bean, "field 'mImageBean'", ImageView.class);
    // mTvMagic and mText1 are the app's ScrollingDigitalAnimation widgets; the cast fails here if
    // the layout declares another class for these ids.
    target.mTvMagic = Utils.findRequiredViewAsType(source, R.id.tv_magic, "field 'mTvMagic'", ScrollingDigitalAnimation.class);
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", ScrollingDigitalAnimation.class);
    view = Utils.findRequiredView(source, R.id.image_buy_bean, "field 'mImageBuyBean' and method 'onViewClicked'");
    target.mImageBuyBean = Utils.castView(view, R.id.image_buy_bean, "field 'mImageBuyBean'", ImageView.class);
    mImageBuyBeanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlMagic = Utils.findRequiredViewAsType(source, R.id.rl_magic, "field 'mRlMagic'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.image_magic, "field 'mImageMagic' and method 'onViewClicked'");
    target.mImageMagic = Utils.castView(view, R.id.image_magic, "field 'mImageMagic'", ImageView.class);
    mImageMagicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No type is given, so mRedPointTask is a plain View and any widget class in the layout is
    // accepted; the same holds for mRedPointLucky.
    target.mRedPointTask = Utils.findRequiredView(source, R.id.red_point_task, "field 'mRedPointTask'");
    view = Utils.findRequiredView(source, R.id.image_lucky, "field 'mImageLucky' and method 'onViewClicked'");
    target.mImageLucky = Utils.castView(view, R.id.image_lucky, "field 'mImageLucky'", ImageView.class);
    mImageLuckyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRedPointLucky = Utils.findRequiredView(source, R.id.red_point_lucky, "field 'mRedPointLucky'");
    view = Utils.findRequiredView(source, R.id.image_invite_friend, "field 'mImageInviteFriend' and method 'onViewClicked'");
    target.mImageInviteFriend = Utils.castView(view, R.id.image_invite_friend, "field 'mImageInviteFriend'", ImageView.class);
    mImageInviteFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_more, "field 'mImageMore' and method 'onViewClicked'");
    target.mImageMore = Utils.castView(view, R.id.image_more, "field 'mImageMore'", ImageView.class);
    mImageMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWvWater = Utils.findRequiredViewAsType(source, R.id.wv_water, "field 'mWvWater'", WaterView.class);
    view = Utils.findRequiredView(source, R.id.rl_one_key, "field 'mRlOneKey' and method 'onViewClicked'");
    target.mRlOneKey = Utils.castView(view, R.id.rl_one_key, "field 'mRlOneKey'", RelativeLayout.class);
    mRlOneKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_intro_home, "field 'mRlIntroHome' and method 'onViewClicked'");
    target.mRlIntroHome = Utils.castView(view, R.id.rl_intro_home, "field 'mRlIntroHome'", RelativeLayout.class);
    mRlIntroHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new_game_home, "field 'mRlNewGameHome' and method 'onViewClicked'");
    target.mRlNewGameHome = Utils.castView(view, R.id.rl_new_game_home, "field 'mRlNewGameHome'", RelativeLayout.class);
    mRlNewGameHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rank_home, "field 'mRlRankHome' and method 'onViewClicked'");
    target.mRlRankHome = Utils.castView(view, R.id.rl_rank_home, "field 'mRlRankHome'", RelativeLayout.class);
    mRlRankHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_invite_action_home, "field 'mRlInviteActionHome' and method 'onViewClicked'");
    target.mRlInviteActionHome = Utils.castView(view, R.id.rl_invite_action_home, "field 'mRlInviteActionHome'", RelativeLayout.class);
    mRlInviteActionHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_guide_home, "field 'mRlGuideHome' and method 'onViewClicked'");
    target.mRlGuideHome = Utils.castView(view, R.id.rl_guide_home, "field 'mRlGuideHome'", RelativeLayout.class);
    mRlGuideHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_article_home, "field 'mRlArticleHome' and method 'onViewClicked'");
    target.mRlArticleHome = Utils.castView(view, R.id.rl_article_home, "field 'mRlArticleHome'", RelativeLayout.class);
    mRlArticleHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_map_home, "field 'mRlMapHome' and method 'onViewClicked'");
    target.mRlMapHome = Utils.castView(view, R.id.rl_map_home, "field 'mRlMapHome'", RelativeLayout.class);
    mRlMapHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlButton = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'mRlButton'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.image_up, "field 'mImageUp' and method 'onViewClicked'");
    target.mImageUp = Utils.castView(view, R.id.image_up, "field 'mImageUp'", ImageView.class);
    mImageUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'mRlMore'", RelativeLayout.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Main2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated call fails fast at the check above.
    this.target = null;

    // All twenty-seven view fields on the fragment are nulled so it no longer holds the destroyed
    // view tree; after this the fragment must not touch them.
    target.mUsername = null;
    target.mHead = null;
    target.mImageBean = null;
    target.mTvMagic = null;
    target.mText1 = null;
    target.mImageBuyBean = null;
    target.mRlMagic = null;
    target.mImageMagic = null;
    target.mRedPointTask = null;
    target.mImageLucky = null;
    target.mRedPointLucky = null;
    target.mImageInviteFriend = null;
    target.mImageMore = null;
    target.mWvWater = null;
    target.mRlOneKey = null;
    target.mRlIntroHome = null;
    target.mRlNewGameHome = null;
    target.mRlRankHome = null;
    target.mLlTop = null;
    target.mRlInviteActionHome = null;
    target.mRlGuideHome = null;
    target.mRlArticleHome = null;
    target.mRlMapHome = null;
    target.mRlButton = null;
    target.mImageUp = null;
    target.mRlMore = null;
    target.mRlContent = null;

    // Listeners are detached as well, since each anonymous listener captures the fragment and the
    // view would otherwise keep the fragment reachable.
    mHeadView.setOnClickListener(null);
    mHeadView = null;
    mImageBuyBeanView.setOnClickListener(null);
    mImageBuyBeanView = null;
    mImageMagicView.setOnClickListener(null);
    mImageMagicView = null;
    mImageLuckyView.setOnClickListener(null);
    mImageLuckyView = null;
    mImageInviteFriendView.setOnClickListener(null);
    mImageInviteFriendView = null;
    mImageMoreView.setOnClickListener(null);
    mImageMoreView = null;
    mRlOneKeyView.setOnClickListener(null);
    mRlOneKeyView = null;
    mRlIntroHomeView.setOnClickListener(null);
    mRlIntroHomeView = null;
    mRlNewGameHomeView.setOnClickListener(null);
    mRlNewGameHomeView = null;
    mRlRankHomeView.setOnClickListener(null);
    mRlRankHomeView = null;
    mRlInviteActionHomeView.setOnClickListener(null);
    mRlInviteActionHomeView = null;
    mRlGuideHomeView.setOnClickListener(null);
    mRlGuideHomeView = null;
    mRlArticleHomeView.setOnClickListener(null);
    mRlArticleHomeView = null;
    mRlMapHomeView.setOnClickListener(null);
    mRlMapHomeView = null;
    mImageUpView.setOnClickListener(null);
    mImageUpView = null;
  }
}
