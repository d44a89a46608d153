/*
 * Binds ThumsupFragment's three view fields to the views with the matching ids inside the inflated
 * layout, and clears them again on unbind. The fragment's onCreateView triggers this binding
 * through ButterKnife.bind.
 */
package com.taldera.chinesetreeworld.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

public class ThumsupFragment_ViewBinding implements Unbinder {
    private ThumsupFragment target;

    @UiThread
    public ThumsupFragment_ViewBinding(ThumsupFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted field name appears in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", XRefreshView.class);
        target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThumsupFragment target = this.target;
        // Target is cleared on the first unbind, so a second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshView = null;
        target.mTvNoData = null;
    }
}
