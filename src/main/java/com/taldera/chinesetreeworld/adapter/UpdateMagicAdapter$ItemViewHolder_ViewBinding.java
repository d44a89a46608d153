/*
 * Binds an ItemViewHolder's five fields to views of an inflated mission-row layout by resource id
 * and clears them again on unbind. No listeners are attached here; the adapter sets the row's
 * click handlers itself each time it binds data.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class UpdateMagicAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private UpdateMagicAdapter.ItemViewHolder target;

  /**
   * Each lookup throws if its id is missing under source or the view there is not of the requested
   * type; it must run on the UI thread.
   */
  @UiThread
  public UpdateMagicAdapter$ItemViewHolder_ViewBinding(UpdateMagicAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mBtInviteFriend = Utils.findRequiredViewAsType(source, R.id.bt_invite_friend, "field 'mBtInviteFriend'", TextView.class);
    target.mRlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'mRlRight'", RelativeLayout.class);
  }

  /**
   * One-shot: clearing target first makes a repeated call throw instead of nulling the fields
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    UpdateMagicAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTvName = null;
    target.mTvDesc = null;
    target.mBtInviteFriend = null;
    target.mRlRight = null;
  }
}
