/*
 * Shows the signed-in user's profile screen and acts as a menu that opens the app's other account
 * screens. ButterKnife binds the fields in onCreateView and releases them in onDestroyView.
 * Between those two calls the fields are live: init attaches a scroll listener that fades in a
 * title bar, and initData asks a MainPresenterImpl for user info. setUserInfoBean and initUserInfo
 * write profile data or logged-out placeholders into the bound views, so both check mTvUsername
 * for null first. onViewClicked sends every tap to LoginActivity until MyApplication.hasLogin is
 * true.
 */
package com.taldera.chinesetreeworld.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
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

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.activity.fiction.MyArticleActivity;
import com.taldera.chinesetreeworld.activity.function.MyAssetsActivity;
import com.taldera.chinesetreeworld.activity.function.MyAttentionActivity;
import com.taldera.chinesetreeworld.activity.function.MyInfoActivity;
import com.taldera.chinesetreeworld.activity.function.RedeemCodeActivity;
import com.taldera.chinesetreeworld.activity.function.SettingActivity;
import com.taldera.chinesetreeworld.activity.function.VoucherNewCenterActivity;
import com.taldera.chinesetreeworld.activity.game.PetActivity;
import com.taldera.chinesetreeworld.activity.login.LoginActivity;
import com.taldera.chinesetreeworld.activity.managemoney.DistributionActivity;
import com.taldera.chinesetreeworld.activity.managemoney.MyGoldBeanActivity;
import com.taldera.chinesetreeworld.activity.message.MessageActivity;
import com.taldera.chinesetreeworld.activity.oilcard.OilActivity;
import com.taldera.chinesetreeworld.activity.store.AddressManagerActivity;
import com.taldera.chinesetreeworld.activity.store.MyOrderActivity;
import com.taldera.chinesetreeworld.activity.vip.VipCenterActivity;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.presenter.MainPresenterImpl;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.ChangePxUtil;
import com.taldera.chinesetreeworld.utils.GlideUtil;

import java.math.BigDecimal;
import java.util.List;

