/*
 * Shows one of three leaderboards in a RecyclerView: a header row with the current user's own
 * figures, then one row per ranked entry. The caller stores the user info and one leaderboard list
 * through the setters. getItemCount and onBindViewHolder check the coin list first, then the bean
 * list, then the fellow list, and use the first one that is non-null, so the lists act as mutually
 * exclusive modes. Position 0 is the header and row p shows list element p - 1. Tapping a ranked
 * row opens either the login screen or that user's info screen, depending on a global login flag.
 */
package com.taldera.chinesetreeworld.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.function.MyInfoActivity;
import com.taldera.chinesetreeworld.activity.login.LoginActivity;
import com.taldera.chinesetreeworld.bean.FellowTopBean;
import com.taldera.chinesetreeworld.bean.TopBean;
import com.taldera.chinesetreeworld.bean.TopCoinBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.global.MyApplication;

import java.math.BigDecimal;
import java.util.List;

public class RankAdapter extends RecyclerView.Adapter {

    /**
     * Coin leaderboard; when non-null it takes priority over the other two lists.
     */
    private List<TopCoinBean.DataBeanX.DataBean> mCoinList;

    /**
     * Bean leaderboard, used only while the coin list is null; its rows show the bouns value
     * instead of power.
     */
    private List<TopBean.DataBeanX.DataBean> mBeanList;

    /**
     * Fellow leaderboard, used only while both other lists are null.
     */
    private List<FellowTopBean.DataBeanX.DataBean> mFellowList;

