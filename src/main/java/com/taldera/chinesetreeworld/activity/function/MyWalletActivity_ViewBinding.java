/*
 * Attaches MyWalletActivity's eight view fields to layout views and releases them on unbind. The
 * back icon, record link and pay button each get a debounced click listener that passes the
 * clicked view to onViewClicked, where its id selects the action. The other five fields are plain
 * lookups. The three clickable views are kept in their own fields so unbind can remove their
 * listeners, and unbind throws if it is called a second time.
 */
package com.taldera.chinesetreeworld.activity.function;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldera.chinesetreeworld.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
    private MyWalletActivity target;

    private View viewLeftBackIcon;
    private View viewTvRecord;
    private View viewTvButton;

    @UiThread
    public MyWalletActivity_ViewBinding(MyWalletActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views use findRequiredView plus castView because the untyped view is needed
        // for both the field and the listener.
        view = Utils.findRequiredView(source, R.id.left_back_icon, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.left_back_icon, "field 'mBack'", ImageView.class);
        viewLeftBackIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 through lets the one handler tell the three buttons apart by id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_record, "field 'mTvRecord' and method 'onViewClicked'");
        target.mTvRecord = Utils.castView(view, R.id.tv_record, "field 'mTvRecord'", TextView.class);
        viewTvRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are looked up and cast in one call.
        target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
        target.mTvMagic = Utils.findRequiredViewAsType(source, R.id.tv_magic, "field 'mTvMagic'", TextView.class);
        target.mTvBean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'mTvBean'", TextView.class);
        target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
        target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_button, "field 'mTvButton' and method 'onViewClicked'");
        target.mTvButton = Utils.castView(view, R.id.tv_button, "field 'mTvButton'", TextView.class);
        viewTvButton = view;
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
        MyWalletActivity target = this.target;
        // target is the only marker of a live binding, so once it is nulled, further calls end
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTvRecord = null;
        target.mText = null;
        target.mTvMagic = null;
        target.mTvBean = null;
        target.mRecyclerView1 = null;
        target.mRecyclerView2 = null;
        target.mTvButton = null;

        // Clearing each stored listener view drops the anonymous listeners that hold the activity.
        viewLeftBackIcon.setOnClickListener(null);
        viewLeftBackIcon = null;
        viewTvRecord.setOnClickListener(null);
        viewTvRecord = null;
        viewTvButton.setOnClickListener(null);
        viewTvButton = null;
    }
}
