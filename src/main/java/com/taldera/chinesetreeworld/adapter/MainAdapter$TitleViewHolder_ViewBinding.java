/*
 * Wires the header holder's eight views to its fields and sends clicks on the head image to
 * target.onViewClicked through a debouncing listener. The head view is kept separately so that
 * unbind, after nulling the fields, can also detach that click listener.
 */
package com.taldera.chinesetreeworld.adapter;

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
import com.taldera.chinesetreeworld.widght.ScrollingDigitalAnimation;
import com.taldera.chinesetreeworld.widght.WaterView;

public class MainAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private MainAdapter.TitleViewHolder target;

  /**
   * Kept only so unbind can remove the click listener; the matching field on target is cleared
   * separately.
   */
  private View mHeadView;

  @UiThread
  public MainAdapter$TitleViewHolder_ViewBinding(final MainAdapter.TitleViewHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the mHead field and the click handler, so the view is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.head, "field 'mHead' and method 'onViewClicked'");
    target.mHead = Utils.castView(view, R.id.head, "field 'mHead'", ImageView.class);
    mHeadView = view;
    // The debouncing base class drops clicks that arrive in quick succession, so one burst of taps
    // does not reach onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    target.mImageBean = Utils.findRequiredViewAsType(source, R.id.image_bean, "field 'mImageBean'", ImageView.class);
    target.mTvMagic = Utils.findRequiredViewAsType(source, R.id.tv_magic, "field 'mTvMagic'", ScrollingDigitalAnimation.class);
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", ScrollingDigitalAnimation.class);
    target.mRlMagic = Utils.findRequiredViewAsType(source, R.id.rl_magic, "field 'mRlMagic'", RelativeLayout.class);
    target.mWvWater = Utils.findRequiredViewAsType(source, R.id.wv_water, "field 'mWvWater'", WaterView.class);
    target.mRlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'mRlMore'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAdapter.TitleViewHolder target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHead = null;
    target.mUsername = null;
    target.mImageBean = null;
    target.mTvMagic = null;
    target.mText1 = null;
    target.mRlMagic = null;
    target.mWvWater = null;
    target.mRlMore = null;

    // Removing the listener drops the anonymous class, which holds a reference to target.
    mHeadView.setOnClickListener(null);
    mHeadView = null;
  }
}
