/*
 * Connects VipcnActivity's eleven fields to views in its layout and its two clickable views to
 * onViewClicked, then undoes all of it in unbind. Each required lookup fails with a message naming
 * the field if the id is missing or has another type. mBackView and mTvSureView are kept only so
 * unbind can remove their listeners; target is the activity, set in the constructor and cleared in
 * unbind.
 */
package com.taldera.chinesetreeworld.activity.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.widght.PayPsdInputView;

public class VipcnActivity_ViewBinding implements Unbinder {
  private VipcnActivity target;

  private View mBackView;

  private View mTvSureView;

  @UiThread
  public VipcnActivity_ViewBinding(VipcnActivity target) {
    // Uses the decor view as the search root, so the layout must be set first, as
    // VipcnActivity.onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipcnActivity_ViewBinding(final VipcnActivity target, View source) {
    this.target = target;

    View view;
    // back is both a field and a click target, so it is looked up once as a plain View, cast for
    // the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, because onViewClicked picks its action from the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.mImageBg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'mImageBg'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mTvMagicNum = Utils.findRequiredViewAsType(source, R.id.tv_magic_num, "field 'mTvMagicNum'", TextView.class);
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
    target.mText2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'mText2'", TextView.class);
    target.mText3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'mText3'", TextView.class);
    target.mText4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'mText4'", TextView.class);
    target.mText5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'mText5'", TextView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", PayPsdInputView.class);
    // tv_sure follows the same pattern and feeds the same handler, which tells it apart from back
    // by id.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    mTvSureView = view;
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
    VipcnActivity target = this.target;
    // Clearing target first makes a second call throw here rather than touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mImageBg = null;
    target.mText = null;
    target.mTvMagicNum = null;
    target.mText1 = null;
    target.mText2 = null;
    target.mText3 = null;
    target.mText4 = null;
    target.mText5 = null;
    target.mEtCode = null;
    target.mTvSure = null;

    // Listeners are removed so the views stop holding the captured activity reference.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mTvSureView.setOnClickListener(null);
    mTvSureView = null;
  }
}
