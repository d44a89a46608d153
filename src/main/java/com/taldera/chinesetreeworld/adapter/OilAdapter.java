/*
 * Shows a list of cards of one kind, set by the constructor's type, followed by a trailing add
 * row. setCardList replaces the list from a CardListBean and uses its data only when its error
 * code is 0. Both row kinds report taps through one onItemClick callback whose first argument
 * tells them apart: 1 means a card, with its id and default flag, and 2 means the add row, with -1
 * for both.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.bean.CardListBean;

import java.util.List;

public class OilAdapter extends RecyclerView.Adapter {
    private List<CardListBean.DataBean> mData;
    /**
     * A value of 1 selects one image for every card row and any other value selects the other
     * image. The value is also passed back in each click.
     */
    private int oilType;
    OnItemClickListener listener;


    public OilAdapter(int type) {
        oilType = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 501) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_oil, parent, false);
            return new ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add, parent, false);
            return new AddViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The last position is always the add row, matching getItemViewType, so the cast to
        // AddViewHolder holds.
        if (position == getItemCount() - 1) {
            AddViewHolder holder1 = ((AddViewHolder) holder);
            holder1.mTvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(2, oilType,-1,-1);
                }
            });
        } else {
            ItemViewHolder holder1 = ((ItemViewHolder) holder);
            final CardListBean.DataBean dataBean = mData.get(position);
            holder1.mTvCardName.setText(dataBean.getCode_name());
            holder1.mTvCardNumber.setText(dataBean.getCode());
            if (oilType == 1) {
                holder1.mImage.setImageResource(R.drawable.ic_sinopec);
            } else {
                holder1.mImage.setImageResource(R.drawable.ic_cnpc);
            }
            // Any is_default value other than 0 shows the marker.
            if (dataBean.getIs_default() == 0) {
                holder1.mImageDefault.setVisibility(View.GONE);
            } else {
                holder1.mImageDefault.setVisibility(View.VISIBLE);
            }

            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(1,oilType,dataBean.getId(),dataBean.getIs_default());
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The add row is counted even with no list, so 3 cards give 4 rows and a null list gives
        // 1.
        return mData != null ? mData.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 500 for the add row and 501 for cards. onCreateViewHolder tests only for 501, so
        // any other type gets the add layout.
        if (position == getItemCount() - 1) {
            return 500;
        } else {
            return 501;
        }
    }

    public void setCardList(CardListBean bean) {
        // A non-zero error drops any earlier list, leaving only the add row.
        if (bean.getError() == 0) {
            mData = bean.getData();
        } else {
            mData = null;
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_default)
        ImageView mImageDefault;
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.tv_card_name)
        TextView mTvCardName;
        @BindView(R.id.tv_card_number)
        TextView mTvCardNumber;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class AddViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_add)
        TextView mTvAdd;

        AddViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int type, int oilType,int id,int isDefault);
    }
}
