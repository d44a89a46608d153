/*
 * Shows one list of purchasable goods as cards, followed by two fixed payment-option rows, in a
 * RecyclerView, and reports taps to an OnItemClickListener. A caller fills one of five goods lists
 * through its setter. getItemCount and onBindViewHolder each use the first non-null list, but they
 * check in different orders, so they read the same list only when a single one is set. Row
 * position alone decides the view type. The shared indices selected and selectPayPosition decide
 * which card and which payment row show a check mark when bound. Click handlers call the listener
 * without a null check.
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
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.GlideUtil;

import java.util.List;

public class VoucherAdapter extends RecyclerView.Adapter {
    /**
     * These lists are alternatives: whichever is non-null first, in the order each method checks,
     * supplies the goods rows.
     */
    private List<RechargeCenterBean.DataBean.SvipGoodsBean> mSvip_goods;
    private List<RechargeCenterBean.DataBean.VipGoodsBean> mVip_goods;
    private List<RechargeCenterBean.DataBean.ChargeGoodsBean> mCharge_goods;
    private List<RechargeCenterBean.DataBean.RenameGoodsBean> mRename_goods;
    private List<RechargeCenterBean.DataBean.MoneyGoodsBean> mMoney_goods;
    private OnItemClickListener listener;

    /**
     * Position of the goods card whose mImage marker is visible. Its default of 0 marks the first
     * card before any tap.
     */
    public int selected = 0;

    /**
     * Zero acts as "not chosen yet". The first bind of a payment row replaces it with the upper
     * payment row's position.
     */
    private int selectPayPosition;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 from getItemViewType means a goods card; type 2 falls to the else branch and gets
        // a payment row.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_card, parent, false);
            return new ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_mode, parent, false);
            return new CardViewHolder(view);
        }
    }

    // The last two rows are the payment options, everything before them is a goods card
    @Override
    public int getItemViewType(int position) {
        // With 3 goods the count is 5, so positions 3 and 4 return type 2 and positions 0 to 2
        // return type 1.
        if (position >= getItemCount() - 2) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position >= getItemCount() - 2) {
            // Defaults the choice to the upper payment row. With 3 goods, getItemCount() - 2 gives
            // 3.
            if (selectPayPosition == 0) {
                selectPayPosition = getItemCount() - 2;
            }
            CardViewHolder cardHolder = (CardViewHolder) holder;
            // Only the last row hides mView1 and mTvTitle, and it gets its own label and icon. The
            // row above shows both views again, because recycled holders may carry the hidden
            // state.
            if (position == getItemCount() - 1) {
                cardHolder.mView1.setVisibility(View.GONE);
                cardHolder.mTvTitle.setVisibility(View.GONE);
                cardHolder.mTvName.setText("支付宝支付");
                cardHolder.mImage.setImageResource(R.drawable.ic_alipay_pay);
                cardHolder.mImagePay.setImageResource(R.drawable.ic_unselected_pay);
            } else {
                cardHolder.mView1.setVisibility(View.VISIBLE);
                cardHolder.mTvTitle.setVisibility(View.VISIBLE);
                cardHolder.mTvName.setText("微信支付");
                cardHolder.mImage.setImageResource(R.drawable.ic_wechat_pay);
                cardHolder.mImagePay.setImageResource(R.drawable.ic_unselected_pay);
            }

            // This runs after the branches above, so for the chosen row it overwrites their
            // unselected image with the selected one.
            if (selectPayPosition == position) {
                cardHolder.mImagePay.setImageResource(R.drawable.ic_selected_pay);
            } else {
                cardHolder.mImagePay.setImageResource(R.drawable.ic_unselected_pay);
            }

            cardHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores the tapped row, then sends 1 to onPay for the last row and 0 for the
                    // one above. notifyDataSetChanged rebinds every row so the mark moves and each
                    // handler gets the current position again.
                    selectPayPosition = position;
                    if (position == getItemCount() - 1) {
                        listener.onPay(1);
                    } else {
                        listener.onPay(0);
                    }
                    notifyDataSetChanged();
                }
            });
        } else {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Checks run charge, rename, vip, svip, money, while getItemCount checks svip first.
            // position stays below getItemCount() - 2, so it indexes the list only when both
            // methods pick the same list.
            if (mCharge_goods != null) {
                RechargeCenterBean.DataBean.ChargeGoodsBean bean = mCharge_goods.get(position);
                // Only the charge kind writes the coin value to mTvBean; every other kind writes
                // its goods name to mText.
                itemHolder.mTvBean.setText(bean.getCoin());
                itemHolder.mTvPrice.setText(bean.getShop_price());
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The card tap reports type 2 and updates selected, but it calls no notify
                        // method. The card marker therefore redraws only on a later rebind, such
                        // as the one a payment-row tap triggers.
                        listener.onCardClick(2, position);
                        selected = position;

                    }
                });
                itemHolder.mTvSubName.setText(bean.getGoods_subname());
                // The stored image path is appended to Api.PICTRUENET before loading into
                // mImageBg.
                GlideUtil.loadImage(Api.PICTRUENET + bean.getOriginal_img(), itemHolder.mImageBg, R.drawable.bg_recharge_card_1);
            } else if (mRename_goods != null) {
                RechargeCenterBean.DataBean.RenameGoodsBean bean = mRename_goods.get(position);
                itemHolder.mText.setText(bean.getGoods_name());
                itemHolder.mTvPrice.setText(bean.getShop_price());
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onCardClick(3, position);
                        selected = position;

                    }
                });
                itemHolder.mTvSubName.setText(bean.getGoods_subname());
                GlideUtil.loadImage(Api.PICTRUENET + bean.getOriginal_img(), itemHolder.mImageBg, R.drawable.bg_recharge_card_1);
            } else if (mVip_goods != null) {
                RechargeCenterBean.DataBean.VipGoodsBean bean = mVip_goods.get(position);
                itemHolder.mText.setText(bean.getGoods_name());
                itemHolder.mTvPrice.setText(bean.getShop_price());
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onCardClick(1, position);
                        selected = position;
                    }
                });
                itemHolder.mTvSubName.setText(bean.getGoods_subname());
                GlideUtil.loadImage(Api.PICTRUENET + bean.getOriginal_img(), itemHolder.mImageBg, R.drawable.bg_recharge_card_1);
            } else if (mSvip_goods != null) {
                RechargeCenterBean.DataBean.SvipGoodsBean bean = mSvip_goods.get(position);
                itemHolder.mText.setText(bean.getGoods_name());
                itemHolder.mTvPrice.setText(bean.getShop_price());
                GlideUtil.loadImage(Api.PICTRUENET + bean.getOriginal_img(), itemHolder.mImageBg, R.drawable.bg_recharge_card_1);
                itemHolder.mTvSubName.setText(bean.getGoods_subname());
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Svip cards report type 0, vip 1, charge 2, rename 3 and money 4. In
                        // every case position is also the index into that kind's list.
                        listener.onCardClick(0, position);
                        selected = position;

                    }
                });
            } else if (mMoney_goods != null) {
                RechargeCenterBean.DataBean.MoneyGoodsBean bean = mMoney_goods.get(position);
                itemHolder.mText.setText(bean.getGoods_name());
                itemHolder.mTvPrice.setText(bean.getShop_price());
                GlideUtil.loadImage(Api.PICTRUENET + bean.getOriginal_img(), itemHolder.mImageBg, R.drawable.bg_recharge_card_1);
                itemHolder.mTvSubName.setText(bean.getGoods_subname());
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onCardClick(4, position);
                        selected = position;

                    }
                });
            }

            // A recycled holder may have shown the marker for another row, so both branches set
            // visibility and only the card at selected shows it.
            if (selected == position) {
                itemHolder.mImage.setVisibility(View.VISIBLE);
            } else {
                itemHolder.mImage.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Stores the reference without notifying, so rows change only after the caller triggers a
     * refresh. The other setters behave the same way.
     */
    public void setMoney_goods(List<RechargeCenterBean.DataBean.MoneyGoodsBean> mMoney_goods) {
        this.mMoney_goods = mMoney_goods;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // Every goods row is followed by two payment rows: 3 goods give 5. An empty list gives 2,
        // so only the payment rows appear. With no list set the method returns 0 and neither
        // payment row appears.
        int i;
        if (mSvip_goods != null) {
            i = mSvip_goods.size();
        } else if (mVip_goods != null) {
            i = mVip_goods.size();
        } else if (mCharge_goods != null) {
            i = mCharge_goods.size();
        } else if (mRename_goods != null) {
            i = mRename_goods.size();
        } else if (mMoney_goods != null) {
            i = mMoney_goods.size();
        } else {
            return 0;
        }
        return i + 2;
    }

    public void setSvip_goods(List<RechargeCenterBean.DataBean.SvipGoodsBean> mSvip_goods) {
        this.mSvip_goods = mSvip_goods;
    }

    public void setVip_goods(List<RechargeCenterBean.DataBean.VipGoodsBean> mVip_goods) {
        this.mVip_goods = mVip_goods;
    }

    public void setCharge_goods(List<RechargeCenterBean.DataBean.ChargeGoodsBean> mCharge_goods) {
        this.mCharge_goods = mCharge_goods;
    }

    public void setRename_goods(List<RechargeCenterBean.DataBean.RenameGoodsBean> mRename_goods) {
        this.mRename_goods = mRename_goods;
    }

    /**
     * Holds one goods card's views. ButterKnife.bind fills these fields in the constructor, so
     * they are ready before onBindViewHolder runs.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.text)
        TextView mText;
        @BindView(R.id.tv_bean)
        TextView mTvBean;
        @BindView(R.id.card)
        RelativeLayout mCard;
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.image_bg)
        ImageView mImageBg;
        @BindView(R.id.tv_sub_name)
        TextView mTvSubName;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds one payment row's views, filled by ButterKnife.bind like ItemViewHolder.
     * onBindViewHolder toggles mView1 and mTvTitle per row.
     */
    static class CardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.image_pay)
        ImageView mImagePay;
        @BindView(R.id.view)
        View mView;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.view1)
        View mView1;

        CardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onCardClick receives the goods-kind code 0 to 4 and the tapped position. onPay receives 0
     * for the upper payment row and 1 for the last row.
     */
    public interface OnItemClickListener {
        void onCardClick(int type, int position);

        void onPay(int payType);
    }
}
