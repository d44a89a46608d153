package com.taldera.chinesetreeworld.widght;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A RecyclerView that asks for the next page when it is scrolled to its last item. After a
 * request the owner must call {@link #onComplete(boolean)}: no further request is made before
 * that, and none at all once it has reported that there is no more data.
 * <p>
 * Once a load-more listener is set, the adapter is shown with one extra full-width footer row
 * after its items (only while it has items), holding {@link #tvLoadMore} with the load state. So
 * positions past the adapter's own items belong to the footer.
 * <p>
 * Inside the store's pinned-tab pager it also tells the outer list whether it wants the touch
 * itself ({@link #setMaxY}, {@link #setNeedIntercepectListener}).
 */
public class LoadMoreRecyclerView extends RecyclerView {

    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 0x4C4D;

    /** The footer's text; never null. Owners may hide it (GONE) and show it again. */
    public TextView tvLoadMore;

    private OnLoadMoreListener mOnLoadMoreListener;
    /** A request is running: set before onLoadMore, cleared by onComplete. */
    private boolean mLoading;
    /** The last page has arrived; set by onComplete(true). */
    private boolean mNoMore;
    private FooterAdapter mFooterAdapter;

    /** Screen y (px) at which this list is pinned under the toolbar and tabs. */
    private int mMaxY;
    private InnerRecyclerView1.NeedIntercepectListener mNeedIntercepectListener;
    private float mLastY;
    private Boolean mLastNeed;

    public LoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        tvLoadMore = new TextView(context);
        tvLoadMore.setGravity(Gravity.CENTER);
        tvLoadMore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvLoadMore.setTextColor(Color.parseColor("#999999"));
        tvLoadMore.setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics()));
        updateFooterText();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
        if (mFooterAdapter != null) {
            mFooterAdapter.refresh();
        }
    }

    /**
     * Ends the current load.
     *
     * @param noMore true when the last page has arrived, so no more loads are asked for;
     *               false to ask again at the next scroll to the end
     */
    public void onComplete(boolean noMore) {
        mLoading = false;
        mNoMore = noMore;
        updateFooterText();
    }

    public void setMaxY(int maxY) {
        mMaxY = maxY;
    }

    public void setNeedIntercepectListener(InnerRecyclerView1.NeedIntercepectListener listener) {
        mNeedIntercepectListener = listener;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (mFooterAdapter != null) {
            mFooterAdapter.release();
            mFooterAdapter = null;
        }
        if (adapter == null) {
            super.setAdapter(null);
            return;
        }
        mFooterAdapter = new FooterAdapter(adapter);
        super.setAdapter(mFooterAdapter);
        fullWidthFooter();
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        fullWidthFooter();
    }

    /** With a grid that has no span lookup of its own, the footer takes the whole row. */
    private void fullWidthFooter() {
        if (!(getLayoutManager() instanceof GridLayoutManager) || mFooterAdapter == null) {
            return;
        }
        final GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
        if (grid.getSpanSizeLookup() instanceof GridLayoutManager.DefaultSpanSizeLookup) {
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    FooterAdapter adapter = mFooterAdapter;
                    return adapter != null && adapter.isFooter(position) ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    private void updateFooterText() {
        if (mLoading) {
            tvLoadMore.setText("正在加载...");
        } else if (mNoMore) {
            tvLoadMore.setText("没有更多了");
        } else {
            tvLoadMore.setText("上拉加载更多");
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0 && !mLoading && !mNoMore && mOnLoadMoreListener != null && isAtLastItem()) {
            mLoading = true;
            updateFooterText();
            mOnLoadMoreListener.onLoadMore();
        }
    }

    /** Whether the last item of the owner's adapter is (partly) on screen. */
    private boolean isAtLastItem() {
        LayoutManager manager = getLayoutManager();
        if (manager == null || mFooterAdapter == null) {
            return false;
        }
        int count = mFooterAdapter.mInner.getItemCount();
        if (count == 0) {
            return false;
        }
        int last;
        if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            last = -1;
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
        } else {
            return !canScrollVertically(1);
        }
        return last >= count - 1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mNeedIntercepectListener != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mLastY = ev.getRawY();
                    mLastNeed = null;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dy = ev.getRawY() - mLastY;
                    mLastY = ev.getRawY();
                    reportNeed(dy);
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * This list wants the touch once it is pinned at mMaxY, unless it is at its top and pulled
     * down: then the outer list takes it and scrolls the header back.
     */
    private void reportNeed(float dy) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        boolean pinned = location[1] <= mMaxY;
        boolean need = pinned && !(dy > 0 && !canScrollVertically(-1));
        if (mLastNeed == null || mLastNeed != need) {
            mLastNeed = need;
            mNeedIntercepectListener.needIntercepect(need);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /** The owner's adapter plus the footer row at the end; all changes are passed on. */
    private class FooterAdapter extends Adapter<ViewHolder> {
        final Adapter<ViewHolder> mInner;
        private boolean mFooterShown;
        private final AdapterDataObserver mObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                mFooterShown = footerWanted();
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                if (!footerChanged()) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                if (!footerChanged()) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (!footerChanged()) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                if (!footerChanged()) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                if (!footerChanged()) {
                    for (int i = 0; i < itemCount; i++) {
                        notifyItemMoved(fromPosition + i, toPosition + i);
                    }
                }
            }
        };

        @SuppressWarnings("unchecked")
        FooterAdapter(Adapter adapter) {
            mInner = adapter;
            mInner.registerAdapterDataObserver(mObserver);
            mFooterShown = footerWanted();
            super.setHasStableIds(mInner.hasStableIds());
        }

        void release() {
            mInner.unregisterAdapterDataObserver(mObserver);
        }

        /** After the listener changed: adds or drops the footer. */
        void refresh() {
            if (footerWanted() != mFooterShown) {
                mFooterShown = footerWanted();
                notifyDataSetChanged();
            }
        }

        private boolean footerWanted() {
            return mOnLoadMoreListener != null && mInner.getItemCount() > 0;
        }

        /**
         * Whether the footer appears or goes with this change; if so the whole list is redrawn, as
         * the single change passed on would not match the new count.
         */
        private boolean footerChanged() {
            if (footerWanted() != mFooterShown) {
                mFooterShown = footerWanted();
                notifyDataSetChanged();
                return true;
            }
            return false;
        }

        boolean isFooter(int position) {
            return mFooterShown && position == mInner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return mInner.getItemCount() + (mFooterShown ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return isFooter(position) ? TYPE_FOOTER : mInner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return isFooter(position) ? Long.MIN_VALUE : mInner.getItemId(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType != TYPE_FOOTER) {
                return mInner.onCreateViewHolder(parent, viewType);
            }
            if (tvLoadMore.getParent() instanceof ViewGroup) {
                ((ViewGroup) tvLoadMore.getParent()).removeView(tvLoadMore);
            }
            FrameLayout footer = new FrameLayout(parent.getContext());
            footer.addView(tvLoadMore, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            LayoutParams params = getLayoutManager() instanceof StaggeredGridLayoutManager
                    ? new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
            footer.setLayoutParams(params);
            return new ViewHolder(footer) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (!isFooter(position)) {
                mInner.onBindViewHolder(holder, position);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (!isFooter(position)) {
                mInner.onBindViewHolder(holder, position, payloads);
            }
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (holder.getItemViewType() != TYPE_FOOTER) {
                mInner.onViewRecycled(holder);
            }
        }

        @Override
        public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
            return holder.getItemViewType() != TYPE_FOOTER && mInner.onFailedToRecycleView(holder);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (holder.getItemViewType() != TYPE_FOOTER) {
                mInner.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (holder.getItemViewType() != TYPE_FOOTER) {
                mInner.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            mInner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            mInner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
