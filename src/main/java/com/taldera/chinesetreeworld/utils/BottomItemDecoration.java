package com.taldera.chinesetreeworld.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gap of the given pixels below every row of a vertical list.
 */
public class BottomItemDecoration extends RecyclerView.ItemDecoration {

    private final int mBottom;

    public BottomItemDecoration(int bottomPx, Context context) {
        mBottom = bottomPx;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, mBottom);
    }
}
