/*
 * Drives a RecyclerView whose position 0 is a header showing the user's name, avatar, power and
 * bean totals and a WaterView of collectable items, while later positions would be ranking rows
 * drawn from either a coin list or a bean list. Binding the header creates a MainPresenterImpl
 * with the header as its MainView, and the header's set callbacks update its views and issue
 * further presenter calls. Tapping a water item plays a sound and, depending on its type, opens a
 * dialog or the login screen. When the WaterView reports the end of an item's animation, the
 * header passes that item's id to the presenter's coin request. getItemCount returns 1, so only
 * the header is ever bound.
 */
package com.taldera.chinesetreeworld.adapter;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.app.hubert.guide.core.Controller;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.activity.fiction.FictionActivity;
import com.taldera.chinesetreeworld.activity.function.StealActivity;
import com.taldera.chinesetreeworld.activity.game.GameAnswerActivity;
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
import com.taldera.chinesetreeworld.utils.APKVersionCodeUtils;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.ChangePxUtil;
import com.taldera.chinesetreeworld.utils.GlideUtil;
import com.taldera.chinesetreeworld.utils.LogUtil;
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

public class MainAdapter extends RecyclerView.Adapter {
    /**
     * Replaced on every bind of position 0 and read by the header's callbacks; null until the
     * header has been bound once.
     */
    public MainPresenter mPresenter;
    /**
     * Coin ranking rows; setData also sets mBeanData to null, so at most one of the two ranking
     * lists is non-null.
     */
    private List<TopCoinBean.DataBeanX.DataBean> mData;
    List<TopCoinBean.DataBeanX.DataBean> mTotalList = new ArrayList<>();
    /**
     * Items currently handed to the WaterView: up to ten from the last coin response, or one
     * type-5 placeholder when logged out; onWaterClick removes each clicked item.
     */
    private List<CoinInfoBean.DataBean> mWaters = new ArrayList<>();
    /**
     * Full list from the last successful coin response, of which only the first ten entries are
     * copied into mWaters.
     */
    private List<CoinInfoBean.DataBean> mList;
    private List<TopBean.DataBeanX.DataBean> mBeanData;
    private int mCurrent_page = 1;
    /**
     * The single header holder, captured when it is created or first bound; the presenter and all
     * header callbacks go through this instance.
     */
    public TitleViewHolder mViewHolder;
    private Main2Activity main2Activity;
    public static boolean animationning;
    public boolean showBean = false;
    public boolean showMagic = true;
    private Vibrator mVibrator;
    /**
     * Slide animation for mRlMore; a new one is built on every head click that is not blocked.
     */
    private ValueAnimator mAnimator;
    /**
     * Last power and bean strings shown, passed as the start value to the scrolling number views
     * so each update animates from what was on screen; both begin at "0".
     */
    private String lastPower = "0";
    private String lastBean = "0";

