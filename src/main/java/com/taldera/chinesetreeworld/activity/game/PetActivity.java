/*
 * Shows the user's pets as swipeable pages in a ViewPager, each with level, stars, an animated
 * experience bar and upgrade, transfer or buy controls, plus the user's power and bean balance in
 * the header. onCreate asks the presenter for the pet list and the user info, and the answers
 * arrive through the overridden setters. A click on an upgrade or transfer control stores
 * requestType and calls upgrade. A successful reply re-requests both and clears isInit, so later
 * list replies compare each pet's step with beforeStep to detect a level-up. mLastProgress carries
 * each page's last bar value between rebuilds, so the bar animates on from where it stood.
 */
package com.taldera.chinesetreeworld.activity.game;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.activity.function.VoucherNewCenterActivity;
import com.taldera.chinesetreeworld.bean.CatListBean;
import com.taldera.chinesetreeworld.bean.UpgradeBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.fragment.PetFragment;
import com.taldera.chinesetreeworld.presenter.BasePresenterImpl;
import com.taldera.chinesetreeworld.presenter.PetPresenter;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.ChangePxUtil;
import com.taldera.chinesetreeworld.utils.GlideUtil;
import com.taldera.chinesetreeworld.utils.LogUtil;
import com.taldera.chinesetreeworld.utils.SoundPoolUtil;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.widght.CustomDialog;
import com.taldera.chinesetreeworld.widght.StrokeTextView;
import com.taldera.chinesetreeworld.widght.ZoomOutPageTransformer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives presenter results through its overridden setters and keeps all paging state in fields,
 * because the anonymous adapter built in setCatListBean reads and writes them.
 */
public class PetActivity extends BaseActivity {

