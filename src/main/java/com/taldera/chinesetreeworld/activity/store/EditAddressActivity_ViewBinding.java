/*
 * Connects an EditAddressActivity to the views in its layout. The constructor looks up each
 * required view by id and stores it in the activity's fields. The back, delete, switch and save
 * views also get a click listener that passes the clicked view to the activity's
 * onViewClicked(View). Those four clickable views are kept here so unbind can detach their
 * listeners. unbind may run only once, and afterwards the activity's bound fields are null.
 */
package com.taldera.chinesetreeworld.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.taldera.chinesetreeworld.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private EditAddressActivity target;

  private View viewBack;

  private View viewTvDelete;

  private View viewSwitchView;

  private View viewSave;

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // Searches the window's whole decor view, so every bound id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in its message, so
    // a layout that drops one of these views fails at binding time rather than later.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same handler, which must tell them apart by the id of
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast and no listener, so unbinding it only needs the field
    // cleared.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    view = Utils.findRequiredView(source, R.id.switchView, "field 'mSwitchView' and method 'onViewClicked'");
    target.mSwitchView = Utils.castView(view, R.id.switchView, "field 'mSwitchView'", SwitchView.class);
    viewSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'mSave' and method 'onViewClicked'");
    target.mSave = Utils.castView(view, R.id.save, "field 'mSave'", TextView.class);
    viewSave = view;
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
    EditAddressActivity target = this.target;
    // A second unbind call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTvDelete = null;
    target.mView = null;
    target.mSwitchView = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtAddress = null;
    target.mSave = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewSwitchView.setOnClickListener(null);
    viewSwitchView = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