    public MainAdapter(Main2Activity main2Activity) {
        this.main2Activity = main2Activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 100 is the header, as set by getItemViewType; every other type gets a ranking row.
        if (viewType == 100) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_title_new, parent, false);
            viewHolder = new TitleViewHolder(view);
            // Saved so onBindViewHolder and the callbacks always work on this header instance.
            mViewHolder = (TitleViewHolder) viewHolder;
        } else {
            // Inflated with a null parent, so the layout_ attributes on the row's root are not
            // applied against the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_magic_rank, null);
            viewHolder = new MyViewHolder(view);
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the header; any other position maps to ranking index position - 1.
        if (position == 0) {
            // Fallback for when the header was not captured in onCreateViewHolder.
            if (mViewHolder == null) {
                mViewHolder = (TitleViewHolder) holder;
            }
            // A fresh presenter is built on each header bind, taking this header as its MainView,
            // and replaces the previous one that the callbacks read.
            mPresenter = new MainPresenterImpl(mViewHolder);
            // Logged in: asks the presenter for user, coin, prize and sign data (sign with
            // argument 2), whose results reach the header through its MainView methods.
            if (MyApplication.hasLogin) {
                mPresenter.userInfo();
                mPresenter.coinInfo();
                mPresenter.hasPrized();
                mPresenter.sign(2);
            } else {
                // Logged out: one placeholder item of type 5, which onWaterClick treats as a link
                // to login, plus a zero power and an eight-decimal zero bean total.
                CoinInfoBean.DataBean dataBean = new CoinInfoBean.DataBean();
                dataBean.setType(5);
                mWaters.clear();
                mWaters.add(dataBean);
                mViewHolder.mUsername.setText("未登录");
                mViewHolder.mWvWater.setWaters(mWaters);
                mViewHolder.mTvMagic.setText(" 0 ");
                mViewHolder.mText1.setText("0.00000000");
            }
            // The header receives both item clicks and end-of-animation events from the WaterView.
            mViewHolder.mWvWater.setOnWaterClickListener(mViewHolder);
            Display display = main2Activity.getWindowManager().getDefaultDisplay();
            // 获取屏幕宽、高用（width）（height）
            int width = display.getWidth();
            int height = display.getHeight();
            // Only a display exactly 1080 pixels wide and taller than 1920 gets the tall
            // background; for example 1080 by 2340 switches it, while 1080 by 1920 or 1440 by 2560
            // keep the layout's own.
            if (width == 1080) {
                if (height > 1920) {
                    mViewHolder.itemView.setBackgroundResource(R.drawable.water_bg_2248);

                }
            }
        } else {
            // The coin ranking wins when mData is set; otherwise the bean ranking in mBeanData is
            // used and must then be non-null.
            if (mData != null) {
                final int index = position - 1;
                final MyViewHolder myViewHolder = (MyViewHolder) holder;
                // Ranks one to three show gold, silver and copper cups; the cup is hidden for
                // every other rank so a recycled row does not keep an old one.
                switch (index) {
                    case 0:
                        myViewHolder.mImageCup.setImageResource(R.drawable.gold);
                        myViewHolder.mImageCup.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        myViewHolder.mImageCup.setImageResource(R.drawable.silver);
                        myViewHolder.mImageCup.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        myViewHolder.mImageCup.setImageResource(R.drawable.copper);
                        myViewHolder.mImageCup.setVisibility(View.VISIBLE);
                        break;
                    default:
                        myViewHolder.mImageCup.setVisibility(View.GONE);
                        break;
                }
                // Rank text is 1-based: index 0 shows "1".
                myViewHolder.mTvRanking.setText((index + 1) + "");
                final TopCoinBean.DataBeanX.DataBean dataBean = mData.get(index);
                myViewHolder.mUsername.setText(dataBean.getName());
                myViewHolder.mTvMagic.setText(dataBean.getPower() + "");

                // Tapping a row opens StealActivity for that user with request code 100 when
                // logged in, or the login screen otherwise; login is checked at tap time, not at
                // bind time.
                myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MyApplication.hasLogin) {
                            Intent intent = new Intent(main2Activity, StealActivity.class);
                            intent.putExtra("userId", dataBean.getId());
                            main2Activity.startActivityForResult(intent, 100);
                        } else {
                            main2Activity.startActivity(new Intent(main2Activity, LoginActivity.class));
                        }
                    }
                });
            } else {
                // Same layout and click handling as the coin branch, but fed from the bean list.
                final int index = position - 1;
                final MyViewHolder myViewHolder = (MyViewHolder) holder;
                switch (index) {
                    case 0:
                        myViewHolder.mImageCup.setImageResource(R.drawable.gold);
                        myViewHolder.mImageCup.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        myViewHolder.mImageCup.setImageResource(R.drawable.silver);
                        myViewHolder.mImageCup.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        myViewHolder.mImageCup.setImageResource(R.drawable.copper);
                        myViewHolder.mImageCup.setVisibility(View.VISIBLE);
                        break;
                    default:
                        myViewHolder.mImageCup.setVisibility(View.GONE);
                        break;
                }
                myViewHolder.mTvRanking.setText((index + 1) + "");
                final TopBean.DataBeanX.DataBean dataBean = mBeanData.get(index);
                myViewHolder.mUsername.setText(dataBean.getName());
                // Shows the bean total from getBouns where the coin branch shows getPower.
                myViewHolder.mTvMagic.setText(dataBean.getBouns() + "");

                myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MyApplication.hasLogin) {
                            Intent intent = new Intent(main2Activity, StealActivity.class);
                            intent.putExtra("userId", dataBean.getId());
                            main2Activity.startActivityForResult(intent, 100);
                        } else {
                            main2Activity.startActivity(new Intent(main2Activity, LoginActivity.class));
                        }
                    }
                });
            }
        }
    }

    /**
     * Switches to the coin ranking without calling any notify method, so the list is not redrawn
     * by this call.
     */
    public void setData(List<TopCoinBean.DataBeanX.DataBean> data) {
        this.mBeanData = null;
        this.mData = data;
    }

    /**
     * Switches to the bean ranking, again without notifying the RecyclerView.
     */
    public void setBeanData(List<TopBean.DataBeanX.DataBean> data) {
        this.mData = null;
        this.mBeanData = data;
    }

    @Override
    public int getItemCount() {
        // Fixed at one, so only the header row exists and the ranking branches of onBindViewHolder
        // are never reached.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 100 marks the header and 200 a ranking row; onCreateViewHolder tests only for 100.
        if (position == 0) {
            return 100;
        } else {
            return 200;
        }

    }

    /**
     * Ranking row; its four fields are filled by the generated binding during the constructor.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ranking)
        TextView mTvRanking;
        @BindView(R.id.image_cup)
        ImageView mImageCup;
        @BindView(R.id.username)
        TextView mUsername;
        @BindView(R.id.tv_magic)
        TextView mTvMagic;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Header row and the presenter's MainView; it reacts to presenter results and to WaterView
     * events, and reads and writes the adapter's mWaters, mList, mPresenter, lastPower and
     * lastBean.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder implements MainView, WaterView.OnWaterClickListener {
        @BindView(R.id.head)
        ImageView mHead;
        @BindView(R.id.username)
        TextView mUsername;
        @BindView(R.id.image_bean)
        ImageView mImageBean;
        @BindView(R.id.tv_magic)
        ScrollingDigitalAnimation mTvMagic;
        @BindView(R.id.text1)
        ScrollingDigitalAnimation mText1;
        @BindView(R.id.rl_magic)
        RelativeLayout mRlMagic;
        @BindView(R.id.wv_water)
        WaterView mWvWater;
        @BindView(R.id.rl_more)
        RelativeLayout mRlMore;
        private Controller mController;
        /**
         * Set to 1 when the user info reports VIP; nothing in this holder sets it back to 0.
         */
        private int mIsVip;
        /**
         * Built once per header and reused for every item of a non-zero type other than 5; its
         * child views are looked up through mBuilder on each click.
         */
        private final CustomDialog mCustomDialog;
        private final CustomDialog.Builder mBuilder;
        private final SoundPoolUtil mSoundPoolUtil;
        /**
         * Items from the last coin batch still to be collected; when it reaches zero the coin list
         * is requested again.
         */
        private int mOnClickSize;
        /**
         * Flipped on each accepted head click; the slide's update listener reads it on every frame
         * to decide whether mRlMore moves up or down.
         */
        private boolean isTop;
        /**
         * True while the slide runs, so head clicks during it are ignored.
         */
        private boolean isAnimation;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            int lastVersionCode = PreferenceUtils.getInt("VersionCode");
            // The running version code overwrites the stored one each time a header is created.
            PreferenceUtils.putInt("VersionCode", APKVersionCodeUtils.getVersionCode(main2Activity));
            mBuilder = new CustomDialog.Builder(main2Activity, R.layout.dialog_main);
            mCustomDialog = mBuilder.create();
            mSoundPoolUtil = SoundPoolUtil.getInstance(main2Activity);

            // Dragging mRlMore moves it vertically by the finger's offset from the down point;
            // returning true keeps the whole gesture on this view.
            mRlMore.setOnTouchListener(new View.OnTouchListener() {

                private float mDownY;

                @Override
                public boolean onTouch(View v, MotionEvent motionEvent) {
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            mDownY = motionEvent.getY();
                            LogUtil.e("ACTION_DOWN");
                            break;
                        case MotionEvent.ACTION_MOVE:

                            float y = motionEvent.getY();
                            // The offset is in the view's own coordinates: down at y 50 and a move
                            // to y 70 shifts mRlMore by 20 pixels.
                            float ss = y - mDownY;
                            float rlMoreY = mRlMore.getY();
                            ChangePxUtil.dip2px(268);
                            rlMoreY += ss;
                            mRlMore.setY(rlMoreY);

                            LogUtil.e("ACTION_MOVE");
                            break;
                    }
                    return true;
                }
            });
        }

        @OnClick(R.id.head)
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.head:

                    // A click during a running slide is dropped instead of starting a second
                    // animation.
                    if (isAnimation) {
                        return;
                    }
                    // The slide distance is 310dp minus 42dp, that is 268dp converted to pixels,
                    // animated from 0 over 1000 ms.
                    int dialogHeight = ChangePxUtil.dip2px(310);
                    int rlMoreHeight = ChangePxUtil.dip2px(42);
                    // Start position captured once; each frame sets Y to this value plus or minus
                    // the animated amount, so the move is relative to wherever the view sat at
                    // click time.
                    final float top = mRlMore.getY();
                    mAnimator = ValueAnimator.ofInt(0, dialogHeight - rlMoreHeight);
                    mAnimator.setDuration(1000);
                    mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            if (isTop) {
                                int move = (int) animation.getAnimatedValue();
                                mRlMore.setY(top - move);
                            } else {
                                int move = (int) animation.getAnimatedValue();
                                mRlMore.setY(top + move);
                            }
                        }
                    });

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

                    // Flipped right after start, and the update listener reads isTop on every
                    // frame, so frames after this point use the new value.
                    isTop = !isTop;

                    break;
            }
        }


        @Override
        public void setFellowTopBean(FellowTopBean fellowTopBean) {

        }

        @Override
        public void setTopBean(TopBean topBean) {

        }

        @Override
        public void setTopCoinBean(TopCoinBean topCoinBean) {

        }

        @Override
        public void setCoinInfoBean(CoinInfoBean coinInfoBean) {
            // On success at most the first ten items are shown: 14 items give ten waters and
            // mOnClickSize 10, 3 items give three and 3; a null or empty list clears mWaters
            // without calling setWaters.
            if (coinInfoBean.getError() == 0) {
                mWaters.clear();
                mList = coinInfoBean.getData();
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
                    mWvWater.setWaters(mWaters);
                }
            } else {
                // Any non-zero error removes every item view from the WaterView.
                mWvWater.removeAllViews();
            }
        }

        @Override
        public void setGetCoinBean(GetCoinBean getCoinBean) {
            // Each collected item refreshes the user totals and counts down the batch; when the
            // count reaches zero the next coin list is requested.
            mPresenter.userInfo();
            mOnClickSize--;
            if (mOnClickSize == 0) {
                mPresenter.coinInfo();
            }
        }

        @Override
        public void setUserInfoBean(UserInfoBean userInfoBean) {
            if (userInfoBean != null) {
                // Null replies are skipped; error 0 fills the header, error 2 logs the user out,
                // and any other code changes nothing.
                if (userInfoBean.getError() == 0) {
                    UserInfoBean.DataBean dataBean = userInfoBean.getData();
                    MyApplication.userInfo = userInfoBean;
                    UserInfoBean.DataBean.VipDataBean vipData = dataBean.getVip_data();
                    int bottomPadding = ChangePxUtil.dip2px(main2Activity, 16);
                    int horizontalPadding = ChangePxUtil.dip2px(main2Activity, 14);
                    if (vipData != null) {
                        if (vipData.getIs_vip() == 1) {
                            mIsVip = vipData.getIs_vip();
                        }
                    }
                    GlideUtil.loadImage(Api.PICTRUENET + dataBean.getPortrait(), mHead);
                    mUsername.setText(dataBean.getName());
                    // Animates from the last shown power to the new one, then stores the new
                    // string as the start for the next update.
                    mTvMagic.setNumberString(lastPower, dataBean.getPower() + "");
                    lastPower = dataBean.getPower() + "";

                    double bouns = dataBean.getBouns();
                    // Below 1000 the bean total animates with four decimals, e.g. 12.3 shows
                    // 12.3000; from 1000 up it shows thousands with two decimals and a k, e.g.
                    // 2345.6 shows 2.35k, set without animation and without updating lastBean.
                    if (bouns < 1000) {
                        DecimalFormat df = new DecimalFormat("0.0000");
                        String bouns1 = df.format(bouns);
                        mText1.setNumberString(lastBean, bouns1);
                        lastBean = bouns1;

                    } else {
                        DecimalFormat df = new DecimalFormat("0.00");
                        String bouns1 = df.format(bouns / 1000);
                        mText1.setText(bouns1 + "k");
                    }
                } else if (userInfoBean.getError() == 2) {
                    // Error 2 clears the token and login flag both in memory and in preferences,
                    // deletes the push alias and opens the login screen.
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
        public void setHasPrizedBean(HasPrizedBean hasPrizedBean) {

            int error = hasPrizedBean.getError();
        }

        @Override
        public void setSignBean(SignBean signBean) {
            int error = signBean.getError();

        }

        @Override
        public void setCoinAllBean(CoinAllBean coinAllBean) {
            // On success refreshes the user totals, animates every item away and reloads the coin
            // list; the server message is shown whatever the error code.
            if (coinAllBean.getError() == 0) {
                mPresenter.userInfo();
                mWvWater.animRemoveAllView();
                mPresenter.coinInfo();

            }
            ToastUtil.showToast(coinAllBean.getMessage());
        }

        @Override
        public void setStealAllBean(StealAllBean stealAllBean) {
            // Refreshes the user totals without checking the reply's error, then shows its
            // message.
            mPresenter.userInfo();
            ToastUtil.showToast(stealAllBean.getMessage());
        }

        @Override
        public void setPrizeBean(PrizeBean bean) {

        }

        @Override
        public void setPrizeNotifyBean(PrizeNotifyBean bean) {

        }

        @Override
        public void setPrizePayStatusBean(PrizePayStatusBean bean) {

        }

        @Override
        public void onWaterClick(final CoinInfoBean.DataBean water) {
            // Type 0 opens nothing; type 5, the logged-out placeholder, opens login; types 1, 2
            // and 3 fill the shared dialog with the store, story or game icon plus the item's
            // title and description; any other non-zero type shows the dialog without changing its
            // icon or text.
            if (water.getType() != 0) {
                if (water.getType() == 5) {
                    main2Activity.startActivity(new Intent(main2Activity, LoginActivity.class));
                } else {
                    // Listeners are set again on every click so they capture the item that was
                    // just tapped.
                    ImageView imageCancel = (ImageView) mBuilder.getViewById(R.id.image_cancel);
                    ImageView imageType = (ImageView) mBuilder.getViewById(R.id.image_type);
                    TextView text1 = (TextView) mBuilder.getViewById(R.id.text1);
                    TextView text2 = (TextView) mBuilder.getViewById(R.id.text2);
                    ImageView btDialog = (ImageView) mBuilder.getViewById(R.id.bt_dialog);
                    imageCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCustomDialog.dismiss();
                        }
                    });
                    if (water.getType() == 1) {
                        imageType.setImageResource(R.drawable.ic_dialog_store);
                        text1.setText(water.getTitle());
                        text2.setText(water.getDesc());
                    } else if (water.getType() == 2) {
                        imageType.setImageResource(R.drawable.ic_dialog_story);
                        text1.setText(water.getTitle());
                        text2.setText(water.getDesc());
                    } else if (water.getType() == 3) {
                        imageType.setImageResource(R.drawable.ic_dialog_game);
                        text1.setText(water.getTitle());
                        text2.setText(water.getDesc());
                    }
                    // The button dismisses the dialog and opens product details with the item's
                    // goods id for type 1, FictionActivity for type 2, and GameAnswerActivity for
                    // any other type.
                    btDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (water.getType() == 1) {
                                mCustomDialog.dismiss();
                                Intent intent = new Intent(main2Activity, ProductDetailsActivity.class);
                                intent.putExtra("id", water.getGoodsId());
                                main2Activity.startActivity(intent);
                            } else if (water.getType() == 2) {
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
            }
            // Whatever the type, every click plays the same sound and drops the item from mWaters.
            mSoundPoolUtil.play(4);
            mWaters.remove(water);
        }

        @Override
        public void onAnimationEnd(final CoinInfoBean.DataBean dataBean) {
            // Once the WaterView has finished an item's animation, that item's id is passed as a
            // string to the presenter's coin request.
            mPresenter.getCoin(dataBean.getId() + "");
        }
    }
}
