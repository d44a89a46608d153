/*
 * Connects TurnMagicActivity's annotated fields to its layout views and routes clicks on back,
 * minus, plus, sure and all to the single onViewClicked handler. The constructor resolves each
 * view under the source root and keeps the clickable ones in its own fields. unbind later uses
 * those fields to clear the listeners along with the activity's fields, and it works only once.
 */
package com.taldera.chinesetreeworld.activity.managemoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class TurnMagicActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a repeated call.
     */
    private TurnMagicActivity target;

    /**
     * Clickable views kept only so unbind can detach their listeners.
     */
    private View viewBack;
    private View viewImageMinus;
    private View viewImagePlus;
    private View viewTvSure;
    private View viewTvAll;

    @UiThread
    public TurnMagicActivity_ViewBinding(TurnMagicActivity target) {
        // Looks up views under the window's decor view, which needs setContentView to have run
        // already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TurnMagicActivity_ViewBinding(final TurnMagicActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an error naming the field and method when back is missing from the layout.
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
        viewBack = view;
        // The debouncing listener suppresses a repeat click in the same frame before onViewClicked
        // runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views take no clicks, so they are found and cast in one step with nothing kept for
        // unbind.
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.image_minus, "field 'mImageMinus' and method 'onViewClicked'");
        target.mImageMinus = Utils.castView(view, R.id.image_minus, "field 'mImageMinus'", ImageView.class);
        viewImageMinus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_plus, "field 'mImagePlus' and method 'onViewClicked'");
        target.mImagePlus = Utils.castView(view, R.id.image_plus, "field 'mImagePlus'", ImageView.class);
        viewImagePlus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
        target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
        viewTvSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'mTvMax'", TextView.class);
        // tv_all is bound only for its click handler, so no activity field is set.
        view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
        viewTvAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        TurnMagicActivity target = this.target;
        // Throws on a second unbind rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field the constructor set on the activity.
        target.mBack = null;
        target.mRlTitle = null;
        target.mEtNum = null;
        target.mImageMinus = null;
        target.mImagePlus = null;
        target.mRlContent = null;
        target.mTvSure = null;
        target.mTvMax = null;

        // Each kept view loses its listener before its reference is dropped, so the views stop
        // calling into the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewImageMinus.setOnClickListener(null);
        viewImageMinus = null;
        viewImagePlus.setOnClickListener(null);
        viewImagePlus = null;
        viewTvSure.setOnClickListener(null);
        viewTvSure = null;
        viewTvAll.setOnClickListener(null);
        viewTvAll = null;
    }
}
