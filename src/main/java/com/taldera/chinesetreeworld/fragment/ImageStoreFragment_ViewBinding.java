/*
 * Connects ImageStoreFragment's view fields to the inflated layout by id. Clicks on the buy, save,
 * cancel, red save and saying views are routed to the fragment's single onViewClicked handler,
 * which receives the clicked view. The constructor does every lookup and sets up the listeners.
 * unbind nulls the fragment fields, detaches the listeners, and may run only once.
 */
package com.taldera.chinesetreeworld.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;
import com.flyco.tablayout.CommonTabLayout;

public class ImageStoreFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a repeated call is detected.
   */
  private ImageStoreFragment target;

  /**
   * The clickable views are kept here apart from the fragment's fields, so unbind can still reach
   * them to remove listeners after the fragment fields are nulled.
   */
  private View tvBuyView;
  private View tvSaveView;
  private View tvCancelView;
  private View tvSaveRedView;
  private View btSayingView;

  @UiThread
  public ImageStoreFragment_ViewBinding(final ImageStoreFragment target, View source) {
    this.target = target;

    // Two lookups share this line: the recycler list and the title text; each throws if the id is
    // missing or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubName = Utils.findRequiredViewAsType(source, R.id.tv_sub_name, "field 'mTvSubName'", TextView.class);
    View view;
    // The description names both the field and the click method, so a failed lookup reports both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onViewClicked'");
    target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    tvBuyView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // handled, then passes the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlBuy = Utils.findRequiredViewAsType(source, R.id.rl_buy, "field 'mRlBuy'", RelativeLayout.class);
    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'mTvTitle1'", TextView.class);
    target.mTvHave = Utils.findRequiredViewAsType(source, R.id.tv_have, "field 'mTvHave'", TextView.class);
    target.mRlHave = Utils.findRequiredViewAsType(source, R.id.rl_have, "field 'mRlHave'", RelativeLayout.class);
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    // Same pattern as buy: field cast, view kept for unbind, click forwarded to the shared
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The red save view gets its own field and listener, although it shares the handler with the
    // plain save view.
    view = Utils.findRequiredView(source, R.id.tv_save_red, "field 'mTvSaveRed' and method 'onViewClicked'");
    target.mTvSaveRed = Utils.castView(view, R.id.tv_save_red, "field 'mTvSaveRed'", TextView.class);
    tvSaveRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImageEdit = Utils.findRequiredViewAsType(source, R.id.image_edit, "field 'mImageEdit'", ImageView.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    // The saying RelativeLayout is clickable as a whole; the EditText and counter bound just after
    // it receive no listener.
    view = Utils.findRequiredView(source, R.id.bt_saying, "field 'mBtSaying' and method 'onViewClicked'");
    target.mBtSaying = Utils.castView(view, R.id.bt_saying, "field 'mBtSaying'", RelativeLayout.class);
    btSayingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtSaying = Utils.findRequiredViewAsType(source, R.id.et_saying, "field 'mEtSaying'", EditText.class);
    target.mTvResidue = Utils.findRequiredViewAsType(source, R.id.tv_residue, "field 'mTvResidue'", TextView.class);
    target.mRlSaying = Utils.findRequiredViewAsType(source, R.id.rl_saying, "field 'mRlSaying'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
    // The price text is looked up only; it has no click handling.
    target.mTvPrice=Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageStoreFragment target = this.target;
    // A second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.mTvSubName = null;
    target.mTvBuy = null;
    target.mRlBuy = null;
    target.mTvTitle1 = null;
    target.mTvHave = null;
    target.mRlHave = null;
    target.mRlBottom = null;
    target.mImage = null;
    target.mTvSave = null;
    target.mTvCancel = null;
    target.mTvSaveRed = null;
    target.mImageEdit = null;
    target.mTvEdit = null;
    target.mBtSaying = null;
    target.mEtSaying = null;
    target.mTvResidue = null;
    target.mRlSaying = null;
    target.mTabLayout = null;
    target.mTvPrice = null;

    // Each anonymous listener captures the fragment, so it is detached here; otherwise a view that
    // outlives the binding would still reference the fragment.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSaveRedView.setOnClickListener(null);
    tvSaveRedView = null;
    btSayingView.setOnClickListener(null);
    btSayingView = null;
  }
}
