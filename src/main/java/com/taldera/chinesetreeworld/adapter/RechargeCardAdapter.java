/*
 * Shows purchasable cards in a RecyclerView from one of five lists, tracks which card is selected,
 * and reports taps to an OnItemClickListener. Only the first non-null list is used, in the order
 * recharge list, charge goods, rename, VIP, SVIP. getItemCount and onBindViewHolder check the
 * lists in that same order, so counts and rows match. Each list kind has its own selection index,
 * which is compared against the position when binding to show or hide the mImage marker. The
 * setters store the list reference only, so the caller triggers a refresh after setting data.
 */
package com.taldera.chinesetreeworld.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.bean.RechargeCenterBean;
import com.taldera.chinesetreeworld.bean.RechargeListBean;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.GlideUtil;

import java.util.List;

public class RechargeCardAdapter extends RecyclerView.Adapter {
    private List<RechargeListBean.DataBean> mData;
    private List<RechargeCenterBean.DataBean.ChargeGoodsBean> mRechargeCenterBean;
    private List<RechargeCenterBean.DataBean.RenameGoodsBean> mRenameBean;
    private List<RechargeCenterBean.DataBean.VipGoodsBean> mVipBean;
    private List<RechargeCenterBean.DataBean.SvipGoodsBean> mSvipBean;

    /**
     * Selected position for the recharge-list and charge-goods rows; -1 matches no position, so no
     * marker shows until a tap.
     */
    public int selected = -1;
    /**
     * Selection indexes for the rename and VIP lists, with the same -1 meaning as selected.
     */
    public int selectedRename = -1;
    public int selectedVip = -1;
    public int selectedSvip;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row type shares the item_recharge_card layout; viewType is not consulted.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_card, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Stores the reference without notifying; it is consulted only while the recharge list from
     * setRechargeListBean is null.
     */
    public void setRechargeCenterBean(List<RechargeCenterBean.DataBean.ChargeGoodsBean> goods) {
        mRechargeCenterBean = goods;
    }

    public void setRenameBean(List<RechargeCenterBean.DataBean.RenameGoodsBean> renameBean) {
        mRenameBean = renameBean;
    }

    public void setVipBean(List<RechargeCenterBean.DataBean.VipGoodsBean> vipBean) {
        mVipBean = vipBean;
    }

    public void setSvipBean(List<RechargeCenterBean.DataBean.SvipGoodsBean> svipBean) {
        mSvipBean = svipBean;
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * type tells which list the tap came from: 0 for the recharge list or charge goods, 1 rename,
     * 2 VIP, 3 SVIP; id receives the adapter position, not a goods id. For example, a tap on the
     * third rename card calls onCardClick(1, 2).
     */
    public interface OnItemClickListener {
        void onCardClick(int type, int id);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Branches mirror getItemCount: the first non-null list wins, so the row is read from the
        // same list whose size was counted.
        if (mData != null) {
            RechargeListBean.DataBean bean = mData.get(position);
            itemHolder.mTvBean.setText(bean.getCoin());
            itemHolder.mTvPrice.setText(bean.getShop_price());
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called before the selection changes, then every row is
                    // rebound so the marker moves off the previously selected card.
                    listener.onCardClick(0, position);
                    selected = position;
                    notifyDataSetChanged();
                }
            });

