/*
 * Fills the eight view fields of a RankAdapter.TitleViewHolder, the ranking header row, and clears
 * them on unbind. The constructor resolves each id inside the header layout and casts the view to
 * the field's widget type. unbind takes the holder out of this binding before nulling its fields,
 * so a second call fails instead of passing silently.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class RankAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private RankAdapter.TitleViewHolder target;

  @UiThread
  public RankAdapter$TitleViewHolder_ViewBinding(RankAdapter.TitleViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw; the quoted text names the
    // field in that message.
    target.mTvTabMagic = Utils.findRequiredViewAsType(source, R.id.tv_tab_magic, "field 'mTvTabMagic'", TextView.class);
    target.mRankTitle = Utils.findRequiredViewAsType(source, R.id.rank_title, "field 'mRankTitle'", RelativeLayout.class);
    target.mImageCup = Utils.findRequiredViewAsType(source, R.id.image_cup, "field 'mImageCup'", ImageView.class);
    target.mTvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mTvRanking'", TextView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mLlCatRank = Utils.findRequiredViewAsType(source, R.id.ll_cat_rank, "field 'mLlCatRank'", LinearLayout.class);
    target.mMagic = Utils.findRequiredViewAsType(source, R.id.magic, "field 'mMagic'", TextView.class);
    target.mRlMyRank = Utils.findRequiredViewAsType(source, R.id.rl_my_rank, "field 'mRlMyRank'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what lets the null check above reject a repeated unbind.
    this.target = null;

    target.mTvTabMagic = null;
    target.mRankTitle = null;
    target.mImageCup = null;
    target.mTvRanking = null;
    target.mTvUsername = null;
    target.mLlCatRank = null;
    target.mMagic = null;
    target.mRlMyRank = null;
  }
}
