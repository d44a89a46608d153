/*
 * Binds ManageViewHolder's six row views and routes clicks on four views to its onViewClicked.
 * image_select, tv_delete and tv_edit are both fields and click targets, while rl_select gets a
 * listener but no field. unbind nulls the fields, removes all four listeners and throws if it is
 * called twice.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class AddressAdapter$ManageViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.ManageViewHolder target;

  private View mImageSelectView;

  private View mDeleteView;

  private View mEditView;

  private View mRlSelectView;

  /**
   * Only the two-argument form exists, because a holder has no window: ManageViewHolder passes its
   * item view as the source when it binds.
   */
  @UiThread
  public AddressAdapter$ManageViewHolder_ViewBinding(final AddressAdapter.ManageViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'mTvPhoneNum'", TextView.class);
    target.mTvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'mTvContext'", TextView.class);
    // The lookup message names both the field and the method, so a missing id reports every
    // binding that depends on it.
    view = Utils.findRequiredView(source, R.id.image_select, "field 'mImageSelect' and method 'onViewClicked'");
    target.mImageSelect = Utils.castView(view, R.id.image_select, "field 'mImageSelect'", ImageView.class);
    mImageSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    mDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    mEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_select has no field in the holder, so its view is stored only in mRlSelectView so that
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.rl_select, "method 'onViewClicked'");
    mRlSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Clicks on rl_select and image_select both reach onViewClicked, where they share one case
        // and call onSelect.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapter.ManageViewHolder target = this.target;
    // Clearing target before any other work means a repeat unbind throws instead of acting on
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUsername = null;
    target.mTvPhoneNum = null;
    target.mTvContext = null;
    target.mImageSelect = null;
    target.mTvDelete = null;
    target.mTvEdit = null;

    // Each listener captured target, so detaching them drops the views' references to the holder
    // after unbind.
    mImageSelectView.setOnClickListener(null);
    mImageSelectView = null;
    mDeleteView.setOnClickListener(null);
    mDeleteView = null;
    mEditView.setOnClickListener(null);
    mEditView = null;
    mRlSelectView.setOnClickListener(null);
    mRlSelectView = null;
  }
}
