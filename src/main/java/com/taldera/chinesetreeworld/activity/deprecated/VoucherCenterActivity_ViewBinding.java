/*
 * Fills VoucherCenterActivity's view fields from a source view by id. A required view that is
 * absent or of the wrong type makes the constructor throw. Back, the record link and the pay
 * button each get a debounced listener that calls onViewClicked with the tapped view. unbind nulls
 * every field, detaches the three listeners and then refuses a second call.
 */
package com.taldera.chinesetreeworld.activity.deprecated;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

/**
 * Binds VoucherCenterActivity's fields to its layout and routes clicks on back, the pay button and
 * the record link to onViewClicked; unbind reverses both.
 */
public class VoucherCenterActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private VoucherCenterActivity target;

  /**
   * The three clickable views are kept here so unbind can clear their listeners without going
   * through the target's fields.
   */
  private View viewBack;
  private View viewTvButton;
  private View viewTvRecord;

  @UiThread
  public VoucherCenterActivity_ViewBinding(VoucherCenterActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoucherCenterActivity_ViewBinding(final VoucherCenterActivity target, View source) {
    this.target = target;

    View view;
    // The five lists are bound with no listeners. Each lookup throws if its id is absent or is not
    // a RecyclerView.
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
    target.mRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'mRecyclerView3'", RecyclerView.class);
    target.mRecyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'mRecyclerView4'", RecyclerView.class);
    target.mRecyclerView5 = Utils.findRequiredViewAsType(source, R.id.recyclerView5, "field 'mRecyclerView5'", RecyclerView.class);
    // Back is both a field and a click source, so the view is found first and then cast into
    // mBack.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // Rapid repeated taps are debounced, so onViewClicked runs once for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back, the record link and the pay button all land in the same method, which branches on
        // the view id.
        target.onViewClicked(p0);
      }
    });
    target.mTvBean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'mTvBean'", TextView.class);
    target.mTvMagic = Utils.findRequiredViewAsType(source, R.id.tv_magic, "field 'mTvMagic'", TextView.class);
    // The record link is bound before the pay button. Order only matters to the error raised when
    // a view is absent.
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'mTvRecord' and method 'onViewClicked'");
    target.mTvRecord = Utils.castView(view, R.id.tv_record, "field 'mTvRecord'", TextView.class);
    viewTvRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Ties the pay button's click to the same shared handler as the other two.
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'mTvButton' and method 'onViewClicked'");
    target.mTvButton = Utils.castView(view, R.id.tv_button, "field 'mTvButton'", TextView.class);
    viewTvButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom bar, the text and the scroll view are bound as fields only.
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherCenterActivity target = this.target;
    // Stops a second unbind before it touches the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the activity holds no views after unbinding.
    target.mRecyclerView1 = null;
    target.mRecyclerView2 = null;
    target.mRecyclerView3 = null;
    target.mRecyclerView4 = null;
    target.mRecyclerView5 = null;
    target.mBack = null;
    target.mTvBean = null;
    target.mTvMagic = null;
    target.mTvRecord = null;
    target.mTvButton = null;
    target.mRlBottom = null;
    target.mText = null;
    target.mScrollView = null;

    // Clearing the listeners breaks the link from each view back to the target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvButton.setOnClickListener(null);
    viewTvButton = null;
    viewTvRecord.setOnClickListener(null);
    viewTvRecord = null;
  }
}