    /**
     * The signed-in user's data shown in the header row; it must be set before position 0 is
     * bound, because binding reads it without a null check.
     */
    private UserInfoBean mUserInfoBean;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 100 is the header type that getItemViewType returns for position 0. Every other type,
        // including the superclass default, gets a ranked row.
        if (viewType == 100) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_rank_title, parent,
                            false);
            return new TitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_magic_rank, parent,
                            false);
            return new RankViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header shows the user's name, a figure, and the user's own place in whichever
        // leaderboard is active.
        if (position == 0) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            UserInfoBean.DataBean dataBean = mUserInfoBean.getData();
            titleViewHolder.mTvUsername.setText(dataBean.getName());
            titleViewHolder.mMagic.setText(dataBean.getPower() + "");
            // Fallback text; each of the three branches below overwrites it.
            String rank = "999";
            if (mCoinList != null) {
                titleViewHolder.mMagic.setText(dataBean.getPower() + "");
                // Ranks are shortened by integer division: 999 shows as "999", 1500 as 1500 / 1000
                // = "1K", and 25000 as 25000 / 10000 = "2W". Both bands use strict less-than, so
                // 1000 already becomes "1K" and 10000 becomes "1W".
                if (dataBean.getRank() < 1000) {
                    rank = dataBean.getRank() + "";
                } else if (dataBean.getRank() < 10000) {
                    rank = dataBean.getRank() / 1000 + "K";
                } else rank = dataBean.getRank() / 10000 + "W";
                // The header's column label matches the figure shown in the rows; the coin and
                // fellow boards share one label and the bean board uses the other.
                titleViewHolder.mTvTabMagic.setText("魔力");
            } else if (mBeanList != null) {
                // The bouns value is rounded half-up to two decimals, e.g. 3.14159 to 3.14.
                // Converting back to double then drops trailing zeros, so 1.5 prints as 1.5, not
                // 1.50.
                BigDecimal bigDecimal =
                        new BigDecimal(dataBean.getBouns()).setScale(2,
                                BigDecimal.ROUND_HALF_UP);
                double d = bigDecimal.doubleValue();
                titleViewHolder.mMagic.setText(d + "");
                // Same shortening as in the coin branch, applied to bouns_rank.
                if (dataBean.getBouns_rank() < 1000) {
                    rank = dataBean.getBouns_rank() + "";
                } else if (dataBean.getBouns_rank() < 10000) {
                    rank = dataBean.getBouns_rank() / 1000 + "K";
                } else rank = dataBean.getBouns_rank() / 10000 + "W";
                titleViewHolder.mTvTabMagic.setText("魔豆");
            } else if (mFellowList != null) {
                titleViewHolder.mMagic.setText(dataBean.getPower() + "");
                // The fellow board shows power like the coin board but takes the user's place from
                // fellow_rank.
                if (dataBean.getFellow_rank() < 1000) {
                    rank = dataBean.getFellow_rank() + "";
                } else if (dataBean.getFellow_rank() < 10000) {
                    rank = dataBean.getFellow_rank() / 1000 + "K";
                } else rank = dataBean.getFellow_rank() / 10000 + "W";
                titleViewHolder.mTvTabMagic.setText("魔力");
            }
            titleViewHolder.mTvRanking.setText(rank);
        } else {
            RankViewHolder rankViewHolder = (RankViewHolder) holder;
            // Rows are offset by the header: position 5 reads list index 4 and shows the rank text
            // 5.
            int index = position - 1;
            if (mCoinList != null) {
                final TopCoinBean.DataBeanX.DataBean dataBean = mCoinList.get(index);
                // The top three indexes get gold, silver and copper cup images. Every other row
                // hides the cup explicitly, because a recycled holder keeps the image and
                // visibility from its earlier bind.
                switch (index) {
                    case 0:
                        rankViewHolder.mImageCup.setImageResource(R.drawable.gold);
                        rankViewHolder.mImageCup.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        rankViewHolder.mImageCup.setImageResource(R.drawable.silver);
                        rankViewHolder.mImageCup.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        rankViewHolder.mImageCup.setImageResource(R.drawable.copper);
                        rankViewHolder.mImageCup.setVisibility(View.VISIBLE);
                        break;
                    default:
                        rankViewHolder.mImageCup.setVisibility(View.GONE);
                        break;
                }
                // The displayed rank comes from list order (index + 1), not from any rank field in
                // the entry.
                rankViewHolder.mTvRanking.setText((index + 1) + "");
                rankViewHolder.mUsername.setText(dataBean.getName());
                rankViewHolder.mTvMagic.setText(dataBean.getPower() + "");
                // A fresh listener is attached on every bind so it captures this row's dataBean;
                // otherwise a recycled holder would open the user from its previous position.
                rankViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without login, the tap only opens the login screen and the tapped user's
                        // id is not passed along.
                        if (!MyApplication.hasLogin) {
                            v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
                        } else {
                            // The result comes back under request code 100, and the cast on the
                            // call below requires the view's context to be an Activity.
                            Intent intent = new Intent(v.getContext(), MyInfoActivity.class);
                            intent.putExtra("userId", dataBean.getId());
                            ((Activity) v.getContext()).startActivityForResult(intent, 100);
                        }
                    }
                });
            } else if (mBeanList != null) {
                // Same binding as the coin branch, except the row figure is the bouns value,
                // printed without the header's rounding.
                final TopBean.DataBeanX.DataBean dataBean = mBeanList.get(index);
                switch (index) {
                    case 0:
                        rankViewHolder.mImageCup.setImageResource(R.drawable.gold);
                        rankViewHolder.mImageCup.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        rankViewHolder.mImageCup.setImageResource(R.drawable.silver);
                        rankViewHolder.mImageCup.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        rankViewHolder.mImageCup.setImageResource(R.drawable.copper);
                        rankViewHolder.mImageCup.setVisibility(View.VISIBLE);
                        break;
                    default:
                        rankViewHolder.mImageCup.setVisibility(View.GONE);
                        break;
                }
                rankViewHolder.mTvRanking.setText((index + 1) + "");
                rankViewHolder.mUsername.setText(dataBean.getName());
                rankViewHolder.mTvMagic.setText(dataBean.getBouns() + "");
                rankViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!MyApplication.hasLogin) {
                            v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
                        } else {
                            Intent intent = new Intent(v.getContext(), MyInfoActivity.class);
                            intent.putExtra("userId", dataBean.getId());
                            ((Activity) v.getContext()).startActivityForResult(intent, 100);
                        }
                    }
                });
            } else if (mFellowList != null) {
                // Same binding as the coin branch, with data drawn from the fellow list.
                final FellowTopBean.DataBeanX.DataBean dataBean = mFellowList.get(index);
                switch (index) {
                    case 0:
                        rankViewHolder.mImageCup.setImageResource(R.drawable.gold);
                        rankViewHolder.mImageCup.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        rankViewHolder.mImageCup.setImageResource(R.drawable.silver);
                        rankViewHolder.mImageCup.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        rankViewHolder.mImageCup.setImageResource(R.drawable.copper);
                        rankViewHolder.mImageCup.setVisibility(View.VISIBLE);
                        break;
                    default:
                        rankViewHolder.mImageCup.setVisibility(View.GONE);
                        break;
                }
                rankViewHolder.mTvRanking.setText((index + 1) + "");
                rankViewHolder.mUsername.setText(dataBean.getName());
                rankViewHolder.mTvMagic.setText(dataBean.getPower());
                rankViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!MyApplication.hasLogin) {
                            v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
                        } else {
                            Intent intent = new Intent(v.getContext(), MyInfoActivity.class);
                            intent.putExtra("userId", dataBean.getId());
                            ((Activity) v.getContext()).startActivityForResult(intent, 100);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any position other than 0 falls back to the superclass type, which onCreateViewHolder
        // treats as a ranked row.
        if (position == 0) return 100;
        else return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // With 20 coin entries the count is 21: one header plus 20 rows. With no list set it is 0,
        // so not even the header appears.
        int count = 0;
        if (mCoinList != null) count = mCoinList.size();
        else if (mBeanList != null) count = mBeanList.size();
        else if (mFellowList != null) count = mFellowList.size();
        else return 0;
        return count + 1;
    }

    /**
     * Static nested class, so it holds no reference to the adapter; ButterKnife.bind fills its
     * fields in the constructor.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tab_magic)
        TextView mTvTabMagic;
        @BindView(R.id.rank_title)
        RelativeLayout mRankTitle;
        @BindView(R.id.image_cup)
        ImageView mImageCup;
        @BindView(R.id.tv_ranking)
        TextView mTvRanking;
        @BindView(R.id.tv_username)
        TextView mTvUsername;
        @BindView(R.id.ll_cat_rank)
        LinearLayout mLlCatRank;
        @BindView(R.id.magic)
        TextView mMagic;
        @BindView(R.id.rl_my_rank)
        RelativeLayout mRlMyRank;

        TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds one ranked row's views: the position text, the cup image, the name and the figure.
     */
    static class RankViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_ranking)
        TextView mTvRanking;
        @BindView(R.id.image_cup)
        ImageView mImageCup;
        @BindView(R.id.username)
        TextView mUsername;
        @BindView(R.id.tv_magic)
        TextView mTvMagic;

        RankViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The setters only store the reference and do not notify the adapter. None of them clears the
     * other lists, so setting the coin list hides a bean or fellow list that was set earlier.
     */
    public void setCoinList(List<TopCoinBean.DataBeanX.DataBean> coinList) {
        mCoinList = coinList;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        mUserInfoBean = userInfoBean;
    }

    public void setBeanList(List<TopBean.DataBeanX.DataBean> beanList) {
        mBeanList = beanList;
    }

    public void setFellowList(List<FellowTopBean.DataBeanX.DataBean> fellowList) {
        mFellowList = fellowList;
    }
}
