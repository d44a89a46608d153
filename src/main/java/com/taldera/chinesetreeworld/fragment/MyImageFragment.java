/*
 * Shows a user's profile page with name, VIP state, counts, coin breakdown bars and
 * follow/thumbs-up status. init decides whose profile to show from the "userId" argument and asks
 * the presenter for it. The result comes back through setUserIdInfoBean, which fills the views.
 * Taps on follow, thumbs-up and steal go to the presenter, and their callbacks update the status
 * and ask for the profile again so the counts match the server. ButterKnife binds the views in
 * onCreateView and clears them in onDestroyView, and three of the callbacks check a bound view for
 * null so they skip updates once the views are gone.
 */
package com.taldera.chinesetreeworld.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.vip.VipCenterActivity;
import com.taldera.chinesetreeworld.bean.DetailStealBean;
import com.taldera.chinesetreeworld.bean.FollowUserBean;
import com.taldera.chinesetreeworld.bean.ThumbsupBean;
import com.taldera.chinesetreeworld.bean.UserIdInfoBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.presenter.MyImageFraPresenter;
import com.taldera.chinesetreeworld.presenter.MyImageFraPresenterImpl;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.ChangePxUtil;
import com.taldera.chinesetreeworld.utils.GlideUtil;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.MyImageFraView;

import java.text.DecimalFormat;

public class MyImageFragment extends BaseFragment implements MyImageFraView {

