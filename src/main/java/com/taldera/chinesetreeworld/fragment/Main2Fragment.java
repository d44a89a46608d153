/*
 * Home screen fragment that shows the user's stats, a field of collectable water items and a
 * slide-up panel of shortcuts. On login it asks MainPresenter for prize and sign status. The
 * presenter answers through the MainView setters, which refresh the red dots, the water items and
 * the user's power and bean counters. Tapping a water item plays a sound and may open a dialog.
 * When WaterView finishes that item's animation it reports back, and the fragment collects the
 * coin, refreshes user info and reloads the batch once all shown items are gone. Two touch
 * listeners and moreAnimation share mAnimator, isTop and isAnimation to drag and snap the panel
 * between its collapsed and expanded positions.
 */
package com.taldera.chinesetreeworld.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import cn.jpush.android.api.JPushInterface;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.EventListActivity;
import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.activity.MapActivity;
import com.taldera.chinesetreeworld.activity.RankActivity;
import com.taldera.chinesetreeworld.activity.explain.GuideActivity;
import com.taldera.chinesetreeworld.activity.fiction.FictionActivity;
import com.taldera.chinesetreeworld.activity.function.InviteFriendActivity;
import com.taldera.chinesetreeworld.activity.function.MyInfoActivity;
import com.taldera.chinesetreeworld.activity.function.VoucherNewCenterActivity;
import com.taldera.chinesetreeworld.activity.game.GameAnswerActivity;
import com.taldera.chinesetreeworld.activity.game.GameListActivity;
import com.taldera.chinesetreeworld.activity.login.LoginActivity;
import com.taldera.chinesetreeworld.activity.store.ProductDetailsActivity;
import com.taldera.chinesetreeworld.bean.CoinAllBean;
import com.taldera.chinesetreeworld.bean.CoinInfoBean;
import com.taldera.chinesetreeworld.bean.FellowTopBean;
import com.taldera.chinesetreeworld.bean.GetCoinBean;
import com.taldera.chinesetreeworld.bean.HasPrizedBean;
import com.taldera.chinesetreeworld.bean.PrizeBean;
import com.taldera.chinesetreeworld.bean.PrizeNotifyBean;
import com.taldera.chinesetreeworld.bean.PrizePayStatusBean;
import com.taldera.chinesetreeworld.bean.SignBean;
import com.taldera.chinesetreeworld.bean.StealAllBean;
import com.taldera.chinesetreeworld.bean.TopBean;
import com.taldera.chinesetreeworld.bean.TopCoinBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.presenter.MainPresenter;
import com.taldera.chinesetreeworld.presenter.MainPresenterImpl;
import com.taldera.chinesetreeworld.utils.ChangePxUtil;
import com.taldera.chinesetreeworld.utils.PreferenceUtils;
import com.taldera.chinesetreeworld.utils.SoundPoolUtil;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.MainView;
import com.taldera.chinesetreeworld.widght.CustomDialog;
import com.taldera.chinesetreeworld.widght.ScrollingDigitalAnimation;
import com.taldera.chinesetreeworld.widght.WaterView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Main2Fragment extends BaseFragment implements MainView, WaterView.OnWaterClickListener {
    @BindView(R.id.image_magic)
    ImageView mImageMagic;
    @BindView(R.id.image_lucky)
    ImageView mImageLucky;
    @BindView(R.id.tv_magic)
    ScrollingDigitalAnimation mTvMagic;
    @BindView(R.id.text1)
    ScrollingDigitalAnimation mText1;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.rl_new_game_home)
    RelativeLayout mRlNewGameHome;
    @BindView(R.id.rl_guide_home)
    RelativeLayout mRlGuideHome;
    @BindView(R.id.rl_article_home)
    RelativeLayout mRlArticleHome;
    @BindView(R.id.rl_one_key)
    RelativeLayout mRlOneKey;
    @BindView(R.id.rl_intro_home)
    RelativeLayout mRlIntroHome;
    @BindView(R.id.rl_invite_action_home)
    RelativeLayout mRlInviteActionHome;
    @BindView(R.id.rl_rank_home)
    RelativeLayout mRlRankHome;
    @BindView(R.id.rl_map_home)
    RelativeLayout mRlMapHome;
    @BindView(R.id.image_invite_friend)
    ImageView mImageInviteFriend;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R.id.head)
    ImageView mHead;
    @BindView(R.id.username)
    TextView mUsername;
    @BindView(R.id.image_buy_bean)
    ImageView mImageBuyBean;
    @BindView(R.id.rl_button)
    RelativeLayout mRlButton;
    @BindView(R.id.rl_more)
    RelativeLayout mRlMore;
    @BindView(R.id.image_up)
    ImageView mImageUp;
    @BindView(R.id.image_more)
    ImageView mImageMore;
    @BindView(R.id.red_point_task)
    View mRedPointTask;
    @BindView(R.id.wv_water)
    WaterView mWvWater;
    @BindView(R.id.image_bean)
    ImageView mImageBean;
    @BindView(R.id.red_point_lucky)
    View mRedPointLucky;
    @BindView(R.id.rl_magic)
    RelativeLayout mRlMagic;
    Unbinder unbinder;
    /**
     * Host activity cast once in init. Dialogs, navigation and the VIP and lucky popups all go
     * through it, so this fragment only works inside Main2Activity.
     */
    private Main2Activity main2Activity;
    /**
     * Single dialog reused for every water tap. Its views are looked up through mBuilder and
     * rewired on each tap.
     */
    private CustomDialog mCustomDialog;
    private CustomDialog.Builder mBuilder;
    public MainPresenter mPresenter;
    /**
     * Shared by both touch listeners and moreAnimation. Whichever started last overwrites it.
     */
    private ValueAnimator mAnimator;
    /**
     * Number of shown water items not yet collected. It is set when a batch loads and decremented
     * per collected coin, and at zero a new batch is requested.
     */
    private int mOnClickSize;
    /**
     * Items currently handed to WaterView. It is capped at 10, and a single type-5 placeholder is
     * used when logged out.
     */
    private List<CoinInfoBean.DataBean> mWaters = new ArrayList<>();
    /**
     * Full list from the last successful coin info response. It may hold more than the items
     * shown.
     */
    private List<CoinInfoBean.DataBean> mList;
    private SoundPoolUtil mSoundPoolUtil;
    /**
     * Previous power value as text, kept so the next update can scroll from the old number to the
     * new one.
     */
    private String lastPower = "0";
    /**
     * Previous bean value as text, updated only while the bean total is below 1000.
     */
    private String lastBean = "0";
    /**
     * Set on ACTION_DOWN on the arrow and cleared by any real movement. It decides whether lifting
     * the finger toggles the panel or snaps it.
     */
    private boolean mIsClick;
    /**
     * True when the panel is treated as expanded, so the next moreAnimation moves it down.
     * moreAnimation flips it after starting.
     */
    private boolean isTop;
    /**
     * Guards moreAnimation against starting while another panel animation is running. Animator
     * listeners reset it on end or cancel.
     */
    private boolean isAnimation;
    /**
     * Non-zero only after a user info response reports VIP. While 0, one-key collect and steal
     * open the VIP popup instead of calling the presenter.
     */
    private int mIsVip;

    @Override
    protected int getContentView() {
        return R.layout.item_main_title_new;
    }

    @Override
    protected void init(View v) {
        main2Activity = (Main2Activity) getActivity();
        mPresenter = new MainPresenterImpl(this);
        //判断是否登陆
        if (MyApplication.hasLogin) {
            mPresenter.hasPrized();
            // Asks for sign status. setSignBean uses the result to show or hide the task red dot.
            mPresenter.sign(2);
        } else {
            CoinInfoBean.DataBean data = new CoinInfoBean.DataBean();
            data.setType(5);
            mWaters.clear();
            mWaters.add(data);
            mUsername.setText("未登录");
            mWvWater.setWaters(mWaters);
            mTvMagic.setText(" 0 ");
            mText1.setText("0.000");
        }
        // Listener registered after the initial setWaters, so WaterView's click and
        // end-of-animation callbacks land in onWaterClick and onAnimationEnd.
        mWvWater.setOnWaterClickListener(this);
        mBuilder = new CustomDialog.Builder(main2Activity, R.layout.dialog_main);
        mCustomDialog = mBuilder.create();
        // The dialog is built once here, so onWaterClick can fetch its child views through
        // mBuilder later.
        mSoundPoolUtil = SoundPoolUtil.getInstance(main2Activity);
    }

    @Override
    protected void initData() {
        // Drag handler for the panel body. It moves mRlMore with the finger and, on release, snaps
        // it fully open or closed.
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            private float mDownY;
            private float mMoveY;

            // Pixel sizes computed once per listener. The field names differ from the dp values
            // passed, and the arithmetic below uses them as they stand.
            int dp232 = ChangePxUtil.dip2px(242);
            int dp51 = ChangePxUtil.dip2px(51);
            int dp283 = ChangePxUtil.dip2px(293);

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDownY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Offset is taken from the down point, not from the previous move. The
                        // view moves under the finger, so event.getY() is relative to its new
                        // position.
                        mMoveY = event.getY() - mDownY;
                        float tempY = mRlMore.getY() + mMoveY;
                        int parentHeight = mRlContent.getHeight();
                        // Clamps the panel top between parentHeight - dp283 (expanded) and
                        // parentHeight - dp51 (collapsed). At density 1 with a 1000px parent that
                        // range is 707..949.
                        if (tempY < parentHeight - dp283) {
                            tempY = parentHeight - dp283;
                        } else if (tempY > parentHeight - dp51) {
                            tempY = parentHeight - dp51;
                        }
                        // The arrow icon flips at the halfway line parentHeight - dp51 - dp232/2,
                        // which is 949 - 121 = 828 with the numbers above. Below that line the
                        // panel counts as open.
                        if (tempY > parentHeight - dp51 - dp232 / 2) {
                            mImageUp.setImageResource(R.drawable.ic_up_home);
                        } else {
                            mImageUp.setImageResource(R.drawable.ic_down_home);
                        }
                        mRlMore.setY(tempY);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        float lastY = mRlMore.getY();
                        int parentHeight2 = mRlContent.getHeight();
                        // Released below the halfway line snaps down to collapsed. Released at 850
                        // with the numbers above, the animator runs 0..99 and ends at 949.
                        if (lastY > parentHeight2 - dp51 - dp232 / 2) {//向下运动
                            mAnimator = ValueAnimator.ofInt(0, parentHeight2 - dp51 - Math.round(lastY));
                            mAnimator.setDuration(300);
                            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    int animatedValue = (int) animation.getAnimatedValue();
                                    mRlMore.setY(lastY + animatedValue);
                                }
                            });
                            mAnimator.start();
                        } else {
                            // Otherwise it snaps up to expanded. Released at 800, the animator
                            // runs 0..93 and the panel ends at 800 - 93 = 707.
                            mAnimator = ValueAnimator.ofInt(0, Math.round(lastY) - (parentHeight2 - dp283));
                            mAnimator.setDuration(300);
                            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    int animatedValue = (int) animation.getAnimatedValue();
                                    mRlMore.setY(lastY - animatedValue);
                                }
                            });
                            mAnimator.start();
                        }
                        // This listener is added after start(), so its onAnimationStart can miss
                        // the start that already happened. Only end and cancel reliably clear
                        // isAnimation.
                        mAnimator.addListener(new Animator.AnimatorListener() {

                            @Override
                            public void onAnimationStart(Animator animation) {
                                isAnimation = true;
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                isAnimation = false;
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                                isAnimation = false;
                            }
                        });
                        // Set directly because the start callback above may already have passed,
                        // and moreAnimation must see an animation in progress.
                        isAnimation = true;
                        break;
                }
                return true;
            }
        };
        // Same drag and snap logic, attached to the arrow icon. It also treats a touch with no
        // movement as a tap that toggles the panel.
        View.OnTouchListener upTouchListener = new View.OnTouchListener() {
            private float mDownY;
            private float mMoveY;

            int dp232 = ChangePxUtil.dip2px(242);
            int dp51 = ChangePxUtil.dip2px(51);
            int dp283 = ChangePxUtil.dip2px(293);

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDownY = event.getY();
                        mIsClick = true;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mIsClick = false;
                        mMoveY = event.getY() - mDownY;
                        // A move event with zero offset still counts as a click, so tiny
                        // jitter-free moves do not cancel the tap.
                        if (mMoveY == 0) {
                            mIsClick = true;
                        }
                        float tempY = mRlMore.getY() + mMoveY;
                        int parentHeight = mRlContent.getHeight();
                        if (tempY < parentHeight - dp283) {
                            tempY = parentHeight - dp283;
                        } else if (tempY > parentHeight - dp51) {
                            tempY = parentHeight - dp51;
                        }
                        if (tempY > parentHeight - dp51 - dp232 / 2) {
                            mImageUp.setImageResource(R.drawable.ic_up_home);
                        } else {
                            mImageUp.setImageResource(R.drawable.ic_down_home);
                        }
                        mRlMore.setY(tempY);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (mIsClick) {
                            // This local dp51 shadows the listener field with the same value.
                            int dp51 = ChangePxUtil.dip2px(51);
                            //判断是向上还是向下运动
                            if (Math.round(mRlMore.getY()) >= mRlContent.getHeight() - dp51 - 10) {// 向上运动
                                isTop = false;
                            } else {
                                isTop = true;
                            }
                            // The toggle is ignored if a snap or toggle animation is still
                            // running, because moreAnimation returns early while isAnimation is
                            // set.
                            moreAnimation();
                        } else {
                            float lastY = mRlMore.getY();
                            int parentHeight2 = mRlContent.getHeight();
                            if (lastY > parentHeight2 - dp51 - dp232 / 2) {//向下运动
                                mAnimator = ValueAnimator.ofInt(0, parentHeight2 - dp51 - Math.round(lastY));
                                mAnimator.setDuration(300);
                                mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animation) {
                                        int animatedValue = (int) animation.getAnimatedValue();
                                        mRlMore.setY(lastY + animatedValue);
                                    }
                                });
                                mAnimator.start();
                            } else {
                                mAnimator = ValueAnimator.ofInt(0, Math.round(lastY) - (parentHeight2 - dp283));
                                mAnimator.setDuration(300);
                                mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animation) {
                                        int animatedValue = (int) animation.getAnimatedValue();
                                        mRlMore.setY(lastY - animatedValue);
                                    }
                                });
                                mAnimator.start();
                            }
                            mAnimator.addListener(new Animator.AnimatorListener() {

                                @Override
                                public void onAnimationStart(Animator animation) {
                                    isAnimation = true;
                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    isAnimation = false;
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {
                                    isAnimation = false;
                                }
                            });
                            isAnimation = true;
                        }
                        break;
                }
                return true;
            }
        };
        mImageUp.setOnTouchListener(upTouchListener);
        mRlMore.setOnTouchListener(onTouchListener);
    }

    /**
     * Moves the panel a fixed dp293 - dp51 pixels from its current y, over 500 ms. It goes down
     * when isTop is true and up otherwise, then flips isTop. The distance is fixed rather than
     * computed from the current y, so callers call it only at or near an end position.
     */
    private void moreAnimation() {
        if (isAnimation) {
            return;
        }
        int dp293 = ChangePxUtil.dip2px(293);
        int dp51 = ChangePxUtil.dip2px(51);
        int dp232 = ChangePxUtil.dip2px(242);
        float upHeight = mRlMore.getY();
        // At density 1 this is 293 - 51 = 242 px, the same distance as between the two clamped
        // positions in the drag handlers.
        mAnimator = ValueAnimator.ofInt(0, dp293 - dp51);
        mAnimator.setDuration(500);
        if (isTop) {
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int animatedValue = (int) animation.getAnimatedValue();
                    mRlMore.setY(upHeight + animatedValue);
                    // The icon switches once the animation passes dp232/2 pixels, which at density
                    // 1 is 121 of the 242.
                    if (animatedValue < dp232 / 2) {
                        mImageUp.setImageResource(R.drawable.ic_down_home);
                    } else {
                        mImageUp.setImageResource(R.drawable.ic_up_home);
                    }
                }
            });
        } else {
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int animatedValue = (int) animation.getAnimatedValue();
                    mRlMore.setY(upHeight - animatedValue);
                    if (animatedValue > dp232 / 2) {
                        mImageUp.setImageResource(R.drawable.ic_down_home);
                    } else {
                        mImageUp.setImageResource(R.drawable.ic_up_home);
                    }
                }
            });
        }
        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimation = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimation = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isAnimation = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mAnimator.start();
        // Flipped immediately rather than in onAnimationEnd, so the flag reflects the target state
        // while the panel is still moving.
        isTop = !isTop;
    }

    /**
     * Left empty. This screen ignores these presenter results, as it does the other empty MainView
     * setters below.
     */
    @Override
    public void setTopCoinBean(TopCoinBean topCoinBean) {

    }

    @Override
    public void setTopBean(TopBean topBean) {

    }

    @Override
    public void setFellowTopBean(FellowTopBean fellowTopBean) {

    }

    /**
     * Shows at most the first 10 coin items. A 14-item response shows items 0..9 and sets
     * mOnClickSize to 10, while a 4-item response shows all 4.
     */
    @Override
    public void setCoinInfoBean(CoinInfoBean coinInfoBean) {
        if (coinInfoBean.getError() == 0) {
            mWaters.clear();
            mList = coinInfoBean.getData();
            // When the list is empty or null, mWaters is still cleared but WaterView keeps
            // whatever it was showing.
            if (mList != null && mList.size() != 0) {
                if (mList.size() > 10) {
                    for (int i = 0; i < 10; i++) {
                        mWaters.add(mList.get(i));
                    }
                    mOnClickSize = 10;
                } else {
                    for (int i = 0; i < mList.size(); i++) {
                        mWaters.add(mList.get(i));
                    }
                    mOnClickSize = mList.size();
                }
                //重新设置
                mWvWater.setWaters(mWaters);
            }
        } else {
            // An error response clears every item from the water view.
            mWvWater.removeAllViews();
        }
    }

    /**
     * Called once per collected coin. The user info refresh updates the counters, and the batch
     * reloads only after the last shown item is collected.
     */
    @Override
    public void setGetCoinBean(GetCoinBean getCoinBean) {
        //请求用户信息
        mPresenter.userInfo();
        mOnClickSize--;
        if (mOnClickSize == 0) {
            mPresenter.coinInfo();
        }
    }

    /**
     * Applies a user info response. Error 0 updates the avatar badge, name and animated counters
     * and stores the response in MyApplication. Error 2 clears the stored session and opens login.
     * Any other error, or a null response, changes nothing.
     */
    @Override
    public void setUserInfoBean(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            if (userInfoBean.getError() == 0) {
                UserInfoBean.DataBean data = userInfoBean.getData();
                MyApplication.userInfo = userInfoBean;
                UserInfoBean.DataBean.VipDataBean vipData = data.getVip_data();
                // The svip identify string picks the svip badge, and any other VIP identify gets
                // the plain VIP badge.
                if (vipData != null && vipData.getIs_vip() == 1) {
                    mIsVip = vipData.getIs_vip();
                    if (TextUtils.equals(vipData.getIdentify(), "svip")) {
                        mHead.setImageResource(R.drawable.ic_svip);
                    } else {
                        mHead.setImageResource(R.drawable.ic_vip);
                    }
                } else {
                    mHead.setImageResource(R.drawable.ic_normal);
                }
                //用户名字
                mUsername.setText(data.getName());
                // Scrolls from the previously shown power value to the new one, then stores the
                // new value as the start point for the next update.
                mTvMagic.setNumberString(lastPower, "" + data.getPower());
                lastPower = "" + data.getPower();
                double bouns = data.getBouns();
                // Below 1000 the bean total shows three decimals with a scrolling animation, so
                // 523.4 becomes "523.400". From 1000 up it is divided by 1000 and set without
                // animation, so 2345.6 becomes "2.35k". lastBean is not updated in that case.
                if (bouns < 1000) {
                    String s = new DecimalFormat("0.000").format(bouns);
                    mText1.setNumberString(lastBean, s);
                    lastBean = s;
                } else {
                    String s = new DecimalFormat("0.00").format(bouns / 1000);
                    mText1.setText(s + "k");
                }
            } else if (userInfoBean.getError() == 2) {
                //清除别名
                JPushInterface.deleteAlias(main2Activity, 0);
                ToastUtil.showToast("登录已过期，请重新登录");
                MyApplication.token = "";
                MyApplication.hasLogin = false;
                PreferenceUtils.putBoolean("hasLogin", false);
                PreferenceUtils.putString("token", "");
                main2Activity.startActivity(new Intent(main2Activity, LoginActivity.class));
            }

        }
    }

    @Override
    public void setPrizeBean(PrizeBean prizeBean) {

    }

    /**
     * Shows the server message whatever the outcome, after asking for fresh user info.
     */
    @Override
    public void setStealAllBean(StealAllBean stealAllBean) {
        //请求用户信息
        mPresenter.userInfo();
        ToastUtil.showToast(stealAllBean.getMessage());
    }

    @Override
    public void setPrizeNotifyBean(PrizeNotifyBean prizeNotifyBean) {

    }

    @Override
    public void setPrizePayStatusBean(PrizePayStatusBean prizePayStatusBean) {

    }

    /**
     * Status 0 shows the lucky-draw red dot, and any other status hides it. Non-zero errors leave
     * it untouched.
     */
    @Override
    public void setHasPrizedBean(HasPrizedBean hasPrizedBean) {
        if (hasPrizedBean.getError() == 0) {
            int prize_status = hasPrizedBean.getData().getPrize_status();
            if (prize_status == 0) {
                mRedPointLucky.setVisibility(View.VISIBLE);
            } else {
                mRedPointLucky.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sign type 2 hides the task red dot, and any other type shows it. Non-zero errors leave it
     * untouched.
     */
    @Override
    public void setSignBean(SignBean signBean) {
        if (signBean.getError() == 0) {
            int sign_type = signBean.getData().getSign_type();
            if (sign_type == 2) {
                mRedPointTask.setVisibility(View.GONE);
            } else {
                mRedPointTask.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Only on success does this refresh user info, animate all items away and fetch a new batch.
     * The server message is shown in every case.
     */
    @Override
    public void setCoinAllBean(CoinAllBean coinAllBean) {
        if (coinAllBean.getError() == 0) {
            //请求用户信息
            mPresenter.userInfo();
            mWvWater.animRemoveAllView();
            mPresenter.coinInfo();
        }
        ToastUtil.showToast(coinAllBean.getMessage());
    }

    /**
     * Handles a tap on a water item. Type 0 does nothing extra, type 5 (the logged-out
     * placeholder) opens login, and other types fill and show the shared dialog. The sound and
     * removal at the end run for every type.
     */
    @Override
    public void onWaterClick(final CoinInfoBean.DataBean data) {
        if (data.getType() == 0) {
            // 类型0不弹窗
        } else if (data.getType() == 5) {//未登录的时候
            main2Activity.startActivity(new Intent(main2Activity, LoginActivity.class));
        } else {
            ImageView imageCancle = (ImageView) mBuilder.getViewById(R.id.image_cancel);
            ImageView imageType = (ImageView) mBuilder.getViewById(R.id.image_type);
            TextView textView1 = (TextView) mBuilder.getViewById(R.id.text1);
            TextView textView2 = (TextView) mBuilder.getViewById(R.id.text2);
            ImageView mButDialog = (ImageView) mBuilder.getViewById(R.id.bt_dialog);
            // Listeners are re-set on each tap, replacing the previous ones, so the dialog always
            // acts on the latest tapped item.
            imageCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCustomDialog.dismiss();
                }
            });
            // Only types 1 to 3 set the icon and texts. Other types show the dialog with whatever
            // the previous tap left in it.
            if (data.getType() == 1) {
                //设置参数
                imageType.setImageResource(R.drawable.ic_dialog_store);
                textView1.setText(data.getTitle());
                textView2.setText(data.getDesc());
            } else if (data.getType() == 2) {
                //设置参数
                imageType.setImageResource(R.drawable.ic_dialog_story);
                textView1.setText(data.getTitle());
                textView2.setText(data.getDesc());
            } else if (data.getType() == 3) {
                //设置参数
                imageType.setImageResource(R.drawable.ic_dialog_game);
                textView1.setText(data.getTitle());
                textView2.setText(data.getDesc());
            }
            mButDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 1 opens product details with the item's goods id, type 2 opens the
                    // story screen, and every other type opens the game answer screen.
                    if (data.getType() == 1) {//进入商店
                        mCustomDialog.dismiss();
                        Intent intent = new Intent(main2Activity, ProductDetailsActivity.class);
                        intent.putExtra("id", data.getGoodsId());
                        main2Activity.startActivity(intent);
                    } else if (data.getType() == 2) {//进入故事
                        mCustomDialog.dismiss();
                        main2Activity.startActivity(new Intent(main2Activity, FictionActivity.class));
                    } else {
                        mCustomDialog.dismiss();
                        main2Activity.startActivity(new Intent(main2Activity, GameAnswerActivity.class));
                    }
                }
            });
            mCustomDialog.show();
        }
        mSoundPoolUtil.play(4);
        // Removes the item only from mWaters. Collection happens later, when WaterView calls
        // onAnimationEnd.
        mWaters.remove(data);
    }

    /**
     * WaterView callback after an item's animation ends. It requests the coin by id, and
     * setGetCoinBean receives the result.
     */
    @Override
    public void onAnimationEnd(CoinInfoBean.DataBean data) {
        mPresenter.getCoin(data.getId() + "");
    }

    @OnClick({R.id.head, R.id.rl_new_game_home, R.id.rl_guide_home, R.id.rl_article_home, R.id.image_buy_bean,
            R.id.image_magic, R.id.rl_intro_home, R.id.rl_one_key, R.id.rl_invite_action_home, R.id.image_more,
            R.id.rl_rank_home, R.id.rl_map_home, R.id.image_invite_friend, R.id.image_lucky, R.id.image_up})
    public void onViewClicked(View view) {
        if (!MyApplication.hasLogin) {
            startActivity(new Intent(main2Activity, LoginActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.head://跳转到个人信息界面
                startActivity(new Intent(main2Activity, MyInfoActivity.class));
                break;
            case R.id.image_lucky://跳转到幸运转转盘
                main2Activity.showLuckyPop();
                break;
            case R.id.image_magic:
                main2Activity.goToFind();
                break;
            case R.id.image_buy_bean://跳转到购买圣光界面

                Intent intent = new Intent(main2Activity, VoucherNewCenterActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.rl_new_game_home://进入新游戏开始游戏
                startActivity(new Intent(main2Activity, GameListActivity.class));
                break;
            case R.id.rl_guide_home://进入游戏攻略列表,是跳转，不是弹窗
                startActivity(new Intent(main2Activity, GuideActivity.class));
                break;
            case R.id.rl_article_home://跳转到故事页面,是跳转，不是弹窗
                startActivity(new Intent(main2Activity, FictionActivity.class));
                break;
            case R.id.rl_one_key://一键点燃
                // One-key collect and steal are VIP-only. mIsVip stays 0 until a user info
                // response reports VIP.
                if (mIsVip == 0) {
                    main2Activity.showVipPop();
                } else {
                    mPresenter.coinAll();
                }
                break;
            case R.id.rl_intro_home://偷取圣光
                if (mIsVip == 0) {
                    main2Activity.showVipPop();
                } else {
                    mPresenter.stealAll();
                }
                break;
            case R.id.rl_invite_action_home://活动列表
                startActivity(new Intent(main2Activity, EventListActivity.class));
                break;
            case R.id.image_more://位移
                int dp51 = ChangePxUtil.dip2px(51);
                // Uses the same 10px tolerance as the arrow tap to decide whether the panel is
                // collapsed. This button only ever expands the panel and does nothing when it is
                // already open.
                if (Math.round(mRlMore.getY()) >= mRlContent.getHeight() - dp51 - 10) {
                    isTop = false;
                } else {
                    isTop = true;
                }
                if (!isTop) {
                    moreAnimation();
                }
                break;
            case R.id.rl_rank_home://榜单
                startActivity(new Intent(main2Activity, RankActivity.class));

                break;
            case R.id.rl_map_home://访问地图
                startActivity(new Intent(main2Activity, MapActivity.class));
                break;
            case R.id.image_invite_friend://邀请好友
                startActivity(new Intent(main2Activity, InviteFriendActivity.class));
                break;
        }

    }

    /**
     * Resets the screen to the logged-out state. It returns early while the ButterKnife views are
     * unbound, either before onCreateView or after onDestroyView has nulled them.
     */
    public void initUserInfo() {
        if (mUsername == null) {
            return;
        }
        CoinInfoBean.DataBean data = new CoinInfoBean.DataBean();
        data.setType(5);
        mWaters.clear();
        mWaters.add(data);
        mUsername.setText("未登录");
        mWvWater.setWaters(mWaters);
        mTvMagic.setText(" 0 ");
        mText1.setText("0.000");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated view fields to the view the base class inflated, and keeps the
        // Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which is what the mUsername check in
        // initUserInfo relies on.
        unbinder.unbind();
    }

}
