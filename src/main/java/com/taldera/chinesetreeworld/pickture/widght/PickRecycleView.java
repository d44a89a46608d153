/*
 * Shows the chosen pictures as a grid of square cells, each with a delete badge, plus a dashed add
 * cell while fewer than the maximum are shown. The adapter counts and types its cells from the
 * shared mPictures list and mMax, so setup and bind only change those and refresh. Deletes edit
 * the bound list in place. The add cell only calls back the listener, and adding pictures is left
 * to the owner.
 */
package com.taldera.chinesetreeworld.pickture.widght;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldera.chinesetreeworld.pickture.interf.OperateListenerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen pictures as a grid of square cells, each with a delete badge, followed by an "add"
 * cell while fewer than the maximum are chosen. Tapping "add" calls
 * {@link OperateListenerAdapter#onClickAdd()}. Deleting removes the picture from the list passed
 * to {@link #bind}, so the owner's list stays the selection.
 */
public class PickRecycleView extends RecyclerView {

    private static final int TYPE_PICTURE = 0;
    private static final int TYPE_ADD = 1;

    private List<String> mPictures = new ArrayList<>();
    /**
     * Defaults until setup is called: 4 columns, 9 pictures.
     */
    private int mColumn = 4;
    private int mMax = 9;
    private OperateListenerAdapter mListener;
    private final PictureAdapter mAdapter = new PictureAdapter();

    public PickRecycleView(Context context) {
        this(context, null);
    }

    public PickRecycleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The grid starts with the default column count; setup changes it later.
        setLayoutManager(new GridLayoutManager(context, mColumn));
        setAdapter(mAdapter);
    }

    /** Grid columns and the most pictures that can be chosen (no "add" cell at that count). */
    public void setup(int column, int max) {
        // Both values are clamped to at least 1, so setup(0, 0) gives one column and a one-picture
        // limit.
        mColumn = Math.max(1, column);
        mMax = Math.max(1, max);
        ((GridLayoutManager) getLayoutManager()).setSpanCount(mColumn);
        // A new maximum can change the cell count and whether the add cell shows, hence the full
        // refresh.
        mAdapter.notifyDataSetChanged();
    }

    public void setOnOperateListener(OperateListenerAdapter listener) {
        mListener = listener;
    }

    /** Shows these pictures (paths or content URIs); the list is kept and edited by deletes. */
    public void bind(List<String> pictures) {
        // A null list is replaced by a fresh private one, which the owner never sees.
        mPictures = pictures == null ? new ArrayList<String>() : pictures;
        mAdapter.notifyDataSetChanged();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** A cell as tall as it is wide. */
    private static class SquareLayout extends FrameLayout {
        SquareLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Measuring the height with the width spec is what squares the cell to its column
            // width.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    private class PictureAdapter extends Adapter<ViewHolder> {

        @Override
        public int getItemCount() {
            // Pictures past mMax are not shown, and one more cell is added for "add" while below
            // the limit. With max 9, 3 pictures give 4 cells, 9 give 9, and 12 give 9.
            int count = Math.min(mPictures.size(), mMax);
            return count < mMax ? count + 1 : count;
        }

        @Override
        public int getItemViewType(int position) {
            // The first min(size, max) positions are pictures; only the last position, when it
            // exists, is the add cell.
            return position < Math.min(mPictures.size(), mMax) ? TYPE_PICTURE : TYPE_ADD;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            SquareLayout cell = new SquareLayout(context);
            // 4dp padding on every side forms the gaps between cells.
            int gap = dp(4);
            cell.setPadding(gap, gap, gap, gap);
            cell.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            if (viewType == TYPE_ADD) {
                TextView add = new TextView(context);
                add.setText("+");
                add.setGravity(Gravity.CENTER);
                add.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
                add.setTextColor(Color.parseColor("#999999"));
                GradientDrawable border = new GradientDrawable();
                border.setColor(Color.parseColor("#F5F5F5"));
                // A 1dp stroke in 4dp dashes with 3dp gaps draws the dashed border.
                border.setStroke(dp(1), Color.parseColor("#CCCCCC"), dp(4), dp(3));
                border.setCornerRadius(dp(4));
                add.setBackground(border);
                cell.addView(add, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, so one set after the cell was made
                        // still applies; with none, the tap does nothing.
                        if (mListener != null) {
                            mListener.onClickAdd();
                        }
                    }
                });
                return new ViewHolder(cell) {
                };
            }
            // The image must be child 0, because onBindViewHolder finds it by that index.
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.parseColor("#EEEEEE"));
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            TextView delete = new TextView(context);
            delete.setText("×");
            delete.setGravity(Gravity.CENTER);
            delete.setTextColor(Color.WHITE);
            delete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            GradientDrawable badge = new GradientDrawable();
            badge.setShape(GradientDrawable.OVAL);
            badge.setColor(Color.argb(0xB0, 0, 0, 0));
            delete.setBackground(badge);
            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(dp(20), dp(20),
                    Gravity.TOP | Gravity.END);
            cell.addView(delete, badgeParams);
            final ViewHolder holder = new ViewHolder(cell) {
            };
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up at click time because cells are reused and shift
                    // after deletes. NO_POSITION means the adapter cannot place this cell right
                    // now.
                    int position = holder.getAdapterPosition();
                    if (position != NO_POSITION && position < mPictures.size()) {
                        mPictures.remove(position);
                        // A full refresh, since removing a picture below the maximum can bring the
                        // add cell back.
                        notifyDataSetChanged();
                    }
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The add cell has nothing to bind.
            if (getItemViewType(position) != TYPE_PICTURE) {
                return;
            }
            ImageView image = (ImageView) ((ViewGroup) holder.itemView).getChildAt(0);
            // Glide loads the stored string, a path or content URI, cropped to fill the cell.
            Glide.with(image.getContext()).load(mPictures.get(position)).centerCrop().into(image);
        }
    }
}
