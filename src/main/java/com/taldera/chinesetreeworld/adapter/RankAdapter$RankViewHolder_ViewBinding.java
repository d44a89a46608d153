/*
 * Fills the view fields of a RankAdapter.RankViewHolder from its inflated row and clears them
 * again. The constructor looks up four views by id inside the source view and stores them on the
 * holder. unbind drops the holder reference before nulling those fields, so it works once per
 * binding.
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

public class RankAdapter$RankViewHolder_ViewBinding implements Unbinder {
  private RankAdapter.RankViewHolder target;

  @UiThread
  public RankAdapter$RankViewHolder_ViewBinding(RankAdapter.RankViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // is used in that error message.
    target.mTvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mTvRanking'", TextView.class);
    target.mImageCup = Utils.findRequiredViewAsType(source, R.id.image_cup, "field 'mImageCup'", ImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    target.mTvMagic = Utils.findRequiredViewAsType(source, R.id.tv_magic, "field 'mTvMagic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankAdapter.RankViewHolder target = this.target;
    // A second unbind finds the target already cleared and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRanking = null;
    target.mImageCup = null;
    target.mUsername = null;
    target.mTvMagic = null;
  }
}
