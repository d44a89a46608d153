/*
 * Looks up each view of AddOilCardActivity by id and stores it in the activity's matching field.
 * It attaches a listener that forwards to onViewClicked to each of the eight clickable views.
 * Those clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners later. unbind clears the activity's fields and these listeners, and it may run only
 * once.
 */
package com.taldera.chinesetreeworld.activity.oilcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class AddOilCardActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private AddOilCardActivity target;

  private View viewImageBack;

  private View viewImageCnpc;

  private View viewImageSinopec;

  private View viewFlSetDefault;

  private View viewTvAdd;

  private View viewImageOne;

  private View viewImageTwo;

  private View viewImageThree;

  @UiThread
  public AddOilCardActivity_ViewBinding(AddOilCardActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOilCardActivity_ViewBinding(final AddOilCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // the method in that error message.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'mBack' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView, so a layout change to another widget
    // type fails here at bind time.
    target.mBack = Utils.castView(view, R.id.image_back, "field 'mBack'", ImageView.class);
    viewImageBack = view;
    // The debouncing listener drops a click that arrives before the re-enable posted by an earlier
    // debounced click has run; every click is handled by the one onViewClicked, which dispatches
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one step,
    // and no reference to them is kept here.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.image_cnpc, "field 'mImageCnpc' and method 'onViewClicked'");
    target.mImageCnpc = Utils.castView(view, R.id.image_cnpc, "field 'mImageCnpc'", ImageView.class);
    viewImageCnpc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_sinopec, "field 'mImageSinopec' and method 'onViewClicked'");
    target.mImageSinopec = Utils.castView(view, R.id.image_sinopec, "field 'mImageSinopec'", ImageView.class);
    viewImageSinopec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'mEtCard'", EditText.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'mEtId'", EditText.class);
    target.mImageSelect = Utils.findRequiredViewAsType(source, R.id.image_select, "field 'mImageSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_set_default, "field 'mFlSetDefault' and method 'onViewClicked'");
    target.mFlSetDefault = Utils.castView(view, R.id.fl_set_default, "field 'mFlSetDefault'", FrameLayout.class);
    viewFlSetDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_one, "field 'mImageOne' and method 'onViewClicked'");
    target.mImageOne = Utils.castView(view, R.id.image_one, "field 'mImageOne'", ImageView.class);
    viewImageOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_two, "field 'mImageTwo' and method 'onViewClicked'");
    target.mImageTwo = Utils.castView(view, R.id.image_two, "field 'mImageTwo'", ImageView.class);
    viewImageTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_three, "field 'mImageThree' and method 'onViewClicked'");
    target.mImageThree = Utils.castView(view, R.id.image_three, "field 'mImageThree'", ImageView.class);
    viewImageThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOilCardActivity target = this.target;
    // A second unbind call fails at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the check above catches any later call.
    this.target = null;

    target.mBack = null;
    target.mRlTitle = null;
    target.mImageCnpc = null;
    target.mImageSinopec = null;
    target.mEtCard = null;
    target.mEtName = null;
    target.mEtId = null;
    target.mImageSelect = null;
    target.mFlSetDefault = null;
    target.mTvAdd = null;
    target.mImageOne = null;
    target.mImageTwo = null;
    target.mImageThree = null;

    // Detaching the listeners stops these views from holding the activity through the anonymous
    // listeners, which capture the target.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewImageCnpc.setOnClickListener(null);
    viewImageCnpc = null;
    viewImageSinopec.setOnClickListener(null);
    viewImageSinopec = null;
    viewFlSetDefault.setOnClickListener(null);
    viewFlSetDefault = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewImageOne.setOnClickListener(null);
    viewImageOne = null;
    viewImageTwo.setOnClickListener(null);
    viewImageTwo = null;
    viewImageThree.setOnClickListener(null);
    viewImageThree = null;
  }
}
