/*
 * Finds the five required TextViews of a prize-list row by id and stores them in the row holder's
 * fields; unbind nulls them again. The stored target also acts as a guard. Unbind reads it, throws
 * if it is already null, and clears it before touching the fields, so only the first unbind call
 * succeeds.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class PrizeListAdapter$PrizeViewHolder_ViewBinding implements Unbinder {
  private PrizeListAdapter.PrizeViewHolder target;

  @UiThread
  public PrizeListAdapter$PrizeViewHolder_ViewBinding(PrizeListAdapter.PrizeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both that the view exists and that it is a TextView, and names the holder
    // field in the failure message.
    target.mTvPrizeName = Utils.findRequiredViewAsType(source, R.id.tv_prize_name, "field 'mTvPrizeName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvGetIt = Utils.findRequiredViewAsType(source, R.id.tv_get_it, "field 'mTvGetIt'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeListAdapter.PrizeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPrizeName = null;
    target.mTvTime = null;
    target.mTvGetIt = null;
    target.mTvType = null;
    target.mTvNum = null;
  }
}