    @BindView(R.id.tv_magic)
    TextView mTvMagic;
    @BindView(R.id.tv_explain)
    TextView mTvExplain;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.image_back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_bean)
    TextView mTvBean;
    private List<PetFragment> mFragments = new ArrayList<>();
    /**
     * Latest pet list from setCatListBean; the adapter reads it on every getCount and
     * instantiateItem call, so a rebuilt page shows the newest reply.
     */
    private List<CatListBean.DataBean> data;
    private PagerAdapter mPagerAdapter;

    /**
     * True until the first successful upgrade reply; while it holds, list replies only seed
     * mLastProgress and beforeStep, and after that they are checked for level changes.
     */
    private boolean isInit = true;
    /**
     * Step of each pet from the previous list reply, indexed by list position.
     */
    private String[] beforeStep = new String[3];
    /**
     * Last bar percentage per page, used as the start value of that page's next bar animation.
     */
    private int[] mLastProgress = new int[3];
    private PetPresenter mPresenter;
    private CustomDialog mCustomDialog;
    /**
     * Type of the last control pressed (1, 2, 3, or 4 for the buy button); setUpgradeBean shows
     * the transfer dialog only when it is 3.
     */
    private int requestType;
    private SoundPoolUtil mSoundPoolUtil;
    /**
     * Set when a list reply shows a changed step, and cleared by the next page built in
     * instantiateItem, which then plays the two-stage fill animation.
     */
    private boolean mIsUpdate;
    /**
     * Screen size in pixels, read once in onCreate and used there and in instantiateItem to pick
     * the tall-screen margins.
     */
    private int mWidth;
    private int mHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet);
        ButterKnife.bind(this);
        mSoundPoolUtil = SoundPoolUtil.getInstance(this);
        mPresenter = new BasePresenterImpl(this);
        mPresenter.cashList();
        mPresenter.userInfo();
        mCustomDialog = new CustomDialog.Builder(this, R.layout.dialog_pet_transfer).create();
        Display display = getWindowManager().getDefaultDisplay();
        // For example, a 1080 x 2160 screen matches the check below, but a 1080 x 1920 one does
        // not, because the height must exceed 1920.
        mWidth = display.getWidth();
        mHeight = display.getHeight();
        // Tall 1080-wide screens need extra top margins
        if(mWidth==1080&&mHeight>1920){
            ViewGroup.MarginLayoutParams titleParams = (ViewGroup.MarginLayoutParams) mTvTitle.getLayoutParams();
            titleParams.topMargin=ChangePxUtil.dip2px(this,43);
            mTvTitle.setLayoutParams(titleParams);
            ViewGroup.MarginLayoutParams backParams = (ViewGroup.MarginLayoutParams) mBack.getLayoutParams();
            backParams.topMargin=ChangePxUtil.dip2px(this,33);
            mBack.setLayoutParams(backParams);
            ViewGroup.MarginLayoutParams explainParams = (ViewGroup.MarginLayoutParams) mTvExplain.getLayoutParams();
            explainParams.topMargin=ChangePxUtil.dip2px(this,15);
            mTvExplain.setLayoutParams(explainParams);
            ViewGroup.MarginLayoutParams viewPageParams = (ViewGroup.MarginLayoutParams) mViewPager.getLayoutParams();
            viewPageParams.topMargin=ChangePxUtil.dip2px(this,70);
            // The pager also gets a fixed 532 dp height, converted to pixels for the current
            // density.
            viewPageParams.height=ChangePxUtil.dip2px(this,532);
            mViewPager.setLayoutParams(viewPageParams);
        }
    }

    @OnClick({R.id.image_back, R.id.tv_explain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.tv_explain:
                final CustomDialog customDialog = new CustomDialog.Builder(PetActivity.this, R.layout.dialog_pet_explain).create();
                customDialog.findViewById(R.id.image_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialog.dismiss();
                    }
                });
                // The 300 dp width is written into the window attributes before show, so the
                // dialog opens at that width.
                customDialog.getWindow().getAttributes().width = ChangePxUtil.dip2px(PetActivity.this, 300);
                customDialog.show();
                break;

        }
    }

    @Override
    public void setCatListBean(CatListBean catListBean) {
        data = catListBean.getData();
        for (int i = 0; i < data.size(); i++) {
            final CatListBean.DataBean dataBean = data.get(i);
            if (!isInit) {
                // A differing step means the pet's level changed since the last reply;
                // TextUtils.equals treats two nulls as equal, so a step missing both times counts
                // as unchanged.
                if (!TextUtils.equals(beforeStep[i], dataBean.getUser_step())) {
                    mIsUpdate=true;
                    // An open dialog, such as the transfer result, skips the level-up dialog for
                    // this entry, but its new step is still recorded.
                    if (mCustomDialog.isShowing()) {
                        beforeStep[i]=dataBean.getUser_step();
                        continue;
                    }
                    // The shared dialog may still hold what the transfer result set, so the realm
                    // title and light are hidden and the image, colours and texts are replaced for
                    // the plain level-up style.
                    TextView tvRealm = (TextView) mCustomDialog.findViewById(R.id.tv_realm);
                    tvRealm.setVisibility(View.GONE);
                    TextView tvCongratulation = (TextView) mCustomDialog.findViewById(R.id.tv_congratulation);
                    StrokeTextView tvLevel = (StrokeTextView) mCustomDialog.findViewById(R.id.tv_level);
                    ImageView imageView = (ImageView) mCustomDialog.findViewById(R.id.bg_pet_light);
                    ImageView image = (ImageView) mCustomDialog.findViewById(R.id.image);
                    image.setImageResource(R.drawable.ic_up_pet);
                    tvLevel.setStrokeColor(Color.parseColor("#54A8EB"));
                    tvLevel.setText(dataBean.getUser_step());
                    tvCongratulation.setTextColor(Color.parseColor("#96E9FD"));
                    tvCongratulation.setText("恭喜您升级至LV." + dataBean.getUser_step());
                    imageView.setVisibility(View.GONE);
                    mCustomDialog.findViewById(R.id.image_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCustomDialog.dismiss();
                        }
                    });
                    // At most one dialog opens per reply: once it is showing, the isShowing check
                    // above skips the remaining changed entries.
                    mCustomDialog.show();
                    mSoundPoolUtil.play(3);
                }
            }else {
                // A missing now_exp counts as 0, the start of the bar's range.
                float now_exp = 0;
                if(!TextUtils.isEmpty(dataBean.getNow_exp())){
                    now_exp=Float.valueOf(dataBean.getNow_exp());
                }
                // This is the share of the current level already earned. For example, user_exp
                // 150, now_exp 100 and next_exp 300 give (150 - 100) / (300 - 100) = 0.25, stored
                // as 25. Pages built while isInit holds compute the same number, so their first
                // animation starts at its end value.
                float rate = (Float.valueOf(dataBean.getUser_exp()) - now_exp) / (Float.valueOf(dataBean.getNext_exp())-now_exp);
                mLastProgress[i] = (int) (rate * 100);
            }
            // Recorded for every entry on every reply, so the next reply is compared against this
            // one.
            beforeStep[i]=dataBean.getUser_step();
        }
        if (mPagerAdapter == null) {
            mPagerAdapter = new PagerAdapter() {
                @Override
                public int getCount() {
                    if (data == null) {
                        return 0;
                    }
                    return data.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public int getItemPosition(Object object) {
                    // The tag is the position set when the page was built. Only the page currently
                    // shown answers POSITION_NONE, so notifyDataSetChanged destroys and rebuilds
                    // just that page while the neighbouring pages keep their old views.
                    int index = (int) ((View) object).getTag();
                    int currentItem = mViewPager.getCurrentItem();
                    if (currentItem == index) {
                        return PagerAdapter.POSITION_NONE;
                    }
                    return POSITION_UNCHANGED;
                }

                @Override
                public Object instantiateItem(ViewGroup container, final int position) {
                    // Builds the page for data[position] directly as an inflated View. That same
                    // View is returned as the page key, which isViewFromObject compares by
                    // identity.
                    final CatListBean.DataBean dataBean = data.get(position);
                    if (dataBean == null) {
                        return null;
                    }
                    View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_pet, container, false);
                    inflate.setTag(position);
                    ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.progressBar);
                    ImageView imageCat = (ImageView) inflate.findViewById(R.id.image_cat);
                    ImageView imageTalk = (ImageView) inflate.findViewById(R.id.image_talk);
                    ImageButton imageButton1 = (ImageButton) inflate.findViewById(R.id.up_once);
                    ImageButton imageButton10 = (ImageButton) inflate.findViewById(R.id.up_ten);
                    TextView tvLevel = (TextView) inflate.findViewById(R.id.tv_level);
                    TextView tvTalk = (TextView) inflate.findViewById(R.id.tv_talk);
                    TextView tvExp = (TextView) inflate.findViewById(R.id.tv_exp);
                    LinearLayout llStar = (LinearLayout) inflate.findViewById(R.id.ll_star);
                    TextView tvTransfer = (TextView) inflate.findViewById(R.id.tv_transfer);
                    TextView tvConsume = (TextView) inflate.findViewById(R.id.tv_consume);
                    ImageView imageExplain = (ImageView) inflate.findViewById(R.id.image_explain);
                    TextView btBottom = (TextView) inflate.findViewById(R.id.bt_bottom);
                    RelativeLayout rlUp = (RelativeLayout) inflate.findViewById(R.id.rl_up);
                    RelativeLayout rlTransfer = (RelativeLayout) inflate.findViewById(R.id.rl_transfer);
                    tvLevel.setText("LV." + dataBean.getUser_step());
                    imageExplain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final CustomDialog customDialog = new CustomDialog.Builder(PetActivity.this, R.layout.dialog_pet_explain).create();
                            TextView title = (TextView) customDialog.findViewById(R.id.tv_title);
                            TextView tvTlak = (TextView) customDialog.findViewById(R.id.tv_talk);
                            TextView tvBottom = (TextView) customDialog.findViewById(R.id.tv_bottom);
                            tvBottom.setVisibility(View.GONE);
                            // The description is HTML rendered with Html.fromHtml; this dialog
                            // reuses the explain layout with its bottom text hidden and its title
                            // replaced.
                            tvTlak.setText(Html.fromHtml(dataBean.getDesc()));
                            title.setText("宠物简介");
                            customDialog.findViewById(R.id.image_cancel).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    customDialog.dismiss();
                                }
                            });
                            customDialog.getWindow().getAttributes().width = ChangePxUtil.dip2px(PetActivity.this, 300);
                            customDialog.show();
                        }
                    });
                    // Same tall-screen check as in onCreate; the negative margin moves the cat
                    // image 17 dp up.
                    if(mWidth==1080&&mHeight>1920){
                        ViewGroup.MarginLayoutParams talkParams = (ViewGroup.MarginLayoutParams) imageTalk.getLayoutParams();
                        talkParams.topMargin=ChangePxUtil.dip2px(PetActivity.this,33);
                        imageTalk.setLayoutParams(talkParams);
                        ViewGroup.MarginLayoutParams catParams = (ViewGroup.MarginLayoutParams) imageCat.getLayoutParams();
                        catParams.topMargin=-ChangePxUtil.dip2px(PetActivity.this,17);
                        imageCat.setLayoutParams(catParams);
                    }

                    // Fills one star image per star, from the left, and stops when the row has no
                    // more children; for example, 5 stars in a row of 3 images fills those 3.
                    for (int i = 0; i < dataBean.getStar(); i++) {
                        ImageView image_star = (ImageView) llStar.getChildAt(i);
                        if (image_star == null) {
                            break;
                        }
                        image_star.setImageResource(R.drawable.ic_star);
                    }
                    // Texts may carry a literal backslash followed by n; replace turns each one
                    // into a real line break.
                    tvTalk.setText((dataBean.getPrivilege_exp_intro()+"\n" + dataBean.getIntro()).replace("\\n","\n"));
                    GlideUtil.loadImage(Api.PICTRUENET + dataBean.getImage(), imageCat);
                    GlideUtil.loadImage(Api.PICTRUENET + dataBean.getIntro_image(), imageTalk);
                    LogUtil.e(Api.PICTRUENET + dataBean.getImage());
                    float user_exp = Float.valueOf(dataBean.getUser_exp());
                    float next_exp = Float.valueOf(dataBean.getNext_exp());
                    float now_exp = 0;
                    if(!TextUtils.isEmpty(dataBean.getNow_exp())){
                        now_exp=Float.valueOf(dataBean.getNow_exp());
                    }
                    // Same percentage as in setCatListBean, truncated toward zero by the int cast;
                    // for example, 0.257 gives 25.7 and then 25.
                    final int progress = (int) ((user_exp - now_exp) / (next_exp - now_exp) * 100);
                    tvExp.setText(dataBean.getUser_exp() + "/" + dataBean.getNext_exp());
                    // After a level-up, fill the bar to the end first, then restart from zero
                    if(mIsUpdate){
                        // Cleared here, so only this one rebuilt page plays the two-stage
                        // animation.
                        mIsUpdate=false;
                        // For example, a last value of 80 and a new progress of 20 run the bar
                        // from 80 to 100 in 250 ms, then from 0 to 20 in another 250 ms.
                        ValueAnimator anim = ValueAnimator.ofInt(mLastProgress[position], 100);
                        anim.setDuration(250);
                        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                int currentValue = (Integer) valueAnimator.getAnimatedValue();
                                progressBar.setProgress(currentValue);
                            }
                        });
                        anim.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The second leg starts only from onAnimationEnd, so the two legs
                                // never drive the bar at the same time.
                                ValueAnimator anim1 = ValueAnimator.ofInt(0, progress);
                                anim1.setDuration(250);
                                anim1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                        int currentValue = (Integer) valueAnimator.getAnimatedValue();
                                        progressBar.setProgress(currentValue);
                                    }
                                });
                                anim1.start();
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        anim.start();
                    }else{
                        // Without a level change the bar slides straight from its last value, for
                        // example from 25 to 40 over 500 ms.
                        ValueAnimator anim = ValueAnimator.ofInt(mLastProgress[position], progress);
                        anim.setDuration(500);
                        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                int currentValue = (Integer) valueAnimator.getAnimatedValue();
                                progressBar.setProgress(currentValue);
                            }
                        });
                        anim.start();
                    }

                    // Stored right away, before the animation runs, so a rebuild during the
                    // animation starts from this target value.
                    mLastProgress[position] = progress;
                    List<CatListBean.DataBean.ButtonDataBean> button_data = dataBean.getButton_data();
                    // Each entry's type decides which control it wires. Several entries can be
                    // present, and later entries can override what earlier ones did to btBottom.
                    for (int i = 0; i < button_data.size(); i++) {
                        CatListBean.DataBean.ButtonDataBean buttonDataBean = button_data.get(i);
                        switch (buttonDataBean.getType()) {
                            case 1:
                                imageButton1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // requestType is kept in a field because the reply arrives
                                        // later in setUpgradeBean, which needs to know which
                                        // control sent the request.
                                        requestType = 1;
                                        mPresenter.upgrade(1, dataBean.getCats_id());
                                        mSoundPoolUtil.play(2);
                                    }
                                });
                                break;
                            case 2:
                                imageButton10.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        requestType = 2;
                                        mPresenter.upgrade(2, dataBean.getCats_id());
                                        mSoundPoolUtil.play(2);
                                    }
                                });
                                break;
                            case 3:
                                // Transfer replaces the bottom button with the transfer panel,
                                // filled from the entry's field and res texts.
                                btBottom.setVisibility(View.GONE);
                                rlTransfer.setVisibility(View.VISIBLE);
                                tvTransfer.setText(buttonDataBean.getField());
                                tvConsume.setText(buttonDataBean.getRes());
                                rlTransfer.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        requestType = 3;
                                        mPresenter.upgrade(3, dataBean.getCats_id());
                                    }
                                });
                                break;
                            case 4:
                                btBottom.setBackgroundResource(R.drawable.ic_go_buy);
                                btBottom.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The buy button opens the voucher screen instead of
                                        // calling upgrade, so no upgrade reply follows for this
                                        // requestType.
                                        requestType = 4;
                                        startActivity(new Intent(PetActivity.this, VoucherNewCenterActivity.class));
                                    }
                                });

                                break;
                            case 5:
                                btBottom.setBackgroundResource(R.drawable.ic_full_level);
                                break;
                        }
                        // A second button entry shows the upgrade row and hides the bottom button,
                        // whatever the entries' types.
                        if (i == 1) {
                            rlUp.setVisibility(View.VISIBLE);
                            btBottom.setVisibility(View.GONE);
                        }
                    }
                    // The page must be added to the container here; destroyItem removes it again.
                    container.addView(inflate);
                    return inflate;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }
            };
            mViewPager.setAdapter(mPagerAdapter);
            // Keeps up to three pages alive on each side of the current one, so with up to four
            // pets every page stays built.
            mViewPager.setOffscreenPageLimit(3);
            mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
            mViewPager.setPageMargin(0);
        } else {
            // Later replies rebuild only the current page, because of getItemPosition.
            mPagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUpgradeBean(UpgradeBean upgradeBean) {
        if (upgradeBean.getError() == 0) {
            if (requestType == 3) {
                // If a dialog is already open, the method returns here, before the reload requests
                // below, so this reply does not refresh the list or the user info.
                if (mCustomDialog.isShowing()) {
                    return;
                }
                // Switches the shared dialog to the transfer style: realm title and light shown,
                // orange colours, the transfer image, and texts taken from the reply's first
                // button entry.
                TextView tvRealm = (TextView) mCustomDialog.findViewById(R.id.tv_realm);
                tvRealm.setVisibility(View.VISIBLE);
                TextView tvCongratulation = (TextView) mCustomDialog.findViewById(R.id.tv_congratulation);
                tvCongratulation.setTextColor(Color.parseColor("#FEB719"));
                StrokeTextView tvLevel = (StrokeTextView) mCustomDialog.findViewById(R.id.tv_level);
                UpgradeBean.DataBean.ButtonDataBean buttonDataBean = upgradeBean.getData().getButton_data().get(0);
                tvLevel.setStrokeColor(Color.parseColor("#FFA200"));
                tvLevel.setText(buttonDataBean.getUser_step() + "");
                tvCongratulation.setText("恭喜您升级至LV." + buttonDataBean.getUser_step());
                tvRealm.setText(buttonDataBean.getTitle_name());
                ImageView imageView = (ImageView) mCustomDialog.findViewById(R.id.bg_pet_light);
                imageView.setVisibility(View.VISIBLE);
                ImageView image = (ImageView) mCustomDialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_transfer);
                // Rotates the light 120 degrees around its centre over 2 s; setFillAfter keeps the
                // final angle.
                RotateAnimation animation = new RotateAnimation(0, 120, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(2000);
                animation.setFillAfter(true);
                imageView.setAnimation(animation);
                mCustomDialog.findViewById(R.id.image_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCustomDialog.dismiss();
                    }
                });
                mCustomDialog.show();
                mSoundPoolUtil.play(3);
            }
            // Reloading the list lets setCatListBean compare steps and animate the bars to their
            // new values.
            mPresenter.cashList();
            mPresenter.userInfo();
            // Once this is cleared, every later list reply is checked for step changes.
            isInit = false;
        } else {
            ToastUtil.showToast(upgradeBean.getMessage());
        }
    }

    @Override
    public void setUserInfoBean(UserInfoBean userInfoBean) {
        if (userInfoBean.getError() == 0) {
            UserInfoBean.DataBean data = userInfoBean.getData();
            mTvMagic.setText("魔力 " + data.getPower());
            BigDecimal b = new BigDecimal(data.getBouns());
            // Rounds the bonus half up to two decimals, for example 3.14159 to 3.14. Because the
            // result goes back through a double, a whole 5 prints as 5.0, not 5.00.
            double bonus = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            mTvBean.setText("魔豆 " + bonus);
        }
    }
}
