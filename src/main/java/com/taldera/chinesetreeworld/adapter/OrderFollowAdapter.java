/*
 * Lays out an order's shipment tracking as a RecyclerView list of mixed rows: a head row with
 * carrier and waybill number, a sending row, and logistics event rows in two layouts. Each
 * ItemModel in dataList carries a type and a data object. getItemViewType returns the type,
 * onCreateViewHolder maps it to a layout and holder, and onBindViewHolder casts the data according
 * to that same type. setData swaps in the caller's list without notifying, so the caller must
 * notify the adapter afterwards. Event rows stretch their mView line to the row's measured height
 * once layout has run.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.bean.ItemModel;
import com.taldera.chinesetreeworld.bean.OrderFollowBean;

import java.util.ArrayList;
import java.util.List;

public class OrderFollowAdapter extends RecyclerView.Adapter {

    /**
     * Starts as an empty list, so getItemCount returns 0 before setData is called.
     */
    private List<ItemModel> dataList = new ArrayList<>();

    private OrderFollowBean mOrderFollowBean;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // HEAD, TITLE, ITEM_TYPE_ONE and ITEM_TYPE_TWO each get their own layout. The last two
        // share DescViewHolder, so both layouts must carry its six ids. Any other type returns
        // null, so dataList must hold only these four types.
        if (viewType == ItemModel.HEAD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_follow, parent, false);
            return new TitleViewHolder(view);
        } else if (viewType == ItemModel.TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_follow_sending, parent, false);
            return new SendViewHolder(view);
        } else if (viewType == ItemModel.ITEM_TYPE_ONE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_follow_order, parent, false);
            return new DescViewHolder(view);
        } else if (viewType == ItemModel.ITEM_TYPE_TWO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_follow_order_point, parent, false);
            return new DescViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == ItemModel.HEAD) {
            // For a HEAD row the data is the whole OrderFollowBean. A null bean shows dashes in
            // both fields and returns before anything else is read.
            OrderFollowBean data = (OrderFollowBean) dataList.get(position).data;
            TitleViewHolder viewHolder = (TitleViewHolder) holder;
            if (data == null) {
                viewHolder.mTvCompany.setText("-- --");
                viewHolder.mTvOrderNumber.setText("-- --");
                return;
            }
            OrderFollowBean.DataBean data1 = data.getData();
            viewHolder.mTvCompany.setText(data1.getCompany());
            viewHolder.mTvOrderNumber.setText(data1.getWaybill());
        } else if (getItemViewType(position) == ItemModel.TITLE) {
            // the sending row has nothing to bind
        } else if (getItemViewType(position) == ItemModel.ITEM_TYPE_ONE) {
            final DescViewHolder viewHolder = (DescViewHolder) holder;

            // For event rows the data is one LogisticsBean. Its title, accept time and remark go
            // straight into the text views.
            OrderFollowBean.DataBean.LogisticsBean model = (OrderFollowBean.DataBean.LogisticsBean) dataList.get(position).data;
            viewHolder.mTvTitle.setText(model.getTitle());
            viewHolder.mTvTime.setText(model.getAccept_time());
            viewHolder.mTvDesc.setText(model.getRemark());

            // The line view's layout params are kept and changed in place by the listener below. A
            // new listener is added on every bind. A row measured at 120 px sets mView to 120,
            // then the next layout pass sees 120 == 120 and the listener removes itself.
            final ViewGroup.LayoutParams layoutParams = viewHolder.mView.getLayoutParams();
            viewHolder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int height = viewHolder.itemView.getHeight();
                    // Only a changed height is set: setting it lays the row out again, which
                    // would call this listener once more, without end.
                    if (layoutParams.height == height) {
                        viewHolder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        return;
                    }

                    layoutParams.height = height;//动态修改View的高度
                    viewHolder.mView.setLayoutParams(layoutParams);
                }
            });

            // Icon by opcode: 30–53 and 54–79 each have one icon for the top row (position 0) and
            // another for later rows. 80 and above use one icon. Below 30 the layout's placeholder is restored.
            if (model.getOpcode() >= 30 && model.getOpcode() < 54) {
                // position is the adapter position, so the top-row icon goes to an event only when
                // that event is item 0 of dataList overall.
                if (position == 0) {
                    viewHolder.mImage.setImageResource(R.drawable.ic_logistics_3);
                } else
                    viewHolder.mImage.setImageResource(R.drawable.ic_logistics_4);
            } else if (model.getOpcode() >= 54 && model.getOpcode() < 80) {
                if (position == 0) {
                    viewHolder.mImage.setImageResource(R.drawable.ic_logistics_1);
                } else
                    viewHolder.mImage.setImageResource(R.drawable.ic_logistics_2);
            } else if (model.getOpcode() >= 80) {
                viewHolder.mImage.setImageResource(R.drawable.ic_logistics_5);
            } else {
                viewHolder.mImage.setImageResource(R.drawable.placeholder);
            }

        } else if (getItemViewType(position) == ItemModel.ITEM_TYPE_TWO) {
            // The second event layout uses the same height-matching listener, but no title or icon
            // is set. mTvTitle and mImage therefore keep whatever the layout gives them.
            final DescViewHolder viewHolder = (DescViewHolder) holder;
            OrderFollowBean.DataBean.LogisticsBean model = (OrderFollowBean.DataBean.LogisticsBean) dataList.get(position).data;
            viewHolder.mTvTime.setText(model.getAccept_time());
            viewHolder.mTvDesc.setText(model.getRemark());
            final ViewGroup.LayoutParams layoutParams = viewHolder.mView.getLayoutParams();
            viewHolder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    int height = viewHolder.itemView.getHeight();
                    if (layoutParams.height == height) {
                        viewHolder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        return;
                    }
                    layoutParams.height = height;//动态修改View的高度
                    viewHolder.mView.setLayoutParams(layoutParams);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the type straight from the model. RecyclerView passes this value to
        // onCreateViewHolder as viewType, and onBindViewHolder checks it again to pick the cast.
        return dataList.get(position).type;
    }

    @Override
    public int getItemCount() {
        // Counts every model, including head and sending rows, so event positions are offset by
        // those rows.
        return dataList.size();
    }

    /**
     * Head-row holder; the constructor fills its four fields from itemView through ButterKnife.
     */
    static
    class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text1)
        TextView mText1;
        @BindView(R.id.tv_company)
        TextView mTvCompany;
        @BindView(R.id.text2)
        TextView mText2;
        @BindView(R.id.tv_order_number)
        TextView mTvOrderNumber;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the sending row. onBindViewHolder writes nothing to it, so its text comes from
     * the layout.
     */
    static
    class SendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView mText;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        SendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shared by both event layouts. mView is the line whose height the layout listener matches to
     * the row.
     */
    static
    class DescViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.gray_point)
        TextView mGrayPoint;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_desc)
        TextView mTvDesc;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.view)
        View mView;

        DescViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the list by reference and makes no notify call. Later edits to the caller's list
     * change what the adapter shows.
     */
    public void setData(List<ItemModel> list) {
        this.dataList = list;
    }
}
