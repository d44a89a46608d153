/*
 * Binds the four views of a ranking row to the matching MyViewHolder fields, looked up in the
 * row's item view, and sets them back to null on unbind.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class MainAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MainAdapter.MyViewHolder target;

  @UiThread
  public MainAdapter$MyViewHolder_ViewBinding(MainAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // source or is not of the given class, so the row layout must hold all four ids.
    target.mTvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mTvRanking'", TextView.class);
    target.mImageCup = Utils.findRequiredViewAsType(source, R.id.image_cup, "field 'mImageCup'", ImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    target.mTvMagic = Utils.findRequiredViewAsType(source, R.id.tv_magic, "field 'mTvMagic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRanking = null;
    target.mImageCup = null;
    target.mUsername = null;
    target.mTvMagic = null;
  }
}
