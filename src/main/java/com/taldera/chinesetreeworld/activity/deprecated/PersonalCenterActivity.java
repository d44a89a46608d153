/*
 * Deprecated personal center screen that shows the user's name and opens other screens from its
 * rows. onCreate sets a light status bar, inflates the layout and binds the views. It then hands
 * this activity to PersonalCenterPresenterImpl as its PersonalCenterView and requests user info,
 * and the result comes back through setUserInfoBean. Binding must come after setContentView, since
 * views are looked up in the inflated window, and before the request, since the callback writes to
 * mTvUsername.
 */
package com.taldera.chinesetreeworld.activity.deprecated;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.activity.fiction.MyArticleActivity;
import com.taldera.chinesetreeworld.activity.function.MyAssetsActivity;
import com.taldera.chinesetreeworld.activity.function.RedeemCodeActivity;
import com.taldera.chinesetreeworld.activity.function.SettingActivity;
import com.taldera.chinesetreeworld.activity.game.GameActivity;
import com.taldera.chinesetreeworld.activity.store.AddressManagerActivity;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.presenter.PersonalCenterPresenterImpl;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.view.PersonalCenterView;

@Deprecated
public class PersonalCenterActivity extends BaseActivity implements PersonalCenterView{
    /**
     * Package-visible so the generated PersonalCenterActivity_ViewBinding can assign them by these
     * ids.
     */
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.image_bg)
    ImageView mImageBg;
    @BindView(R.id.head)
    ImageView mHead;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.image_wallet)
    ImageView mImageWallet;
    @BindView(R.id.rl_wallet)
    RelativeLayout mRlWallet;
    @BindView(R.id.image_my_asset)
    ImageView mImageMyAsset;
    @BindView(R.id.rl_my_asset)
    RelativeLayout mRlMyAsset;
    @BindView(R.id.image_redeem_code)
    ImageView mImageRedeemCode;
    @BindView(R.id.rl_redeem_code)
    RelativeLayout mRlRedeemCode;
    @BindView(R.id.image_up_magic)
    ImageView mImageUpMagic;
    @BindView(R.id.rl_up_magic)
    RelativeLayout mRlUpMagic;
    @BindView(R.id.image_my_article)
    ImageView mImageMyArticle;
    @BindView(R.id.rl_my_article)
    RelativeLayout mRlMyArticle;
    @BindView(R.id.image_ad_manager)
    ImageView mImageAdManager;
    @BindView(R.id.rl_ad_manager)
    RelativeLayout mRlAdManager;
    @BindView(R.id.image_setting)
    ImageView mImageSetting;
    @BindView(R.id.rl_setting)
    RelativeLayout mRlSetting;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_personal_center);
        // Throws if any bound id is missing from activity_personal_center, so layout and fields
        // must change together.
        ButterKnife.bind(this);
        // The presenter is kept only in this local, and nothing else in the activity calls it
        // after userInfo.
        PersonalCenterPresenterImpl personalCenterPresenterImpl = new PersonalCenterPresenterImpl(this);
        personalCenterPresenterImpl.userInfo();
    }

    /**
     * Every listed view routes here and the id picks the action; tv_username has no case and
     * head's case only breaks, so tapping either does nothing.
     */
    @OnClick({R.id.back, R.id.tv_username, R.id.head, R.id.rl_wallet, R.id.rl_my_asset, R.id.rl_redeem_code, R.id.rl_up_magic, R.id.rl_my_article, R.id.rl_ad_manager, R.id.rl_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back closes this screen; every other handled row starts a new activity and
                // leaves this one on the back stack.
                finish();
                break;
            case R.id.head:
                break;
            case R.id.rl_wallet:
                startActivity(new Intent(this, GameActivity.class));
                break;
            case R.id.rl_my_asset:
                startActivity(new Intent(this, MyAssetsActivity.class));
                break;
            case R.id.rl_redeem_code:
                startActivity(new Intent(this, RedeemCodeActivity.class));
                break;
            case R.id.rl_up_magic:
                startActivity(new Intent(this, UpdateMagicActivity.class));
                break;
            case R.id.rl_my_article:
                startActivity(new Intent(this, MyArticleActivity.class));
                break;
            case R.id.rl_ad_manager:
                startActivity(new Intent(this, AddressManagerActivity.class));
                break;
            case R.id.rl_setting:
                startActivity(new Intent(this, SettingActivity.class));

                break;
        }
    }

    @Override
    public void setUserInfoBean(UserInfoBean userInfoBean) {
        // Only an error code of 0 touches the label; any other code leaves whatever text the
        // layout gave mTvUsername.
        if (userInfoBean.getError() == 0){
            UserInfoBean.DataBean data = userInfoBean.getData();
            // Overwrites the label each time a result arrives, so a repeated request simply shows
            // the latest name.
            mTvUsername.setText(data.getName());
        }
    }
}
