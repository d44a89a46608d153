/*
 * Feeds a RecyclerView with clothing items shown as thumbnails, followed by one trailing cell that
 * shows a fixed coming-soon image. setData supplies the list, setType sets the value passed back
 * with clicks, and setOnItemClickListener must be called before any item is tapped. Tapping an
 * item makes it the only one with status 1, reports the type and position, and redraws every row.
 * tellAdapterBuySuccess raises a flag that the next bind of the selected item uses to mark that
 * item bought.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.bean.CharacterListBean;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.GlideUtil;

import java.util.List;

public class MyImageAdapter extends RecyclerView.Adapter {

    private List<CharacterListBean.DataBean.ClothesListBean> mData;

    private OnItemClickListener listener;
    /**
     * Passed unchanged as the first argument of onItemClick and read nowhere else.
     */
    private int mType;
    private int selectPosition;
    private boolean isBuySuccess;

    public void setType(int type) {
        this.mType = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_image, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The extra cell counted by getItemCount has no element in mData, so it gets fixed
        // content. Every per-item decoration is reset because a recycled holder may still show a
        // previous item's overlay, labels or mask.
        if (position == getItemCount() - 1) {
            ItemViewHolder holder1 = ((ItemViewHolder) holder);

            GlideUtil.loadImage(R.drawable.ic_coming_soon, holder1.mImage);
            holder1.mImage1.setVisibility(View.GONE);
            holder1.mImage.setBackground(null);
            holder1.mImageMask.setVisibility(View.GONE);
            holder1.mImageStatus1.setImageBitmap(null);
            holder1.mImageStatus2.setImageBitmap(null);

            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            return;
        }
        ItemViewHolder holder1 = ((ItemViewHolder) holder);
        final CharacterListBean.DataBean.ClothesListBean clothesListBean = mData.get(position);
        GlideUtil.loadImage(Api.PICTRUENET + clothesListBean.getThumbnail_image(), holder1.mImage);


        // mImage1 is visible for any status other than 0, and the click handler below sets 1 on
        // exactly one item.
        if (clothesListBean.getStatus() == 0) {
            holder1.mImage1.setVisibility(View.GONE);
        } else {
            holder1.mImage1.setVisibility(View.VISIBLE);
        }

        holder1.mImage.setBackgroundResource(R.drawable.shape_bg_item_image);

        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every status first keeps at most one item selected.
                // notifyDataSetChanged then rebinds all rows, so the old selection's overlay
                // disappears.
                for (CharacterListBean.DataBean.ClothesListBean bean : mData) {
                    bean.setStatus(0);
                }
                clothesListBean.setStatus(1);
                listener.onItemClick(mType, position);
                notifyDataSetChanged();
            }
        });

        // The flag is cleared only when the row being bound is the selected one. Rows bound
        // earlier in the same pass leave it set; the selected row is then marked bought, which
        // hides its mask further down.
        if (isBuySuccess) {// 购买成功，刷新界面
            if (clothesListBean.getStatus() == 1) {
                clothesListBean.setIs_buy(1);
                isBuySuccess = false;
            }
        }

        // 档次（1：普通，2：高档）
        if (clothesListBean.getGrade() == 1) {
            holder1.mImageStatus1.setImageResource(R.drawable.ic_label_normal);
        } else if (clothesListBean.getGrade() == 2) {
            holder1.mImageStatus1.setImageResource(R.drawable.ic_label_high);
        } else {
            holder1.mImageStatus1.setImageBitmap(null);
        }

        // 新品标示（0：不是，1：是）
        if (clothesListBean.getIs_new() == 0) {
            holder1.mImageStatus2.setImageBitmap(null);
        } else if (clothesListBean.getIs_new() == 1) {
            holder1.mImageStatus2.setImageResource(R.drawable.ic_label_new);
        } else {
            holder1.mImageStatus2.setImageBitmap(null);
        }

        // 收费类型（0：免费，1：付费）
        if (clothesListBean.getIs_payment() == 0) { // 免费无虚化
            holder1.mImageMask.setVisibility(View.GONE);
        } else if (clothesListBean.getIs_payment() == 1) {
            // A paid item keeps its mask until it is bought. An is_payment value other than 0 or 1
            // leaves the mask as the recycled holder had it.
            if (clothesListBean.getIs_buy() == 0) { // 未购买
                holder1.mImageMask.setVisibility(View.VISIBLE);
            } else {
                holder1.mImageMask.setVisibility(View.GONE);
            }
        }
    }

    public void tellAdapterBuySuccess() {
        isBuySuccess = true;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // Adds one row for the trailing cell, so 4 items give 5 rows. A null list gives 0 rows,
        // and then even the trailing cell is not shown.
        return mData != null ? mData.size() + 1 : 0;
    }

    /**
     * Stores the caller's list itself, and click handling writes statuses into its elements. The
     * adapter is not notified here.
     */
    public void setData(List<CharacterListBean.DataBean.ClothesListBean> list) {
        mData = list;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.image1)
        ImageView mImage1;
        @BindView(R.id.image_status_1)
        ImageView mImageStatus1;
        @BindView(R.id.image_status_2)
        ImageView mImageStatus2;
        @BindView(R.id.image_mask)
        ImageView mImageMask;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int type, int position);
    }
}
