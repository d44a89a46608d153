/*
 * Connects a StealAdapter.HeadViewHolder to the eighteen views of its header layout and later
 * detaches them. The constructor resolves each id under source and writes the result straight into
 * the holder's fields, which therefore cannot be private. unbind drops the stored target first and
 * then nulls every field, so the holder keeps no view references afterwards. Binding must happen
 * before unbind, and unbind can succeed only once.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.widght.StealWaterView;

public class StealAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private StealAdapter.HeadViewHolder target;

  @UiThread
  public StealAdapter$HeadViewHolder_ViewBinding(StealAdapter.HeadViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, so the first missing or mistyped view throws and leaves every
    // later field unassigned.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    // The water view is cast to the app's StealWaterView, so the wv_water element in the layout
    // must be that class or a subclass.
    target.mWvWater = Utils.findRequiredViewAsType(source, R.id.wv_water, "field 'mWvWater'", StealWaterView.class);
    target.mTvKnightHint = Utils.findRequiredViewAsType(source, R.id.tv_knight_hint, "field 'mTvKnightHint'", TextView.class);
    target.mImageKnightCat = Utils.findRequiredViewAsType(source, R.id.image_knight_cat, "field 'mImageKnightCat'", ImageView.class);
    target.mTvTalk = Utils.findRequiredViewAsType(source, R.id.tv_talk, "field 'mTvTalk'", TextView.class);
    target.mImageSwordFly = Utils.findRequiredViewAsType(source, R.id.image_sword_fly, "field 'mImageSwordFly'", ImageView.class);
    target.mImageSword = Utils.findRequiredViewAsType(source, R.id.image_sword, "field 'mImageSword'", ImageView.class);
    target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mImageVip = Utils.findRequiredViewAsType(source, R.id.image_vip, "field 'mImageVip'", ImageView.class);
    target.mLlCat = Utils.findRequiredViewAsType(source, R.id.ll_cat, "field 'mLlCat'", LinearLayout.class);
    target.mTvSpeedUp = Utils.findRequiredViewAsType(source, R.id.tv_speed_up, "field 'mTvSpeedUp'", TextView.class);
    target.mImageAction = Utils.findRequiredViewAsType(source, R.id.image_action, "field 'mImageAction'", ImageView.class);
    target.mTvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'mTvAction'", TextView.class);
    target.mLlAction = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'mLlAction'", LinearLayout.class);
    // mView is the one field fetched without a type, as a bare View.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mTvBean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'mTvBean'", TextView.class);
    target.mTvMagic = Utils.findRequiredViewAsType(source, R.id.tv_magic, "field 'mTvMagic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StealAdapter.HeadViewHolder target = this.target;
    // A null target means this binding was already released, so the second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes the check above fail on any later
    // call.
    this.target = null;

    target.mText = null;
    target.mWvWater = null;
    target.mTvKnightHint = null;
    target.mImageKnightCat = null;
    target.mTvTalk = null;
    target.mImageSwordFly = null;
    target.mImageSword = null;
    target.mHead = null;
    target.mTvName = null;
    target.mImageVip = null;
    target.mLlCat = null;
    target.mTvSpeedUp = null;
    target.mImageAction = null;
    target.mTvAction = null;
    target.mLlAction = null;
    target.mView = null;
    target.mTvBean = null;
    target.mTvMagic = null;
  }
}