public class MineFragment extends BaseFragment {


    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.head)
    ImageView mHead;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.image_vip)
    ImageView mImageVip;
    @BindView(R.id.tv_vip_end_time)
    TextView mTvVipEndTime;
    /**
     * Container that setUserInfoBean clears and then refills with one small ImageView per VIP cat
     * entry; it has no fixed children of its own.
     */
    @BindView(R.id.ll_cat)
    LinearLayout mLlCat;
    @BindView(R.id.rl_my_asset)
    RelativeLayout mRlMyAsset;
    @BindView(R.id.rl_gold_bean)
    RelativeLayout mRlGoldBean;
    @BindView(R.id.rl_vip)
    RelativeLayout mRlVip;
    @BindView(R.id.rl_my_order)
    RelativeLayout mRlMyOrder;
    @BindView(R.id.rl_ad_manager)
    RelativeLayout mRlAdManager;
    @BindView(R.id.rl_my_oil)
    RelativeLayout mRlMyOil;
    @BindView(R.id.rl_redeem_code)
    RelativeLayout mRlRedeemCode;
    @BindView(R.id.rl_distribution)
    RelativeLayout mRlDistribution;
    @BindView(R.id.rl_my_article)
    RelativeLayout mRlMyArticle;
    @BindView(R.id.rl_message)
    RelativeLayout mRlMessage;
    @BindView(R.id.rl_setting)
    RelativeLayout mRlSetting;
    @BindView(R.id.ll_pet)
    LinearLayout mLlPet;
    @BindView(R.id.ll_wallet)
    LinearLayout mLlWallet;
    @BindView(R.id.ll_my_vip)
    LinearLayout mLlMyVip;
    @BindView(R.id.ll_attention)
    LinearLayout mLlAttention;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.image_my_asset)
    ImageView mImageMyAsset;
    @BindView(R.id.image_gold_bean)
    ImageView mImageGoldBean;
    @BindView(R.id.image_my_order)
    ImageView mImageMyOrder;
    @BindView(R.id.image_ad_manager)
    ImageView mImageAdManager;
    @BindView(R.id.image_my_oil)
    ImageView mImageMyOil;
    @BindView(R.id.image_redeem_code)
    ImageView mImageRedeemCode;
    @BindView(R.id.image_distribution)
    ImageView mImageDistribution;
    @BindView(R.id.image_my_article)
    ImageView mImageMyArticle;
    @BindView(R.id.image_message)
    ImageView mImageMessage;
    @BindView(R.id.image_setting)
    ImageView mImageSetting;
    @BindView(R.id.rl_vip_top)
    RelativeLayout mRlVipTop;
    @BindView(R.id.tv_magic)
    TextView mTvMagic;
    @BindView(R.id.tv_bean)
    TextView mTvBean;
    /**
     * Set in onCreateView and used in onDestroyView. ButterKnife nulls the bound fields on unbind,
     * which is why the setters test mTvUsername before touching views.
     */
    Unbinder unbinder;

    @Override
    protected void init(View view) {
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The fade range ends at 100 dp converted to pixels, but the lower bound is
                // compared as a raw 100 px. On a density-3 screen i is 300, so the title fades
                // between 100 and 300 px of scroll. If i comes out at 100 or less, the middle
                // branch can never match.
                int i = ChangePxUtil.dip2px(getContext(),100);

                if (scrollY>100 && scrollY<i){
                    // Alpha is the scroll position's share of i. For example, scrollY 150 with i
                    // 300 gives 0.5, so opacity grows from just above 100/i toward 1 across the
                    // range.
                    mRlTitle.setAlpha(scrollY / (i*1.0f));
                    if (mTvTitle.getVisibility() == View.VISIBLE){
                        mTvTitle.setVisibility(View.INVISIBLE);
                    }
                    if (mRlTitle.getVisibility() == View.GONE){
                        mRlTitle.setVisibility(View.VISIBLE);
                    }
                }else if (scrollY<100){
                    mRlTitle.setVisibility(View.GONE);
                }else if (scrollY>i){
                    mTvTitle.setVisibility(View.VISIBLE);
                    mRlTitle.setAlpha(1f);
                    mRlTitle.setVisibility(View.VISIBLE);
                }
            }
        });

    }


    @Override
    protected void initData() {
        // The cast assumes the fragment is hosted by Main2Activity; any other host activity throws
        // ClassCastException here.
        Main2Activity activity = (Main2Activity) getActivity();
        // A new presenter is created on every initData call and is not kept in a field.
        MainPresenterImpl mainPresenter = new MainPresenterImpl(activity);
        mainPresenter.userInfo();

    }

    @OnClick({R.id.head, R.id.tv_username, R.id.ll_attention, R.id.rl_ad_manager, R.id.rl_setting,
            R.id.rl_distribution, R.id.rl_gold_bean, R.id.rl_my_article, R.id.rl_my_order,
            R.id.ll_my_vip, R.id.rl_message, R.id.ll_pet, R.id.rl_redeem_code, R.id.rl_my_oil,
            R.id.rl_my_asset, R.id.ll_wallet,R.id.rl_vip_top})
    public void onViewClicked(View view) {
        // Every id in the list above is routed only when logged in. Otherwise any of them opens
        // the login screen, whatever was tapped.
        if (MyApplication.hasLogin) {
            switch (view.getId()) {
                // head and tv_username share one target, as do ll_my_vip and rl_vip_top below, so
                // either view of each pair opens the same screen.
                case R.id.head:
                case R.id.tv_username:
                    startActivity(new Intent(getActivity(), MyInfoActivity.class));
                    break;
                case R.id.rl_gold_bean:
                    startActivity(new Intent(getActivity(), MyGoldBeanActivity.class));
                    break;
                case R.id.ll_my_vip:
                case R.id.rl_vip_top:
                    startActivity(new Intent(getActivity(), VipCenterActivity.class));
                    break;
                case R.id.rl_my_asset:
                    startActivity(new Intent(getActivity(), MyAssetsActivity.class));
                    break;
                case R.id.rl_my_oil:
                    startActivity(new Intent(getActivity(), OilActivity.class));
                    break;
                case R.id.ll_wallet:
                    startActivity(new Intent(getActivity(), VoucherNewCenterActivity.class));
                    break;
                case R.id.rl_my_order:
                    startActivity(new Intent(getActivity(), MyOrderActivity.class));
                    break;
                case R.id.rl_redeem_code:
                    startActivity(new Intent(getActivity(), RedeemCodeActivity.class));
                    break;
                case R.id.rl_distribution:
                    startActivity(new Intent(getActivity(), DistributionActivity.class));
                    break;
                case R.id.ll_pet:
                    startActivity(new Intent(getActivity(), PetActivity.class));
                    break;
                case R.id.ll_attention:
                    startActivity(new Intent(getActivity(), MyAttentionActivity.class));
                    break;
                case R.id.rl_my_article:
                    startActivity(new Intent(getActivity(), MyArticleActivity.class));
                    break;
                case R.id.rl_message:
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                    break;
                case R.id.rl_setting:
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                    break;
                // The rl_ad_manager id opens the address manager.
                case R.id.rl_ad_manager:
                    startActivity(new Intent(getActivity(), AddressManagerActivity.class));
                    break;
            }
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    public void setUserInfoBean(UserInfoBean bean) {
        // Three cases reset the screen to placeholders: a null bean, a nonzero error code, or
        // views that are not bound. In the unbound case nothing is written, because the views are
        // gone.
        if (bean == null || bean.getError() != 0 || mTvUsername == null) {
            if (mTvUsername != null) {
                mTvUsername.setText("未登录");
                mRlVip.setVisibility(View.GONE);
                mTvVipEndTime.setVisibility(View.GONE);
                mTvMagic.setText("0");
                mTvBean.setText("0");
                // This reset uses R.drawable.head, while initUserInfo uses R.drawable.ic_head_man
                // for the same logged-out state.
                mHead.setImageResource(R.drawable.head);
            }
            return;
        }
        UserInfoBean.DataBean data = bean.getData();
        // A bean with no data leaves whatever values the views already show.
        if (data==null)return;
        mTvUsername.setText(data.getName());
        String portrait = data.getPortrait();
        GlideUtil.loadImage(Api.PICTRUENET + portrait, mHead);
        BigDecimal b = new BigDecimal(data.getBouns());
        // Rounds the bonus half-up to two places, so 3.456 becomes 3.46. Converting back to double
        // drops trailing zeros, so a bonus of 5 displays as "5.0", not "5.00".
        double v1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        mTvBean.setText(v1 + "");
        mTvMagic.setText(data.getPower() + "");
        UserInfoBean.DataBean.VipDataBean vip_data = data.getVip_data();
        // The VIP views and cat icons are hidden and cleared before the VIP check. That way a
        // refresh for a non-VIP user, or one without vip_data, does not leave badges from an
        // earlier call on screen.
        mRlVip.setVisibility(View.GONE);
        mTvVipEndTime.setVisibility(View.GONE);
        mLlCat.removeAllViews();
        if (vip_data != null) {
            int is_vip = vip_data.getIs_vip();
            // VIP views are shown only when is_vip is exactly 1. Any other value leaves them
            // hidden.
            if (is_vip == 1) {
                mRlVip.setVisibility(View.VISIBLE);
                mTvVipEndTime.setVisibility(View.VISIBLE);
                String image_identify = vip_data.getImage_identify();
                GlideUtil.loadImage(Api.PICTRUENET + image_identify, mImageVip);
                // Each cat icon is sized 16 x 14 dp, converted to pixels once here and reused for
                // every icon.
                int width = ChangePxUtil.dip2px(getContext(), 16);
                int height = ChangePxUtil.dip2px(getContext(), 14);
                if (vip_data != null) {
                    List<UserInfoBean.DataBean.VipDataBean.CatsBean> cats = vip_data.getCats();
                    if (cats != null) {
                        mLlCat.removeAllViews();
                        for (UserInfoBean.DataBean.VipDataBean.CatsBean bean2 : cats) {
                            ImageView i =new ImageView(getActivity());
                            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
                            i.setLayoutParams(layoutParams);
                            GlideUtil.loadImage(Api.PICTRUENET + bean2.getImage_thumb(), i);
                            mLlCat.addView(i);
                        }
                        // The end time is set only when the cat list is non-null. With a null list
                        // the end-time view is still made visible, but it keeps its previous text.
                        mTvVipEndTime.setText(vip_data.getEnd_time());
                    }
                }
            }
        }
    }

    /**
     * Resets the screen to logged-out placeholders only when MyApplication.hasLogin is false. When
     * the user is logged in it does nothing, and populating the views is left to setUserInfoBean.
     */
    public void initUserInfo() {
        //初始化数据
        if (!MyApplication.hasLogin) {
            if (mTvUsername != null) {
                mTvUsername.setText("未登录");
                mRlVip.setVisibility(View.GONE);
                mTvVipEndTime.setVisibility(View.GONE);
                mTvMagic.setText("0");
                mTvBean.setText("0");
                mHead.setImageResource(R.drawable.ic_head_man);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the root view, and ButterKnife binds this fragment's annotated
        // fields and click handlers to it. Binding must happen before any code reads the fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView. Once unbound, the view fields are null until the next
        // onCreateView, so late setUserInfoBean or initUserInfo calls fall through their null
        // checks.
        unbinder.unbind();
    }

    @Override
    protected int getContentView() {
        // Layout resource that the base class inflates; it must contain every id used in the
        // @BindView and @OnClick annotations above.
        return R.layout.fragment_mine;
    }
}
