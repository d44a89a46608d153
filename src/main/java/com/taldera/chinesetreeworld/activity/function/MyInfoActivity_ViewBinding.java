/*
 * Attaches MyInfoActivity's content frame, segment tab layout and back icon to layout views, and
 * releases them on unbind. Lookups start from the activity's decor view unless another root is
 * passed. Only the back icon gets a click listener, which is debounced and forwards to
 * onViewClicked, and that finishes the activity. Construction must come after the layout is set,
 * because every lookup requires its view to exist.
 */
package com.taldera.chinesetreeworld.activity.function;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;
import com.flyco.tablayout.SegmentTabLayout;

public class MyInfoActivity_ViewBinding implements Unbinder {
    private MyInfoActivity target;

    private View viewLeftBackIcon;

    @UiThread
    public MyInfoActivity_ViewBinding(MyInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
        this.target = target;

        View view;
        target.mFlContext = Utils.findRequiredViewAsType(source, R.id.fl_context, "field 'mFlContext'", FrameLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SegmentTabLayout.class);
        // findRequiredView is used here instead of the typed variant because the untyped view is
        // also needed to attach the click listener.
        view = Utils.findRequiredView(source, R.id.left_back_icon, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.left_back_icon, "field 'mBack'", ImageView.class);
        viewLeftBackIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFlContext = null;
        target.mTabLayout = null;
        target.mBack = null;

        // Removing the listener drops the anonymous class that holds a reference back to the
        // activity.
        viewLeftBackIcon.setOnClickListener(null);
        viewLeftBackIcon = null;
    }
}
