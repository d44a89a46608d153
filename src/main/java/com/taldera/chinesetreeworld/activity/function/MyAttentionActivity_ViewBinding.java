/*
 * Connects MyAttentionActivity's back button, sliding tab strip and view pager to views in its
 * layout, and detaches them again. The one-argument constructor looks the views up from the
 * activity's decor view. The two-argument constructor does the lookups, stores the back view and
 * sends its clicks through a debouncing listener to onViewClicked. unbind must run only once, and
 * afterwards the activity fields are null.
 */
package com.taldera.chinesetreeworld.activity.function;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyAttentionActivity_ViewBinding implements Unbinder {
    private MyAttentionActivity target;

    private View viewBack;

    @UiThread
    public MyAttentionActivity_ViewBinding(MyAttentionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAttentionActivity_ViewBinding(final MyAttentionActivity target, View source) {
        this.target = target;

        View view;
        // The description string is the text of the error ButterKnife raises when the id is
        // missing from the layout, so a renamed layout id fails here at bind time.
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAttentionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call hit the check above and throw.
        this.target = null;

        target.mBack = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