    @BindView(R.id.refresh_view)
    XRefreshView mRefreshView;
    @BindView(R.id.image_up)
    ImageView mImageUp;
    @BindView(R.id.image_vip_logo)
    ImageView mImageVipLogo;
    @BindView(R.id.ll_vip)
    LinearLayout mLlVip;
    /**
     * Entry row for non-VIP users; tapping it opens VipCenterActivity, and it is only made visible
     * when the profile shown is the signed-in user's own.
     */
    @BindView(R.id.ll_normal)
    LinearLayout mLlNormal;
    @BindView(R.id.head)
    ImageView mHead;
    @BindView(R.id.username)
    TextView mUsername;
    @BindView(R.id.rl_magic)
    RelativeLayout mRlMagic;
    @BindView(R.id.tv_magic)
    TextView mTvMagic;
    @BindView(R.id.text1)
    TextView mText1;
    @BindView(R.id.entry_shop)
    TextView mEntryShop;
    @BindView(R.id.tv_fans)
    TextView mTvFans;
    @BindView(R.id.tv_attention)
    TextView mTvAttention;
    @BindView(R.id.tv_good)
    TextView mTvGood;
    @BindView(R.id.tv_can_steal)
    TextView mTvCanSteal;
    @BindView(R.id.ll_can_steal)
    LinearLayout mLlCanSteal;
    @BindView(R.id.ll_attention)
    LinearLayout mLlAttention;
    @BindView(R.id.image_attention)
    ImageView mImageAttention;
    @BindView(R.id.tv_attention_status)
    TextView mTvAttentionStatus;
    @BindView(R.id.ll_good)
    LinearLayout mLlGood;
    @BindView(R.id.image_good)
    ImageView mImageGood;
    @BindView(R.id.tv_good_status)
    TextView mTvGoodStatus;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.tv_coin_power)
    TextView mTvCoinPower;
    @BindView(R.id.view_power)
    View mViewPower;
    @BindView(R.id.tv_coin_steal)
    TextView mTvCoinSteal;
    @BindView(R.id.view_steal)
    View mViewSteal;
    @BindView(R.id.tv_coin_game)
    TextView mTvCoinGame;
    @BindView(R.id.view_game)
    View mViewGame;
    @BindView(R.id.tv_coin_recharge)
    TextView mTvCoinRecharge;
    @BindView(R.id.view_recharge)
    View mViewRecharge;
    @BindView(R.id.tv_coin_prize)
    TextView mTvCoinPrize;
    @BindView(R.id.view_prize)
    View mViewPrize;
    @BindView(R.id.ll_title1)
    LinearLayout mLlTitle1;
    @BindView(R.id.image1)
    ImageView mImage1;
    @BindView(R.id.tv_price1)
    TextView mTvPrice1;
    @BindView(R.id.goods_name1)
    TextView mGoodsName1;
    @BindView(R.id.goods1)
    LinearLayout mGoods1;
    @BindView(R.id.ll_title2)
    LinearLayout mLlTitle2;
    @BindView(R.id.image2)
    ImageView mImage2;
    @BindView(R.id.tv_price2)
    TextView mTvPrice2;
    @BindView(R.id.goods_name2)
    TextView mGoodsName2;
    @BindView(R.id.goods2)
    LinearLayout mGoods2;
    @BindView(R.id.image3)
    ImageView mImage3;
    @BindView(R.id.tv_price3)
    TextView mTvPrice3;
    @BindView(R.id.goods_name3)
    TextView mGoodsName3;
    @BindView(R.id.goods3)
    LinearLayout mGoods3;
    @BindView(R.id.image_bean)
    ImageView mImageBean;
    @BindView(R.id.tv_pet_num)
    TextView mTvPetNum;
    @BindView(R.id.tv_clothes_num)
    TextView mTvClothesNum;
    @BindView(R.id.tv_friend_num)
    TextView mTvFriendNum;
    /**
     * Row kept visible only when another user's profile is shown; init hides it for the signed-in
     * user's own profile.
     */
    @BindView(R.id.ll_only_him)
    LinearLayout mLlOnlyHim;
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;
    /**
     * Created in init, so every click handler and callback that uses it relies on init having run
     * first.
     */
    private MyImageFraPresenter mPresenter;
    /**
     * Id of the profile on screen, sent with every presenter request. It starts as the signed-in
     * user's id (0 if nobody is signed in) and is replaced by the argument id when that differs.
     */
    private int mUserId;

    @Override
    protected int getContentView() {
        return R.layout.fragment_my_image;
    }

    /**
     * Left empty; all loading starts in init.
     */
    @Override
    protected void initData() {

    }

    /**
     * Example: if the signed-in id is 5 and the argument is 9, the non-VIP row is hidden and 9 is
     * requested. If the argument is -1 or 5, the other-user row is hidden and 5 is requested.
     */
    @Override
    protected void init(View mRootView) {
        if (MyApplication.userInfo != null) {
            mUserId = MyApplication.userInfo.getData().getId();
        }
        // -1 is the fallback when the arguments carry no "userId", which the code treats as "show
        // my own profile".
        int userId = getArguments().getInt("userId", -1);
        if (userId != -1 && userId != mUserId) {
            mLlNormal.setVisibility(View.GONE);
            mUserId = userId;
        } else {
            mLlOnlyHim.setVisibility(View.GONE);
        }
        mPresenter = new MyImageFraPresenterImpl(this);
        mPresenter.userIdInfo(mUserId);
        mRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Only this overload reloads the profile; the listener's other methods do nothing.
                mPresenter.userIdInfo(mUserId);
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSlience) {

            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
    }

    @Override
    public void setUserIdInfoBean(UserIdInfoBean userIdInfoBean) {
        // Runs before the error check, so a failed reload still ends the pull-to-refresh
        // animation.
        if (mRefreshView != null) {
            mRefreshView.stopRefresh();
        }
        if (userIdInfoBean.getError() == 0) {
            // A null field means the views were already unbound, so the update is dropped.
            if (mUsername == null) {
                return;
            }
            final UserIdInfoBean.DataBean data = userIdInfoBean.getData();
            mUsername.setText(data.getName());
            UserIdInfoBean.DataBean.VipDataBean vipData = data.getVip_data();
            // is_vip 0 shows the non-VIP row only for one's own profile, matching the choice made
            // in init. Any other value hides that row, shows the VIP row with its animated arrow
            // and loads the badge image from Api.PICTRUENET plus the identifier.
            if (vipData.getIs_vip() == 0) {
                //不是vip
                if (MyApplication.userInfo != null && mUserId == MyApplication.userInfo.getData().getId()) {
                    mLlNormal.setVisibility(View.VISIBLE);
                }
                mLlVip.setVisibility(View.GONE);
            } else {
                //是vip
                mLlNormal.setVisibility(View.GONE);
                mLlVip.setVisibility(View.VISIBLE);
                mImageUp.setImageResource(R.drawable.up_animlist_new);
                // The cast holds only while up_animlist_new is a frame-animation drawable; the
                // animation has to be started by hand.
                AnimationDrawable anim = (AnimationDrawable) mImageUp.getDrawable();
                anim.start();
                GlideUtil.loadImage(Api.PICTRUENET + vipData.getImage_identify(), mImageVipLogo);
            }
            if (data.getSex() == 1) {
                mHead.setImageResource(R.drawable.ic_head_man);
            } else {
                mHead.setImageResource(R.drawable.ic_head_woman);
            }
            mTvMagic.setText(data.getPower() + "");
            // Values under 1000 show as is with two decimals: 999.5 becomes "999.50". Larger
            // values are divided by 1000 and get a "k" suffix: 2500 becomes "2.50k".
            double bouns = data.getBouns();
            if (bouns < 1000) {
                String s = new DecimalFormat("0.00").format(bouns);
                mText1.setText(s);
            } else {
                String s = new DecimalFormat("0.00").format(bouns / 1000);
                mText1.setText(s + "k");
            }

            // Colours the first two characters (the label) white and everything from index 2
            // yellow and bold. For "粉丝 12", of length 5, indices 0–2 are white and indices 2–5,
            // the space plus the count, are yellow and bold. The same pattern is used for the
            // follow and thumbs-up counts below.
            String fans = "粉丝 " + data.getFans_count();
            SpannableString spanString1 = new SpannableString(fans);
            spanString1.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spanString1.setSpan(new ForegroundColorSpan(Color.parseColor("#FEDA56")), 2, fans.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spanString1.setSpan(new StyleSpan(Typeface.BOLD), 2, fans.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mTvFans.setText(spanString1);

            String attention = "关注 " + data.getFollow_count();
            SpannableString spanString2 = new SpannableString(attention);
            spanString2.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spanString2.setSpan(new ForegroundColorSpan(Color.parseColor("#FEDA56")), 2, attention.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spanString2.setSpan(new StyleSpan(Typeface.BOLD), 2, attention.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mTvAttention.setText(spanString2);

            String good = "获赞 " + data.getThumbs_up_count();
            SpannableString spanString3 = new SpannableString(good);
            spanString3.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spanString3.setSpan(new ForegroundColorSpan(Color.parseColor("#FEDA56")), 2, good.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spanString3.setSpan(new StyleSpan(Typeface.BOLD), 2, good.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mTvGood.setText(spanString3);
            mTvCanSteal.setText("可偷魔豆 "+data.getSteal_coin_count());
            // Status 0 is not following, 1 is following and 2 is mutual. Any other value leaves
            // the icon and text as they were.
            if (data.getIs_follow() == 0) {
                mImageAttention.setImageResource(R.drawable.ic_not_attention);
                mTvAttentionStatus.setText("未关注");
            } else if(data.getIs_follow() == 1){
                mImageAttention.setImageResource(R.drawable.ic_have_attention);
                mTvAttentionStatus.setText("已关注");
            } else if (data.getIs_follow() == 2) {
                mImageAttention.setImageResource(R.drawable.ic_have_attention);
                mTvAttentionStatus.setText("已互关");
            }
            // Same three-way status for thumbs-up. Statuses 1 and 2 share the filled icon and
            // differ only in text.
            if (data.getIs_thumbs_up() == 0) {
                mImageGood.setImageResource(R.drawable.ic_not_good_1);
                mTvGoodStatus.setText("未点赞");
            } else if(data.getIs_thumbs_up() == 1) {
                mImageGood.setImageResource(R.drawable.ic_not_good_21);
                mTvGoodStatus.setText("已点赞");
            } else if (data.getIs_thumbs_up() == 2){
                mImageGood.setImageResource(R.drawable.ic_not_good_21);
                mTvGoodStatus.setText("已互赞");
            }
            initDecimal(data.getCoin_power(), mTvCoinPower);
            initDecimal(data.getCoin_steal(),mTvCoinSteal);
            initDecimal(data.getCoin_game(),mTvCoinGame);
            initDecimal(data.getCoin_recharge(),mTvCoinRecharge);
            initDecimal(data.getCoin_prize(),mTvCoinPrize);
            // Total of the five coin sources. initHeight uses it as the denominator, so each bar's
            // height is that source's share of the full bar.
            double all = data.getCoin_power()+data.getCoin_steal()+data.getCoin_game()+data.getCoin_recharge()+data.getCoin_prize();
            initHeight(data.getCoin_power(),all,mViewPower);
            initHeight(data.getCoin_steal(),all,mViewSteal);
            initHeight(data.getCoin_game(),all,mViewGame);
            initHeight(data.getCoin_recharge(),all,mViewRecharge);
            initHeight(data.getCoin_prize(),all,mViewPrize);
            mTvPetNum.setText(data.getCat_count()+"");
            mTvClothesNum.setText(data.getCharacter_count()+"");
            mTvFriendNum.setText(data.getFriend_count()+"");
        }
    }

    @Override
    public void setFollowUserBean(FollowUserBean followUserBean) {
        FollowUserBean.DataBean data = followUserBean.getData();
        if (mTvAttentionStatus == null) {
            return;
        }
        // Shows the new follow status at once, before the fresh profile arrives from the reload
        // below.
        if (data.getStatus() == 0) {
            mTvAttentionStatus.setText("未关注");
            mImageAttention.setImageResource(R.drawable.ic_not_attention);
        } else if(data.getStatus() == 1) {
            mImageAttention.setImageResource(R.drawable.ic_have_attention);
            mTvAttentionStatus.setText("已关注");
        } else if (data.getStatus() == 2) {
            mImageAttention.setImageResource(R.drawable.ic_have_attention);
            mTvAttentionStatus.setText("已互注");
        }
        // Reloads the profile so the fan and follow counts reflect the change, then shows the
        // server's message.
        mPresenter.userIdInfo(mUserId);
        ToastUtil.showToast(followUserBean.getMessage());
    }

    @Override
    public void setThumbsupBean(ThumbsupBean thumbsupBean) {
        ThumbsupBean.DataBean data = thumbsupBean.getData();
        // Returning here also skips the reload and the toast.
        if (data == null || mTvGoodStatus == null) {
            return;
        }
        if (data.getStatus() == 0) {
            mTvGoodStatus.setText("未点赞");
        } else if(data.getStatus() == 1) {
            mTvGoodStatus.setText("已点赞");
            // Statuses 1 and 2 swap in and start the thumbs-up animation. Status 0 only changes
            // the text and keeps the current icon.
            mImageGood.setImageResource(R.drawable.good_animlist_new);
            AnimationDrawable anim = (AnimationDrawable) mImageGood.getDrawable();
            anim.start();
        } else if (data.getStatus() == 2) {
            mTvGoodStatus.setText("已互赞");
            mImageGood.setImageResource(R.drawable.good_animlist_new);
            AnimationDrawable anim = (AnimationDrawable) mImageGood.getDrawable();
            anim.start();
        }
        mPresenter.userIdInfo(mUserId);
        ToastUtil.showToast(thumbsupBean.getMessage());
    }

    @Override
    public void setDetailStealBean(DetailStealBean detailStealBean) {
        // The profile is reloaded only on success, so the steal count refreshes, but the server's
        // message is shown either way.
        if (detailStealBean.getError() == 0) {
            mPresenter.userIdInfo(mUserId);
        }
        ToastUtil.showToast(detailStealBean.getMessage());
    }

    /**
     * Scales the bar to value/all of a 60dp maximum, with a 7dp floor so small shares stay
     * visible. Example: value 30 of 120 gives 15dp; value 1 of 120 gives 0.5dp, which is raised to
     * 7dp. The height is worked out in pixels and rounded to the nearest one.
     */
    private void initHeight(double value, double all, View view) {
        int h = ChangePxUtil.dip2px(60);
        int minH = ChangePxUtil.dip2px(7);
        double v = h * (value / all);
        if (v < minH) {
            v = minH;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        long round = Math.round(v);
        params.height = (int) round;
        view.setLayoutParams(params);
    }


    /**
     * Always prints two decimals, e.g. 3 becomes "3.00".
     */
    private void initDecimal(double value,TextView view) {
        String s = new DecimalFormat("0.00").format(value);
        view.setText(s);
    }

    /**
     * The follow request takes the id as a string, while steal and thumbs-up take it as an int.
     * All three use the current mUserId, so they act on the profile shown.
     */
    @OnClick({R.id.ll_attention, R.id.ll_can_steal, R.id.ll_good, R.id.ll_normal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_attention:
                mPresenter.followUser(mUserId+"");
                break;
            case R.id.ll_can_steal:
                mPresenter.detailSteal(mUserId);
                break;
            case R.id.ll_good:
                mPresenter.thumbsup(mUserId);
                break;
            case R.id.ll_normal:
                startActivity(new Intent(getContext(), VipCenterActivity.class));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds the views to whatever the base class returns, so every @BindView field depends on
        // that layout holding these ids.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound fields, which the null checks in the presenter callbacks rely
        // on when a response arrives after the view is gone.
        unbinder.unbind();
    }

}
