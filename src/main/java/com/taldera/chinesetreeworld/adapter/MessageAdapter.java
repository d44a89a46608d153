/*
 * Shows a message list mixed with year separators. The caller supplies ItemModel rows through
 * setData, and getItemViewType returns each row's own type. onCreateViewHolder picks the year or
 * message layout by that type, and onBindViewHolder casts the holder and data to match. Message
 * times drop their year in subTime.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.bean.ItemModel;
import com.taldera.chinesetreeworld.bean.MessageBean;

import java.util.List;

/**
 * Message list: ItemModel.ITEM rows carry a MessageBean DataBean, ItemModel.TITLE rows carry the
 * year (an Integer) and separate the messages of one year from the next.
 */
public class MessageAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; it is null before setData, which gives an empty list.
     */
    private List<ItemModel> mData;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // TITLE gets the year layout; every other type gets the message layout.
        if (viewType == ItemModel.TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_year, parent, false);
            return new YearViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemModel itemModel = mData.get(position);
        if (itemModel.type == ItemModel.TITLE) {
            ((YearViewHolder) holder).mTvYear.setText(itemModel.data + "年");
        } else {
            MessageViewHolder viewHolder = (MessageViewHolder) holder;
            // This cast holds only while every non-TITLE row carries a MessageBean DataBean.
            MessageBean.DataBeanX.DataBean dataBean = (MessageBean.DataBeanX.DataBean) itemModel.data;
            viewHolder.mTvContent.setText(dataBean.getContent());
            viewHolder.mTvTime.setText(subTime(dataBean.getCreated_at()));
        }
    }

    /** "2024-05-06 12:30:15" -> "05-06 12:30": the year is shown by the separators. */
    private static String subTime(String time) {
        if (time == null) {
            return "";
        }
        // Text shorter than 16 characters, or without a '-' after its first four, is returned
        // unchanged; for example "12:30" stays as it is.
        if (time.length() >= 16 && time.charAt(4) == '-') {
            return time.substring(5, 16);
        }
        return time;
    }

    @Override
    public int getItemViewType(int position) {
        // The row's own type is the view type, so onCreateViewHolder and onBindViewHolder take the
        // same branch for a row.
        return mData.get(position).type;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Keeps the caller's list itself; the caller notifies the adapter after changing it.
     */
    public void setData(List<ItemModel> data) {
        mData = data;
    }

    static class YearViewHolder extends RecyclerView.ViewHolder {
        TextView mTvYear;

        YearViewHolder(View view) {
            super(view);
            mTvYear = view.findViewById(R.id.tv_year);
        }
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView mTvContent;
        TextView mTvTime;

        MessageViewHolder(View view) {
            super(view);
            mTvContent = view.findViewById(R.id.tv_content);
            mTvTime = view.findViewById(R.id.tv_time);
        }
    }
}
