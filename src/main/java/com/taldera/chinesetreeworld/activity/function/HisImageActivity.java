/*
 * Shows another user's character profile for the "userId" intent extra and lets the viewer follow
 * that user or give a thumbs-up. onCreate asks the presenter for the profile, and the answer
 * arrives in setHisCharacterBean. That method fills the header, the stats, the VIP badges and a
 * layered avatar. It runs again after each successful follow or thumbs-up, so counters and states
 * always come from the server. The avatar starts as a gendered base drawable and is rebuilt
 * through mergeThumbnailBitmap each time the hairstyle, clothes or shoes image finishes loading.
 */
package com.taldera.chinesetreeworld.activity.function;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.bean.FollowUserBean;
import com.taldera.chinesetreeworld.bean.HisCharacterBean;
import com.taldera.chinesetreeworld.bean.ThumbsupBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.presenter.BasePresenterImpl;
import com.taldera.chinesetreeworld.presenter.HisImagePresenter;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.ChangePxUtil;
import com.taldera.chinesetreeworld.utils.GlideUtil;
import com.taldera.chinesetreeworld.utils.ToastUtil;

import java.text.DecimalFormat;

public class HisImageActivity extends BaseActivity {

    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.bt_saying)
    RelativeLayout mBtSaying;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    RelativeLayout mRlInfo;
    @BindView(R.id.image_magic)
    ImageView mImageMagic;
    @BindView(R.id.tv_magic)
    TextView mTvMagic;
    @BindView(R.id.image_bean)
    ImageView mImageBean;
    @BindView(R.id.tv_bean)
    TextView mTvBean;
    @BindView(R.id.head)
    ImageView mHead;
    @BindView(R.id.username)
    TextView mUsername;
    @BindView(R.id.image_vip)
    ImageView mImageVip;
    @BindView(R.id.ll_cat)
    LinearLayout mLlCat;
    @BindView(R.id.tv_speed_up)
    TextView mTvSpeedUp;
    @BindView(R.id.rl_vip)
    RelativeLayout mRlVip;
    @BindView(R.id.image_attention)
    ImageView mImageAttention;
    @BindView(R.id.tv_attention)
    TextView mTvAttention;
    @BindView(R.id.image_good)
    ImageView mImageGood;
    @BindView(R.id.tv_good)
    TextView mTvGood;
    @BindView(R.id.tv_fans_num)
    TextView mTvFansNum;
    @BindView(R.id.tv_attention_num)
    TextView mTvAttentionNum;
    @BindView(R.id.tv_good_num)
    TextView mTvGoodNum;
    /**
     * -1 when the intent has no "userId" extra. The same id is used for the profile, follow and
     * thumbs-up requests and is passed on to StealActivity.
     */
    private int mUserId;
    private HisImagePresenter mPresenter;
    /**
     * Gendered base avatar. The three layer bitmaps below stay null until their Glide load
     * succeeds, and merging only happens once this one is set.
     */
    private Bitmap mBitmap;
    private Bitmap mClothes;
    private Bitmap mHairstyle;
    private Bitmap mShoes;
    /**
     * True lets the next thumbed-up response update the icon. It is cleared after that one update,
     * so later refreshes only set the text, and a successful thumbs-up sets it again.
     */
    private boolean mIsThumbsup = true;
    private boolean mIsFollow = true;//关注
    private HisCharacterBean.DataBean mData;
    /**
     * Counts the responses that passed the error check. While it is 0 a followed state shows the
     * static final frame instead of the animation.
     */
    private int isFirst;
    /**
     * Same role as isFirst, but for the thumbs-up icon.
     */
    private int isFirstGood;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_his_image);
        ButterKnife.bind(this);
        // mRlInfo has no binding: looked up here, as setHisCharacterBean shows it
        mRlInfo = findViewById(R.id.rl_info);
        mUserId = getIntent().getIntExtra("userId", -1);
        mPresenter = new BasePresenterImpl(this);
        // The result comes back later through setHisCharacterBean.
        mPresenter.hisCharacter(mUserId);
    }

    @Override
    public void setHisCharacterBean(HisCharacterBean bean) {
        // Only error code 0 updates the screen; any other response changes nothing.
        if (bean.getError() == 0) {
            mRlInfo.setVisibility(View.VISIBLE);
            if (bean == null) return;

            mData = bean.getData();
            // Compares against the signed-in user; while MyApplication.userInfo is not loaded yet
            // the title is left as it is.
            if (MyApplication.userInfo != null && mData.getId() == MyApplication.userInfo.getData().getId()) {
                mTitle.setText("我的形象");
            }

            // Under 1000 the value gets one decimal, so 12.34 shows as "12.3". From 1000 up it is
            // divided by 1000 and shown with two decimals and a "k", so 1234 becomes 1.234 and
            // shows as "1.23k".
            double bouns = mData.getBouns();
            if (bouns < 1000) {
                DecimalFormat df = new DecimalFormat("0.0");
                String myBounss = df.format(bouns);
                mTvBean.setText(myBounss);
            } else {
                DecimalFormat df = new DecimalFormat("0.00");
                String myBounss = df.format(bouns / 1000);
                mTvBean.setText(myBounss + "k");
            }
            mTvMagic.setText("" + mData.getPower());
            // An empty or null saying hides the whole saying button instead of showing blank text.
            if (TextUtils.isEmpty(mData.getQuotations())) {
                mBtSaying.setVisibility(View.GONE);
            } else {
                mTvEdit.setText(mData.getQuotations());
            }

            HisCharacterBean.DataBean.VipDataBean vipData = mData.getVip_data();
            // Pixel size of each VIP cat icon: 16dp wide by 14dp high.
            int w = ChangePxUtil.dip2px(16);
            int j = ChangePxUtil.dip2px(14);

            // The VIP row appears only when vip data exists and is_vip is exactly 1; any other
            // value hides it.
            if (vipData != null && vipData.getIs_vip() == 1) {
                int is_vip = vipData.getIs_vip();
                mRlVip.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(Api.PICTRUENET + vipData.getImage_identify(), mImageVip);

                if (vipData != null && vipData.getCats() != null) {
                    // Cleared first because this method runs again after every follow or
                    // thumbs-up, and the icons would otherwise pile up.
                    mLlCat.removeAllViews();
                    for (HisCharacterBean.DataBean.VipDataBean.CatsBean catsBean : vipData.getCats()) {
                        ImageView iv = new ImageView(HisImageActivity.this);
                        ImageView iv2 = new ImageView(HisImageActivity.this);
                        iv2.setLayoutParams(new ViewGroup.LayoutParams(w, j));
                        iv.setLayoutParams(new ViewGroup.LayoutParams(w, j));
                        GlideUtil.loadImage(Api.PICTRUENET + catsBean.getImage_thumb(), iv);
                        GlideUtil.loadImage(Api.PICTRUENET + catsBean.getImage_thumb(), iv2);
                        mLlCat.addView(iv);
                    }
                }

                mTvSpeedUp.setText(vipData.getPower_speed());
            } else {
                mRlVip.setVisibility(View.GONE);
            }

            // Each image path from the profile is prefixed with Api.PICTRUENET before it is
            // loaded.
            String portraitUrl = Api.PICTRUENET + mData.getPortrait();
            String shoes = Api.PICTRUENET + mData.getShoes();
            String hairstyle = Api.PICTRUENET + mData.getHairstyle();
            String clothes = Api.PICTRUENET + mData.getClothes();

            GlideUtil.loadImage(portraitUrl, mHead);

            // Gender 2 picks the woman base; 1 and any other value use the man base.
            if (mData.getGender_id() == 1) {
                mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_image_man);
            } else if (mData.getGender_id() == 2) {
                mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_image_woman);
            } else {
                mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_image_man);
            }

            // The bare base is shown at once, so an avatar is visible before the layer downloads
            // finish.
            mImage.setImageBitmap(mBitmap);

            // Each layer loads on its own. Whichever finishes stores its bitmap and rebuilds the
            // avatar from all layers loaded so far, so the order of arrival does not matter. An
            // empty path skips the load.
            if (!TextUtils.isEmpty(mData.getHairstyle())) {
                Glide.with(this).load(hairstyle).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        mHairstyle = resource;
                        if (mBitmap != null) {
                            Bitmap map = mergeThumbnailBitmap(mBitmap, mClothes, mHairstyle, mShoes);
                            mImage.setImageBitmap(map);
                        }
                    }
                });
            }

            if (!TextUtils.isEmpty(mData.getClothes())) {
                Glide.with(this).load(clothes).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        mClothes = resource;
                        if (mBitmap != null) {
                            Bitmap map = mergeThumbnailBitmap(mBitmap, mClothes, mHairstyle, mShoes);
                            mImage.setImageBitmap(map);
                        }
                    }
                });
            }

            if (!TextUtils.isEmpty(mData.getShoes())) {
                Glide.with(this).load(shoes).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        mShoes = resource;
                        if (mBitmap != null) {
                            Bitmap map = mergeThumbnailBitmap(mBitmap, mClothes, mHairstyle, mShoes);
                            mImage.setImageBitmap(map);
                        }
                    }
                });
            }

            mTvFansNum.setText("" + mData.getFans());
            mTvAttentionNum.setText("" + mData.getFollow());
            mTvGoodNum.setText("" + mData.getThumbsup());
            mUsername.setText(mData.getName());

            // When followed, the icon changes only while mIsFollow is set. That happens on the
            // first render, which shows a static frame, or after a successful follow, which plays
            // the animation. Other refreshes only update the text.
            if (mData.getIs_follow() == 1) {
                if (mIsFollow) {
                    if (isFirst == 0) {
                        mImageAttention.setImageResource(R.drawable.ic_attention_off_19);
                    } else {
                        mImageAttention.setImageResource(R.drawable.attention_animlist);
                        // The cast needs attention_animlist to resolve to an AnimationDrawable;
                        // otherwise it throws.
                        AnimationDrawable animationDrawable = (AnimationDrawable) mImageAttention.getDrawable();
                        animationDrawable.start();
                    }
                    mIsFollow = false;
                }
                mTvAttention.setText("已关注");
            } else {
                // When not followed, the plain icon is set on every refresh, whatever mIsFollow
                // holds.
                mImageAttention.setImageResource(R.drawable.ic_attention_off_1);
                mTvAttention.setText("关注");
            }

            // Incremented on every successful response, so only the very first render counts as
            // first.
            isFirst++;

            // Thumbs-up uses the same scheme as follow, with mIsThumbsup and isFirstGood in place
            // of mIsFollow and isFirst.
            if (mData.getIs_thumbsup() == 1) {
                if (mIsThumbsup) {
                    if (isFirstGood == 0) {
                        mImageGood.setImageResource(R.drawable.ic_good_off_21);
                    } else {
                        mImageGood.setImageResource(R.drawable.good_animlist);
                        AnimationDrawable animationDrawable = (AnimationDrawable) mImageGood.getDrawable();
                        animationDrawable.start();
                    }
                    mData.setIs_thumbsup(1);
                    mIsThumbsup = false;
                }
                mTvGood.setText("已赞");
            } else {
                mImageGood.setImageResource(R.drawable.ic_good_off_1);
                mTvGood.setText("赞");
            }

            isFirstGood++;
        }
    }

    /**
     * Returns a new bitmap the size of the base. The base is always drawn; the layers are drawn only
     * when the clothes layer (mSkinBitmap) is present.
     */
    private Bitmap mergeThumbnailBitmap(Bitmap mBgBitmap, Bitmap mSkinBitmap, Bitmap mHairstyleBitmap, Bitmap mShoesBitmap) {
        Bitmap rotateBitmap = Bitmap.createBitmap(mBgBitmap.getWidth(), mBgBitmap.getHeight(), mBgBitmap.getConfig());
        Canvas canvas = new Canvas(rotateBitmap);
        float scurW = mBgBitmap.getWidth();
        float scurH = mBgBitmap.getHeight();
        // The base is drawn unscaled at the origin and first, so every layer paints over it.
        canvas.drawBitmap(mBgBitmap, 0.0F, 0.0F, null);

        if (mSkinBitmap != null) {
            //衣服
            Matrix matrix3 = new Matrix();
            // The scale stretches the clothes bitmap over the whole base: a 300x600 base with
            // 150x300 clothes gives a scale of 2 by 2. The same matrix is reused for hairstyle and
            // shoes, so they are stretched by the clothes' ratio, not their own.
            matrix3.setScale(scurW / mSkinBitmap.getWidth(), scurH / mSkinBitmap.getHeight());
            Paint paint3 = new Paint();
            paint3.setAntiAlias(true);
            if (mSkinBitmap != null) {
                canvas.drawBitmap(mSkinBitmap, matrix3, paint3);
            }
            // Hairstyle is drawn after clothes and shoes last, so later layers cover earlier ones
            // where they overlap.
            if (mHairstyleBitmap != null) {
                canvas.drawBitmap(mHairstyleBitmap, matrix3, paint3);
            }
            if (mShoesBitmap != null) {
                canvas.drawBitmap(mShoesBitmap, matrix3, paint3);
            }
        }
        return rotateBitmap;
    }

    @OnClick({R.id.back, R.id.tv_save, R.id.image_attention, R.id.image_good})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_save:
                // Hands on the viewed user's id under the same "userId" key that this screen
                // reads.
                Intent intent = new Intent(this, StealActivity.class);
                intent.putExtra("userId", mUserId);
                startActivity(intent);
                break;
            case R.id.image_attention:
                /**
                 * 关注
                 */
                mPresenter.followUser("" + mUserId);
                break;
            case R.id.image_good:
                /**
                 * 点赞
                 */

                if (mData.getIs_thumbsup() == 1) {
                    // When the profile already says thumbed up, the viewer only gets a toast and
                    // no request is sent.
                    ToastUtil.showToast("已点赞");
                    return;
                }
                mPresenter.thumbsup(mUserId);
                break;
        }
    }

    @Override
    public void setThumbsupBean(ThumbsupBean bean) {
        // The server's message is shown whether or not the request succeeded.
        ToastUtil.showToast(bean.getMessage());
        if (bean.getError() == 0) {
            // Re-arms the icon update, so the refreshed profile plays the thumbs-up animation.
            mIsThumbsup = true;
            mPresenter.hisCharacter(mUserId);

        }
    }

    @Override
    public void setFollowUserBean(FollowUserBean bean) {
        ToastUtil.showToast(bean.getMessage());
        if (bean.getError() == 0) {
            // Re-arms the follow icon update, so the refreshed profile plays the follow animation.
            mIsFollow = true;
            mPresenter.hisCharacter(mUserId);
        }
    }
}
