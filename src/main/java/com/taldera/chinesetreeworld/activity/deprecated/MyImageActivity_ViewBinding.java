/*
 * Fills the twelve view fields of MyImageActivity and later clears them. The constructor looks
 * each id up under a source view with ButterKnife's findRequiredViewAsType, which throws an
 * exception naming the quoted field when a view is absent or of another type. unbind nulls every
 * field and then the target, so a binding can be cleared once only.
 */
package com.taldera.chinesetreeworld.activity.deprecated;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class MyImageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MyImageActivity target;

  @UiThread
  public MyImageActivity_ViewBinding(MyImageActivity target) {
    // The decor view is the window's root, so this form works only after setContentView has placed
    // the layout in it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyImageActivity_ViewBinding(MyImageActivity target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvSaveRed = Utils.findRequiredViewAsType(source, R.id.tv_save_red, "field 'mTvSaveRed'", TextView.class);
    target.mImageEdit = Utils.findRequiredViewAsType(source, R.id.image_edit, "field 'mImageEdit'", ImageView.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    target.mBtSaying = Utils.findRequiredViewAsType(source, R.id.bt_saying, "field 'mBtSaying'", RelativeLayout.class);
    target.mEtSaying = Utils.findRequiredViewAsType(source, R.id.et_saying, "field 'mEtSaying'", EditText.class);
    target.mTvResidue = Utils.findRequiredViewAsType(source, R.id.tv_residue, "field 'mTvResidue'", TextView.class);
    target.mRlSaying = Utils.findRequiredViewAsType(source, R.id.rl_saying, "field 'mRlSaying'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyImageActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references, and any later read of these fields yields
    // null.
    target.mImage = null;
    target.mBack = null;
    target.mTitle = null;
    target.mTvSave = null;
    target.mTvCancel = null;
    target.mTvSaveRed = null;
    target.mImageEdit = null;
    target.mTvEdit = null;
    target.mBtSaying = null;
    target.mEtSaying = null;
    target.mTvResidue = null;
    target.mRlSaying = null;
  }
}
