/*
 * Connects HisImageActivity's annotated fields and click handler to views in its layout, in the
 * form ButterKnife's bindings take. The constructor looks up each view by id and writes it into
 * the target's package-visible field. The back, save, attention and good views also get a listener
 * that forwards the click to onViewClicked. unbind reverses this by clearing every field and
 * detaching the four listeners, and it may run only once. mRlInfo is not among the bound fields,
 * so the activity looks it up itself.
 */
package com.taldera.chinesetreeworld.activity.function;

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

public class HisImageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  private HisImageActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the target's
   * fields have been nulled.
   */
  private View mBackView;

  private View mSaveView;

  private View mAttentionView;

  private View mGoodView;

  @UiThread
  public HisImageActivity_ViewBinding(HisImageActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HisImageActivity_ViewBinding(final HisImageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type; the quoted text
    // names the field in that error.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    target.mBtSaying = Utils.findRequiredViewAsType(source, R.id.bt_saying, "field 'mBtSaying'", RelativeLayout.class);
    // Clickable views are fetched untyped first, so the same object can be cast into the field and
    // also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener ignores a repeat click that comes almost at once after the first. It
    // then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    mSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImageMagic = Utils.findRequiredViewAsType(source, R.id.image_magic, "field 'mImageMagic'", ImageView.class);
    target.mTvMagic = Utils.findRequiredViewAsType(source, R.id.tv_magic, "field 'mTvMagic'", TextView.class);
    target.mImageBean = Utils.findRequiredViewAsType(source, R.id.image_bean, "field 'mImageBean'", ImageView.class);
    target.mTvBean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'mTvBean'", TextView.class);
    target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", ImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    target.mImageVip = Utils.findRequiredViewAsType(source, R.id.image_vip, "field 'mImageVip'", ImageView.class);
    target.mLlCat = Utils.findRequiredViewAsType(source, R.id.ll_cat, "field 'mLlCat'", LinearLayout.class);
    target.mTvSpeedUp = Utils.findRequiredViewAsType(source, R.id.tv_speed_up, "field 'mTvSpeedUp'", TextView.class);
    target.mRlVip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'mRlVip'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.image_attention, "field 'mImageAttention' and method 'onViewClicked'");
    target.mImageAttention = Utils.castView(view, R.id.image_attention, "field 'mImageAttention'", ImageView.class);
    mAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_good, "field 'mImageGood' and method 'onViewClicked'");
    target.mImageGood = Utils.castView(view, R.id.image_good, "field 'mImageGood'", ImageView.class);
    mGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'mTvGood'", TextView.class);
    target.mTvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'mTvFansNum'", TextView.class);
    target.mTvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'mTvAttentionNum'", TextView.class);
    target.mTvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'mTvGoodNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HisImageActivity target = this.target;
    // A second unbind fails at once instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTvEdit = null;
    target.mBtSaying = null;
    target.mBack = null;
    target.mTitle = null;
    target.mTvSave = null;
    target.mImageMagic = null;
    target.mTvMagic = null;
    target.mImageBean = null;
    target.mTvBean = null;
    target.mHead = null;
    target.mUsername = null;
    target.mImageVip = null;
    target.mLlCat = null;
    target.mTvSpeedUp = null;
    target.mRlVip = null;
    target.mImageAttention = null;
    target.mTvAttention = null;
    target.mImageGood = null;
    target.mTvGood = null;
    target.mTvFansNum = null;
    target.mTvAttentionNum = null;
    target.mTvGoodNum = null;

    // Removing the listeners means the views no longer hold a reference back to the activity after
    // unbinding.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mSaveView.setOnClickListener(null);
    mSaveView = null;
    mAttentionView.setOnClickListener(null);
    mAttentionView = null;
    mGoodView.setOnClickListener(null);
    mGoodView = null;
  }
}
