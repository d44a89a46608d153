/*
 * Attaches RecordActivity's back icon, plain view, load-more list and refresh container to layout
 * views, and releases them on unbind. Only the back icon gets a listener, which forwards debounced
 * clicks to onViewClicked. Its view is stored so unbind can detach that listener, and a second
 * unbind throws.
 */
package com.taldera.chinesetreeworld.activity.function;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

public class RecordActivity_ViewBinding implements Unbinder {
    private RecordActivity target;

    private View viewLeftBackIcon;

    @UiThread
    public RecordActivity_ViewBinding(RecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordActivity_ViewBinding(final RecordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.left_back_icon, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.left_back_icon, "field 'mBack'", ImageView.class);
        viewLeftBackIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // mView is declared as a plain View, so no cast is needed and findRequiredView alone is
        // used.
        target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", XRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind fail at the check above.
        this.target = null;

        target.mBack = null;
        target.mView = null;
        target.mRecyclerView = null;
        target.mRefreshView = null;

        // Only the back icon has a listener to remove, because the other three fields were plain
        // lookups.
        viewLeftBackIcon.setOnClickListener(null);
        viewLeftBackIcon = null;
    }
}
