package com.taldera.chinesetreeworld.utils;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing for the store home's two-column grid: 10dp at the outer edges, between the columns,
 * below each row and above the first row. Items spanning the whole row get only the bottom gap.
 */
public class StoreHomeItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace = ChangePxUtil.dip2px(10);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = 2;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int spanIndex = 0;
        int spanSize = 1;
        if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanIndex = lp.getSpanIndex();
            spanSize = lp.getSpanSize();
        }
        if (spanSize >= spanCount) {
            outRect.set(0, 0, 0, mSpace);
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        // Outer edges get the whole space, the edges between the columns half each.
        int left = spanIndex == 0 ? mSpace : mSpace / 2;
        int right = spanIndex + spanSize >= spanCount ? mSpace : mSpace / 2;
        int top = position >= 0 && position < spanCount ? mSpace : 0;
        outRect.set(left, top, right, mSpace);
    }
}
