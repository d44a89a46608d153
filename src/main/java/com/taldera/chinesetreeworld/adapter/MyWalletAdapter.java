/*
 * Lists wallet contents in a RecyclerView: one head row with a total taken from the user info, one
 * tab row with two tabs, then one row per account history entry. View types 1001, 1002 and 1003
 * are chosen only by position (0, 1, then the rest), and onCreateViewHolder inflates a matching
 * layout for each. Callers set the user info, the history list and the listener. Tapping a tab
 * reports 0 or 1 through onCardClick and restyles the tab row inside its own holder.
 */
package com.taldera.chinesetreeworld.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.bean.AccountHistoryBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;

import java.util.List;

public class MyWalletAdapter extends RecyclerView.Adapter {

    private UserInfoBean userInfoBean;
    private List<AccountHistoryBean.DataBeanX.DataBean> mData;
    private OnItemClickListener listener;

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public void setAccountHistoryBean(List<AccountHistoryBean.DataBeanX.DataBean> accountHistoryBean) {
        mData = accountHistoryBean;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1001) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_wallet_head, parent, false);
            return new HeadViewHolder(view);
        } else if (viewType == 1002) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_wallet_title, parent, false);
            return new TitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_wallet, parent, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            // Without user info, the head row keeps whatever text its layout or an earlier bind
            // left.
            if (userInfoBean != null) {
                ((HeadViewHolder) holder).mTvTotal.setText(userInfoBean.getData().getBouns() + "");
            }
        } else if (position == 1) {
        } else {
            MyViewHolder holder1 = ((MyViewHolder) holder);
            // The first history row hides its separator and takes the top background, and the last
            // row takes the bottom one. Middle rows get back the background captured when the
            // holder was created, since a recycled holder may still carry the top or bottom shape.
            if (position == 2) {
                holder1.mView.setVisibility(View.GONE);
                holder1.itemView.setBackgroundResource(R.drawable.shape_bg_top_white);
            } else {
                holder1.mView.setVisibility(View.VISIBLE);
                // With a single history entry, position 2 is also the last position, but the
                // position == 2 branch runs first, so the bottom background is not applied.
                if (position == getItemCount() - 1) {
                    holder1.itemView.setBackgroundResource(R.drawable.shape_bg_bottom_white);
                } else {
                    ViewCompat.setBackground(holder1.itemView, holder1.mDefaultBackground);
                }
            }

            // History rows start at position 2, so position 2 reads mData.get(0).
            AccountHistoryBean.DataBeanX.DataBean bean = mData.get(position - 2);

            holder1.mTvWallet.setText(bean.getDesc());
            holder1.mData.setText(bean.getAmount());
            holder1.mTime.setText(bean.getCreate_at());
            holder1.mTvSubName.setText(bean.getSub_desc());
        }
    }

    @Override
    public int getItemCount() {
        // Two fixed rows come before the history, so 5 entries give 7 rows. With no list only the
        // head row is shown, and position 1 is never bound.
        return mData != null?mData.size() + 2:1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1001;
        } else if (position == 1) {
            return 1002;
        } else {
            return 1003;
        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rebate)
        TextView mTvRebate;
        @BindView(R.id.view_rebate)
        View mViewRebate;
        @BindView(R.id.tv_withdraw)
        TextView mTvWithdraw;
        @BindView(R.id.view_withdraw)
        View mViewWithdraw;

        public TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The selected tab is kept only in these views' colours and indicator visibility.
            // onBindViewHolder does nothing for this row, so it cannot reset the selection.
            mTvRebate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onCardClick(0);
                    mTvRebate.setTextColor(Color.parseColor("#457FFC"));
                    mTvWithdraw.setTextColor(Color.parseColor("#999999"));
                    mViewRebate.setVisibility(View.VISIBLE);
                    mViewWithdraw.setVisibility(View.GONE);
                }
            });
            mTvWithdraw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onCardClick(1);
                    mTvWithdraw.setTextColor(Color.parseColor("#457FFC"));
                    mTvRebate.setTextColor(Color.parseColor("#999999"));
                    mViewRebate.setVisibility(View.GONE);
                    mViewWithdraw.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    static class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_total)
        TextView mTvTotal;

        public HeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view)
        View mView;
        @BindView(R.id.tv_wallet)
        TextView mTvWallet;
        @BindView(R.id.data)
        TextView mData;
        @BindView(R.id.tv_sub_name)
        TextView mTvSubName;
        @BindView(R.id.time)
        TextView mTime;
        /**
         * Captured right after inflation so that middle rows can restore the layout's own
         * background after the holder was reused for the first or last row.
         */
        final Drawable mDefaultBackground;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mDefaultBackground = view.getBackground();
        }
    }

    /**
     * type is 0 for the tab at tv_rebate and 1 for the tab at tv_withdraw.
     */
    public interface OnItemClickListener {
        void onCardClick(int type);
    }
}
