/*
 * Shows a list of addresses in a RecyclerView and reports row actions to the activity that created
 * it. setAddressListBean supplies the list, onBindViewHolder fills each row and stores the row's
 * index as a tag on the name view, and ManageViewHolder reads that tag back when select, delete or
 * edit is tapped and calls the matching OnMyItemClickListener method. The adapter itself never
 * changes the list; it only reports positions.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.store.AddressManagerActivity;
import com.taldera.chinesetreeworld.bean.AddressListBean;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter {

    /**
     * Null until setAddressListBean is called; getItemCount reports 0 in that case, so
     * onBindViewHolder is not reached with a null list.
     */
    private List<AddressListBean.DataBeanX.DataBean> mData;
    /**
     * Each adapter holds its own listener. The activity that constructed the adapter receives
     * clicks from its rows.
     */
    OnMyItemClickListener listener;

    /**
     * The activity is stored as the listener, so AddressManagerActivity has to implement
     * OnMyItemClickListener.
     */
    public AddressAdapter(AddressManagerActivity listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(viewGroup.getContext(), R.layout.item_address_manager, null);
        ManageViewHolder mManageViewHolder = new ManageViewHolder(view);
        return mManageViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ManageViewHolder mHolder = (ManageViewHolder) viewHolder;

        AddressListBean.DataBeanX.DataBean data = mData.get(i);
        // The index is rewritten on every bind, so a recycled holder reports the row it shows now,
        // e.g. a holder moved from row 0 to row 7 sends 7 on its next tap.
        mHolder.mTvUsername.setTag(i);
        mHolder.mTvUsername.setText(data.getConsignee());//收件人名字
        // Concatenating with an empty string hands setText a String, whatever type getMobile
        // returns.
        mHolder.mTvPhoneNum.setText("" + data.getMobile());//手机号
        mHolder.mTvContext.setText(data.getAddress_info());//详细地址
        // Every bind sets one of the two icons, so a recycled row never keeps the previous row's
        // selection image.
        if (data.isSelected()) {
            mHolder.mImageSelect.setImageResource(R.drawable.ic_selected);
        } else {
            mHolder.mImageSelect.setImageResource(R.drawable.ic_unselected);
        }

    }

    @Override
    public int getItemCount() {
        // Counting 0 for a null list lets the adapter be attached before any data arrives.
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }

    /**
     * Only the reference is stored and no notify call is made, so the caller must refresh the
     * adapter after setting or changing the list.
     */
    public void setAddressListBean(List<AddressListBean.DataBeanX.DataBean> mData) {
        this.mData = mData;
    }

    class ManageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_username)
        TextView mTvUsername;
        @BindView(R.id.tv_phone_num)
        TextView mTvPhoneNum;
        @BindView(R.id.tv_context)
        TextView mTvContext;
        @BindView(R.id.image_select)
        ImageView mImageSelect;
        @BindView(R.id.tv_delete)
        TextView mTvDelete;
        @BindView(R.id.tv_edit)
        TextView mTvEdit;
        /**
         * Last position read from the tag; it is overwritten on every click before being passed to
         * the listener.
         */
        int position;

        ManageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.rl_select, R.id.image_select, R.id.tv_delete, R.id.tv_edit})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.rl_select:
                case R.id.image_select:
                    // The tag was set as an int in onBindViewHolder, so it unboxes to the row
                    // index of the current data.
                    position = (Integer) mTvUsername.getTag();
                    listener.onSelect(position);
                    break;
                case R.id.tv_delete:
                    position = (Integer) mTvUsername.getTag();
                    listener.onDelete(position);
                    break;
                case R.id.tv_edit:
                    position = (Integer) mTvUsername.getTag();
                    listener.onEdit(position);

                    break;
            }
        }
    }

    /**
     * Each method receives the index into the list last given to setAddressListBean.
     */
    public interface OnMyItemClickListener {
        void onSelect(int position);
        void onDelete(int position);
        void onEdit(int position);
    }
}
