/*
 * Lists saved addresses in a RecyclerView and marks the selected one with a check image. The
 * selected id is the mId given to setAddressListBean, or the stored "selectedId" preference when
 * mId is -1. A row tap hands that row's bean to the activity through onSelected. The edit label
 * opens EditAddressActivity with the bean passed as the "dataBean" extra.
 */
package com.taldera.chinesetreeworld.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.store.ChoiceAddressActivity;
import com.taldera.chinesetreeworld.activity.store.EditAddressActivity;
import com.taldera.chinesetreeworld.bean.AddressListBean;
import com.taldera.chinesetreeworld.utils.PreferenceUtils;

import java.util.List;

public class ChoiceAddressAdapter extends RecyclerView.Adapter{
    OnItemClickListener listener;
    private List<AddressListBean.DataBeanX.DataBean> mData;
    private int mId;

    /**
     * The activity must implement OnItemClickListener, since it is stored as the listener.
     */
    public ChoiceAddressAdapter(ChoiceAddressActivity listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_address_choice,null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final MyViewHolder viewHolder = (MyViewHolder) holder;
        // mData is non-null here, because getItemCount returns 0 while it is unset.
        final AddressListBean.DataBeanX.DataBean dataBean = mData.get(position);

        //设置值
        viewHolder.mUsername.setText(dataBean.getConsignee() + "  " + dataBean.getMobile());
        viewHolder.mTvContext.setText(dataBean.getAddress_info());
        //得到选中的id,判断是不是点的自己
        int id = PreferenceUtils.getInt("selectedId");
        int selectedId;
        // An mId of -1 means use the stored preference. For example, mId 5 marks id 5 whatever is
        // stored, while mId -1 with a stored 7 marks id 7.
        if (mId!=-1){
            selectedId=mId;
        }else {
            selectedId=id;
        }
        if (dataBean.getId()==selectedId){
            viewHolder.mImageSelect.setImageResource(R.drawable.ic_selected);
            viewHolder.mImageSelect.setVisibility(View.VISIBLE);
        }else {
            // Hiding the image here matters because holders are recycled: a holder that once
            // showed the check must not keep it on another address.
            viewHolder.mImageSelect.setVisibility(View.GONE);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSelected(dataBean);
            }
        });

        viewHolder.mTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context comes from the label view, so the activity starts from the context
                // the row was inflated in.
                Context context = viewHolder.mTvEdit.getContext();
                Intent intent = new Intent(context, EditAddressActivity.class);
                intent.putExtra("dataBean",dataBean);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }

    /**
     * Pass -1 as id to fall back on the stored preference. The method does not notify the adapter
     * of the new list.
     */
    public void setAddressListBean(AddressListBean bean,int id) {
        this.mId=id;
        mData = bean.getData().getData();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_select)
        ImageView mImageSelect;
        @BindView(R.id.username)
        TextView mUsername;
        @BindView(R.id.tv_context)
        TextView mTvContext;
        @BindView(R.id.tv_edit)
        TextView mTvEdit;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        //条目的选择
        void onSelected(AddressListBean.DataBeanX.DataBean dataBean);
    }

}