            // Visibility is set in both branches because holders are recycled; otherwise a holder
            // that showed the marker at another position would keep it.
            if (selected == position) {
                itemHolder.mImage.setVisibility(View.VISIBLE);
            } else {
                itemHolder.mImage.setVisibility(View.GONE);
            }
            // The image path is appended to Api.PICTRUENET and loaded into mImageBg, with
            // bg_recharge_card_1 passed as the drawable resource.
            GlideUtil.loadImage(Api.PICTRUENET + bean.getOriginal_img(), itemHolder.mImageBg, R.drawable.bg_recharge_card_1);
        } else if (mRechargeCenterBean != null) {
            RechargeCenterBean.DataBean.ChargeGoodsBean bean = mRechargeCenterBean.get(position);
            itemHolder.mTvBean.setText(bean.getCoin());
            itemHolder.mTvPrice.setText(bean.getShop_price());
            // This tap updates selected without requesting a rebind; the marker changes on the
            // next refresh of the adapter.
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCardClick(0, position);
                    selected = position;
                }
            });
            itemHolder.mTvSubName.setText(bean.getGoods_subname() );
            if (selected == position) {
                itemHolder.mImage.setVisibility(View.VISIBLE);
            } else {
                itemHolder.mImage.setVisibility(View.GONE);
            }
            GlideUtil.loadImage(Api.PICTRUENET + bean.getOriginal_img(), itemHolder.mImageBg, R.drawable.bg_recharge_card_1);
        } else if (mRenameBean != null) {
            RechargeCenterBean.DataBean.RenameGoodsBean bean = mRenameBean.get(position);
            // Rename, VIP and SVIP rows fill mText with the goods name instead of filling mTvBean
            // with a coin count.
            itemHolder.mText.setText(bean.getGoods_name());
            itemHolder.mTvPrice.setText(bean.getShop_price());
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCardClick(1, position);
                    selectedRename = position;
                }
            });
            itemHolder.mTvSubName.setText(bean.getGoods_subname());
            if (selectedRename == position) {
                itemHolder.mImage.setVisibility(View.VISIBLE);
            } else {
                itemHolder.mImage.setVisibility(View.GONE);
            }
            GlideUtil.loadImage(Api.PICTRUENET + bean.getOriginal_img(), itemHolder.mImageBg, R.drawable.bg_recharge_card_1);

        } else if (mVipBean != null) {
            RechargeCenterBean.DataBean.VipGoodsBean bean = mVipBean.get(position);
            itemHolder.mText.setText(bean.getGoods_name());
            itemHolder.mTvPrice.setText(bean.getShop_price());
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCardClick(2, position);
                    selectedVip = position;
                }
            });
            itemHolder.mTvSubName.setText(bean.getGoods_subname() );
            if (selectedVip == position) {
                itemHolder.mImage.setVisibility(View.VISIBLE);
            } else {
                itemHolder.mImage.setVisibility(View.GONE);
            }
            GlideUtil.loadImage(Api.PICTRUENET + bean.getOriginal_img(), itemHolder.mImageBg, R.drawable.bg_recharge_card_1);
        } else if (mSvipBean != null) {
            RechargeCenterBean.DataBean.SvipGoodsBean bean = mSvipBean.get(position);
            itemHolder.mText.setText(bean.getGoods_name());
            itemHolder.mTvPrice.setText(bean.getShop_price());
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCardClick(3, position);
                    selectedSvip = position;
                }
            });
            itemHolder.mTvSubName.setText(bean.getGoods_subname() );
            if (selectedSvip == position) {
                itemHolder.mImage.setVisibility(View.VISIBLE);
            } else {
                itemHolder.mImage.setVisibility(View.GONE);
            }
            GlideUtil.loadImage(Api.PICTRUENET + bean.getOriginal_img(), itemHolder.mImageBg, R.drawable.bg_recharge_card_1);
        }
    }

    /**
     * Returns the size of the first non-null list, in the same order onBindViewHolder checks, or 0
     * when all five are null.
     */
    @Override
    public int getItemCount() {
        if (mData != null) {
            return mData.size();
        }
        else if (mRechargeCenterBean != null){
            return mRechargeCenterBean.size();
        }
        else if (mRenameBean != null){
            return mRenameBean.size();
        }
        else if (mVipBean != null){
            return mVipBean.size();
        }
        else if (mSvipBean != null){
            return mSvipBean.size();
        }
        return 0;
    }

    /**
     * Takes the list only when getError() is 0; any other value leaves mData as it was, either
     * null or an earlier list.
     */
    public void setRechargeListBean(RechargeListBean bean) {
        if (bean.getError() == 0) {
            mData = bean.getData();
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.image_bg)
        ImageView mImageBg;
        @BindView(R.id.text)
        TextView mText;
        @BindView(R.id.tv_bean)
        TextView mTvBean;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.card)
        RelativeLayout mCard;
        @BindView(R.id.tv_sub_name)
        TextView mTvSubName;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
