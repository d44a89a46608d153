/*
 * Main screen: hosts four tab fragments in one container, switched from a bottom bar, and runs a
 * lucky-draw dialog flow on top of them. It is the view for MainPresenter: user-info results go to
 * MineFragment, store results go to StoreNewFragment, and the draw results fill the dialogs. A
 * draw runs like this: prize() sends the request and animates the box in the first dialog, then
 * hides that dialog and shows the result dialog, which setPrizeBean fills. While either dialog is
 * shown, the activity window is dimmed to alpha 0.4, and closing restores it to 1. onCreate must
 * build the fragments before the presenter and tabs are used, and build both dialogs before
 * showLuckyPop or any presenter callback that touches dialog views.
 */
package com.taldera.chinesetreeworld.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.game.PrizeListActivity;
import com.taldera.chinesetreeworld.activity.game.PrizePoolActivity;
import com.taldera.chinesetreeworld.activity.login.LoginActivity;
import com.taldera.chinesetreeworld.activity.vip.VipCenterActivity;
import com.taldera.chinesetreeworld.adapter.MainAdapter;
import com.taldera.chinesetreeworld.adapter.PrizeListResultAdapter;
import com.taldera.chinesetreeworld.bean.CartNumberBean;
import com.taldera.chinesetreeworld.bean.CoinAllBean;
import com.taldera.chinesetreeworld.bean.CoinInfoBean;
import com.taldera.chinesetreeworld.bean.FellowTopBean;
import com.taldera.chinesetreeworld.bean.GetCoinBean;
import com.taldera.chinesetreeworld.bean.GoodsListBean;
import com.taldera.chinesetreeworld.bean.HasPrizedBean;
import com.taldera.chinesetreeworld.bean.IndexListBean;
import com.taldera.chinesetreeworld.bean.PrizeBean;
import com.taldera.chinesetreeworld.bean.PrizeNotifyBean;
import com.taldera.chinesetreeworld.bean.PrizePayStatusBean;
import com.taldera.chinesetreeworld.bean.RecommendListBean;
import com.taldera.chinesetreeworld.bean.SignBean;
import com.taldera.chinesetreeworld.bean.StealAllBean;
import com.taldera.chinesetreeworld.bean.TopBean;
import com.taldera.chinesetreeworld.bean.TopCoinBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.fragment.FindFragment;
import com.taldera.chinesetreeworld.fragment.Main2Fragment;
import com.taldera.chinesetreeworld.fragment.MineFragment;
import com.taldera.chinesetreeworld.fragment.StoreNewFragment;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.presenter.MainPresenter;
import com.taldera.chinesetreeworld.presenter.MainPresenterImpl;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.ChangePxUtil;
import com.taldera.chinesetreeworld.utils.GlideUtil;
import com.taldera.chinesetreeworld.utils.PreferenceUtils;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.MainView;
import com.taldera.chinesetreeworld.view.StoreView;
import com.taldera.chinesetreeworld.websocket.WsManager;
import com.taldera.chinesetreeworld.widght.CustomDialog;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Main2Activity extends BaseActivity implements MainView, StoreView {
    @BindView(R.id.fl_context)
    FrameLayout mFlContext;
    @BindView(R.id.image_order)
    ImageView mImageOrder;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.ll_order)
    LinearLayout mLlOrder;
    @BindView(R.id.ll_find)
    LinearLayout mLlFind;
    @BindView(R.id.image_home)
    ImageView mImageHome;
    @BindView(R.id.tv_home)
    TextView mTvHome;
    @BindView(R.id.ll_home)
    LinearLayout mLlHome;
    @BindView(R.id.image_mine)
    ImageView mImageMine;
    @BindView(R.id.tv_mine)
    TextView mTvMine;
    @BindView(R.id.image_find)
    ImageView mImageFind;
    @BindView(R.id.tv_find)
    TextView mTvFind;
    @BindView(R.id.ll_mine)
    LinearLayout mLlMine;
    /**
     * Tab fragments keyed by MAIN, STORE, MINE and FIND. It is filled once in initFragment, and
     * showFragment looks fragments up here to hide, show or add them.
     */
    private HashMap<Integer, Fragment> hashMap;
    private Main2Fragment mMain2Fragment;
    private MineFragment mMineFragment;
    private StoreNewFragment mStoreFragment;
    private FindFragment mFindFragment;
    /**
     * Tab ids used both as hashMap keys and as values of mType. Zero is not a key, so it means no
     * tab is shown yet.
     */
    public static final int MAIN = 1;
    public static final int STORE = 2;
    public static final int MINE = 3;
    public static final int FIND = 4;
    /**
     * Key of the tab now shown. It starts at 0, so the first showFragment call has nothing to
     * hide.
     */
    private int mType;
    private MainPresenter mPresenter;
    private TextView mTvType;
    private TextView mTvNum;
    /**
     * Lucky-draw dialog with the box, the one-draw and ten-draw buttons, the notice flipper and
     * the links to the prize pages. It is built once in initFirstDialog and shown again for every
     * draw.
     */
    private CustomDialog mDialog;
    private ImageView mImageBox;
    private ImageView mImageBoxAni;
    private ImageView mImageStart;
    private ImageView mImageStartTen;
    private RelativeLayout mRlViewFlipper;
    private RelativeLayout mRl_hint;
    private TextView mTv_hint;
    private ImageView mImageAgain;
    private ImageView mImageTenAgain;
    private ImageView mImageLight;
    private TextView mTextView;
    private ImageView mImageCancel;
    private ImageView mImageTypeR;
    private ImageView mImageSureR;
    private ImageView mImageCancelR;
    private LoadMoreRecyclerView mRecyclerViewR;
    private PrizeListResultAdapter mPrizeAdapter;
    private RelativeLayout mRlOnce;
    private TextView mPrizePool;
    private TextView mPrizeList;
    /**
     * Result dialog. It shows either one prize in mRlOnce or many in the five-column grid.
     */
    private CustomDialog mDialogResult;
    private MainAdapter mMainAdapter;
    /**
     * Set by onActivityResult when a child screen returns DONT_REFRESH. The next onResume reads it
     * once, skips the FindFragment refresh and clears it.
     */
    private boolean mDontRefresh;
    List<TopCoinBean.DataBeanX.DataBean> mTotalList = new ArrayList<>();
    private int mCurrent_page = 1;
    private static final int PHOTO_REQUEST_GALLERY = 7120;
    private static final int PHOTO_REQUEST_CUT = 7121;
    /**
     * Result code a child activity sets so that returning here does not push user info into
     * FindFragment.
     */
    public static final int DONT_REFRESH = 7122;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        ButterKnife.bind(this);
        initFragment();
        // The presenter is created after initFragment because its callbacks forward to the
        // fragment fields. The topCoin call comes back in setTopCoinBean, which then asks for user
        // info.
        mPresenter = new MainPresenterImpl(this);
        mPresenter.topCoin("1");
        showFragment(MAIN);
        setSelected(MAIN);
        // Both dialogs are built here, up front, because later callbacks and click handlers use
        // their cached child views directly.
        initFirstDialog();
        initSecondDialog();

        // Runtime permissions exist only from API 23. Older devices grant them at install, so no
        // request is made there.
        if (Build.VERSION.SDK_INT >= 23) {
            // 缺少相机权限
            int hasCameraPermission = ContextCompat.checkSelfPermission(this, permissions[0]);
            // The request is only made when the permission is missing. The result comes back in
            // onRequestPermissionsResult with the same code 321.
            if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                // 没有相机权限，去申请
                ActivityCompat.requestPermissions(this, permissions, 321);
            }
        }
    }

    /**
     * Permissions asked for at start-up. Index 0 is the camera permission that both onCreate and
     * onRequestPermissionsResult check.
     */
    private String[] permissions = {
            Manifest.permission.CAMERA
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 321: 申请相机权限后的回调
        if (requestCode == 321 && grantResults.length > 0) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "权限获取成功", Toast.LENGTH_SHORT).show();

                } else {
                    // 在权限拒绝后，通过shouldShowRequestPermissionRationale判断是否还能再次弹窗申请
                    if (!shouldShowRequestPermissionRationale(permissions[0])) {
                        // 如果shouldShowRequestPermissionRationale返回false有以下情况：
                        // 1.用户选择了不再提示
                        // 2.设备策略禁止该权限
                        // 此时给用户提示
                        Toast.makeText(this, "权限获取失败，无法扫描二维码", Toast.LENGTH_SHORT).show();
                    } else {
                        // 用户拒绝了权限，退出界面
                        finish();
                    }
                }
            }

        }
    }

    /**
     * Builds a new notice dialog on each call, 320 dp wide, converted to pixels by ChangePxUtil.
     * Both the "know" text and the close image only dismiss it.
     */
    public void showNoticeDialog() {
        final CustomDialog customDialog = new CustomDialog.Builder(this, R.layout.dialog_notice, ChangePxUtil.dip2px(320)).create();
        TextView tvContent = customDialog.findViewById(R.id.tv_content);
        customDialog.findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.findViewById(R.id.image_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * Builds the draw dialog at full screen width. Because touches outside do not close it, the
     * only exits are the back key and the close image, and both restore the window alpha.
     */
    private void initFirstDialog() {
        mDialog = new CustomDialog.Builder(this, R.layout.dialog_lucky).create();
        mDialog.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        mDialog.setCanceledOnTouchOutside(false);
        // Back restores the activity window to full opacity. Returning false leaves the key
        // unhandled, so the dialog still processes back itself and closes.
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;//0.4 -1最不透明
                        getWindow().setAttributes(lp);
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        break;
                }
                return false;
            }
        });
        // This runs on every dismiss, including the one prize() does before showing the result. So
        // user info through Main2Fragment's presenter is refreshed after each draw and each close.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mMain2Fragment.mPresenter.userInfo();
            }
        });
        // Child views are looked up once and kept in fields. prize(), showLuckyPop and the
        // result-dialog buttons change their alpha, images and visibility.
        mRlViewFlipper = (RelativeLayout) mDialog.findViewById(R.id.rl_view_flipper);
        mRl_hint = (RelativeLayout) mDialog.findViewById(R.id.rl_hint);
        mTv_hint = (TextView) mDialog.findViewById(R.id.tv_hint);
        mImageBox = (ImageView) mDialog.findViewById(R.id.image_box);
        mImageBoxAni = (ImageView) mDialog.findViewById(R.id.image_box_ani);
        mImageStart = (ImageView) mDialog.findViewById(R.id.image_start);
        mImageStartTen = (ImageView) mDialog.findViewById(R.id.image_start_ten);
        mImageLight = (ImageView) mDialog.findViewById(R.id.image_light);
        mTextView = (TextView) mDialog.findViewById(R.id.textView);
        mPrizePool = (TextView) mDialog.findViewById(R.id.tv_prize_pool);
        mPrizeList = (TextView) mDialog.findViewById(R.id.tv_prize_list);
        mImageCancel = (ImageView) mDialog.findViewById(R.id.image_cancel);
        // Closing by the close image dismisses the dialog and restores the window alpha from 0.4
        // to 1.
        mImageCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;//0.4 -1最不透明
                getWindow().setAttributes(lp);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        });
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mImageCancel.getLayoutParams();
        mPrizeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Main2Activity.this, PrizeListActivity.class));
            }
        });
        mPrizePool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Main2Activity.this, PrizePoolActivity.class));
            }
        });
        // The one-draw and ten-draw buttons share prize(). The flag only chooses which presenter
        // request is sent.
        mImageStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prize(false);
            }
        });
        mImageStartTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prize(true);
            }
        });
    }

    /**
     * Builds the result dialog at full width. Back and the close image restore the window alpha
     * the same way as in the draw dialog.
     */
    private void initSecondDialog() {
        mDialogResult = new CustomDialog.Builder(this, R.layout.dialog_lucky_result).create();
        mDialogResult.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        mDialogResult.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;//0.4 -1最不透明
                        getWindow().setAttributes(lp);
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        break;
                }
                return false;
            }
        });
        mDialogResult.setCanceledOnTouchOutside(false);
        // The adapter is created before initPrizeList, because that method attaches it to the
        // grid.
        mPrizeAdapter = new PrizeListResultAdapter();
        initPrizeList();
        mImageCancelR = (ImageView) mDialogResult.findViewById(R.id.image_cancel);
        mImageTypeR = (ImageView) mDialogResult.findViewById(R.id.imageView_type);
        mImageSureR = (ImageView) mDialogResult.findViewById(R.id.imageView_sure);
        mTvNum = (TextView) mDialogResult.findViewById(R.id.tv_num);
        mTvType = (TextView) mDialogResult.findViewById(R.id.tv_type);
        mImageAgain = (ImageView) mDialogResult.findViewById(R.id.image_again);
        mImageTenAgain = (ImageView) mDialogResult.findViewById(R.id.image_ten_again);
        mRlOnce = (RelativeLayout) mDialogResult.findViewById(R.id.rl_once);

        mImageCancelR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogResult.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;//0.4 -1最不透明
                getWindow().setAttributes(lp);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        });
        // Confirm sends the flow back to the draw dialog. It first asks for a new pay status so
        // the start buttons show the right images, then resets to 1 every alpha that prize() faded
        // to 0 and puts back the closed box image. The window alpha stays at 0.4 because a dialog
        // is shown again.
        mImageSureR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.prizePayStatus();
                mDialogResult.dismiss();
                mDialog.show();
                mImageBox.setImageResource(R.drawable.ic_dialog_box);
                mImageStart.setAlpha(1);
                mRl_hint.setAlpha(1);
                mPrizePool.setAlpha(1);
                mPrizeList.setAlpha(1);

                mRlViewFlipper.setAlpha(1);
                mImageStartTen.setAlpha(1);
                mImageLight.setAlpha(1);
                mTextView.setAlpha(1);
                mImageCancel.setAlpha(1);
            }
        });
        // Drawing again from the result dialog reopens the draw dialog and starts a new one-draw
        // at once. The controls fade from 1 again.
        mImageAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogResult.dismiss();
                mDialog.show();
                prize(false);
            }
        });
        mImageTenAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogResult.dismiss();
                mDialog.show();
                prize(true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 抽奖结果列表
    private void initPrizeList() {
        mRecyclerViewR = mDialogResult.findViewById(R.id.recyclerview);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        mRecyclerViewR.setLayoutManager(gridLayoutManager);
        mRecyclerViewR.setAdapter(mPrizeAdapter);
    }

    /**
     * Starts a draw. The request is sent first, so the response has the length of the animation to
     * reach setPrizeBean and fill the result dialog. After that the box is animated and the other
     * controls fade out.
     */
    private void prize(boolean isTen) {
        // Both start buttons stay disabled until the delayed runnable below turns them back on.
        // Taps during the animation cannot start a second draw.
        mImageStart.setEnabled(false);
        mImageStartTen.setEnabled(false);
        if (isTen) {
            mPresenter.prizeMore();
        } else {
            mPresenter.prize();
        }

        // Grows the box from 1.0 to 1.4 on both axes, with an overshoot past the end value before
        // it settles.
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(mImageBox, "scaleY", 1.0f, 1.4f);
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(mImageBox, "scaleX", 1.0f, 1.4f);
        animatorScaleY.setInterpolator(new OvershootInterpolator());
        animatorScaleX.setInterpolator(new OvershootInterpolator());
        // Swings the box through 20, -15, 10 and -5 degrees and back to 0, like a shake.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(mImageBox, "rotation", 0f, 20f, -15f, 10f, -5f, 0f);
        animatorScaleY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Scale is snapped back to 1 so the box has its normal size for the next draw.
                mImageBox.setScaleY(1f);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorScaleX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            // The X-scale end starts the one-shot opening frame animation. The result dialog then
            // waits for that animation's total length, the sum of all frame durations; for
            // example, four frames of 100 ms give a 400 ms delay.
            @Override
            public void onAnimationEnd(Animator animation) {
                mImageBox.setScaleX(1f);
                mImageBox.setImageResource(R.drawable.box_animation);
                AnimationDrawable animationDrawable = (AnimationDrawable) mImageBox.getDrawable();
                animationDrawable.setOneShot(true);
                animationDrawable.start();
                int duration = 0;
                for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
                    duration += animationDrawable.getDuration(i);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After the frames end, the closed box image is put back. The draw dialog
                        // is swapped for the result dialog, the window is dimmed to 0.4 and the
                        // start buttons are enabled again.
                        mImageBox.setImageResource(R.drawable.ic_dialog_box);
                        mDialog.dismiss();
                        mDialogResult.show();
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 0.4f;//0.4 -1最不透明
                        getWindow().setAttributes(lp);
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        mImageStart.setEnabled(true);
                        mImageStartTen.setEnabled(true);
                    }
                }, duration);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        AnimatorSet allAnimatorSet = new AnimatorSet();
        // Rotation plays first, then X and Y scale together. setDuration on the set gives each of
        // the three animators 1000 ms, so the scale ends about two seconds after the start.
        allAnimatorSet.play(animatorScaleX).with(animatorScaleY).after(rotation);
        allAnimatorSet.setDuration(1000);
        allAnimatorSet.start();
        // A separate 300 ms fade of every control except the box. It starts at the same moment as
        // the set, so the controls have faded out during the shake.
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        alphaAnimator.setDuration(300);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                mImageStart.setAlpha(alpha);
                mRl_hint.setAlpha(alpha);
                mRlViewFlipper.setAlpha(alpha);
                mImageStartTen.setAlpha(alpha);
                mImageLight.setAlpha(alpha);
                mTextView.setAlpha(alpha);
                mImageCancel.setAlpha(alpha);
                mPrizePool.setAlpha(alpha);
                mPrizeList.setAlpha(alpha);
            }
        });
        alphaAnimator.start();
    }


    /**
     * Opens the draw dialog. It first asks for the notice list and the pay status, whose results
     * set the flipper text, the button images and the hint. It then dims the window and resets
     * every control that an earlier draw faded to alpha 0.
     */
    public void showLuckyPop() {
        mPresenter.prizeNotify();
        mPresenter.prizePayStatus();
        mDialog.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;//0.4 -1最不透明
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mImageBox.setImageResource(R.drawable.ic_dialog_box);
        mImageStart.setAlpha(1);
        mRl_hint.setAlpha(1);
        mPrizePool.setAlpha(1);
        mPrizeList.setAlpha(1);
        mRlViewFlipper.setAlpha(1);
        mImageStartTen.setAlpha(1);
        mImageLight.setAlpha(1);
        mTextView.setAlpha(1);
        mImageCancel.setAlpha(1);
    }

    /**
     * Builds a new VIP prompt on each call. The close image and the "no" text dismiss it, and the
     * VIP text opens VipCenterActivity.
     */
    public void showVipPop() {
        CustomDialog dialog = new CustomDialog.Builder(this, R.layout.dialog_be_vip).create();
        dialog.findViewById(R.id.imageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Main2Activity.this, VipCenterActivity.class);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Android delivers this before onResume, so the flag is already set when onResume checks
        // it.
        if (resultCode == DONT_REFRESH) {
            mDontRefresh = true;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Required by MainView. The coin info result is not used on this screen.
     */
    @Override
    public void setCoinInfoBean(CoinInfoBean bean) {

    }

    /**
     * Only a response with error 0 changes the views. Pay status 0 selects the normal start and
     * again images, 1 selects the free images, and any other value leaves them as they were.
     */
    @Override
    public void setPrizePayStatusBean(PrizePayStatusBean bean) {
        if (bean.getError() == 0) {
            if (bean.getData().getPay_status() == 0) {
                mImageStart.setImageResource(R.drawable.ic_dialog_start);
                mImageAgain.setImageResource(R.drawable.ic_lucky_button_again);
            } else if (bean.getData().getPay_status() == 1) {
                mImageStart.setImageResource(R.drawable.ic_dialog_start_free);
                mImageAgain.setImageResource(R.drawable.ic_lucky_button_again_free);
            }
            mImageStartTen.setImageResource(R.drawable.ic_dialog_start_ten);
            // When is_free_ed is 0, the hint row is shown with the server's free-times text. Any
            // other value hides the row.
            if (bean.getData().getIs_free_ed() == 0) {
                mRl_hint.setVisibility(View.VISIBLE);
                mTv_hint.setText(bean.getData().getFree_times_desc());
            } else {
                mRl_hint.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setPrizeBean(PrizeBean bean) {
        // Pay status is asked for on every response, including errors, so the start button images
        // match what the next draw will cost.
        mPresenter.prizePayStatus();
        if (bean.getError() == 0) {
            List<PrizeBean.DataBean> data = bean.getData();
            if (data == null) return;
            // Exactly one prize uses the single layout with image and name. Any other size,
            // including an empty list, goes to the grid through the adapter.
            if (data.size() == 1) {
                mRecyclerViewR.setVisibility(View.GONE);
                mRlOnce.setVisibility(View.VISIBLE);
                PrizeBean.DataBean dataBean = data.get(0);
                if (dataBean != null) {
                    GlideUtil.loadImage(Api.PICTRUENET + dataBean.getImage(), mImageTypeR);
                    mTvNum.setText(dataBean.getPrize_name());
                }
                mMain2Fragment.mPresenter.userInfo();
            } else {
                mRecyclerViewR.setVisibility(View.VISIBLE);
                mRlOnce.setVisibility(View.GONE);
                mPrizeAdapter.setPrizeBean(bean);
                mPrizeAdapter.notifyDataSetChanged();
                mMain2Fragment.mPresenter.userInfo();
            }
        } else {
            mRecyclerViewR.setVisibility(View.GONE);
            mRlOnce.setVisibility(View.VISIBLE);
            mImageTypeR.setImageResource(R.drawable.ic_bean_unenough);
            mTvNum.setText(bean.getMessage());
        }
    }

    @Override
    public void setPrizeNotifyBean(PrizeNotifyBean bean) {
        // The flipper row is made visible before the empty check. So null or empty data keeps
        // whatever notice views it already holds.
        mRlViewFlipper.setVisibility(View.VISIBLE);
        ViewFlipper viewFlipper = mDialog.findViewById(R.id.view_flipper);
        List<PrizeNotifyBean.DataBean> data = bean.getData();
        if (data == null || data.size() == 0) return;
        // Old notices are removed first, so each response replaces the list instead of adding to
        // it. Each notice becomes one inflated view_advertisement page.
        viewFlipper.removeAllViews();
        for (PrizeNotifyBean.DataBean dataBean : data) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_advertisement, null);
            TextView textView = view.findViewById(R.id.tv1);
            textView.setText(dataBean.getNotify());
            viewFlipper.addView(view);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Login state and user info are refreshed on every return to this screen. The FindFragment
        // update below can be skipped once through mDontRefresh.
        noticeRefresh();
        if (mDontRefresh) {
            mDontRefresh = false;
        } else {
            if (MyApplication.userInfo != null && mFindFragment != null) {
                mFindFragment.setUserInfoBean(MyApplication.userInfo);
            }
        }
    }

    /**
     * Logged in: user and coin info are fetched through Main2Fragment's presenter and user info
     * through this activity's presenter. Logged out: both fragments reset their user views
     * instead. The null checks cover calls that come before initFragment or before the fragment's
     * own presenter exists.
     */
    private void noticeRefresh() {
        if (MyApplication.hasLogin) {
            if (mMain2Fragment != null && mMain2Fragment.mPresenter != null) {
                mMain2Fragment.mPresenter.userInfo();
                mMain2Fragment.mPresenter.coinInfo();
            }
            mPresenter.userInfo();
        } else {
            if (mMain2Fragment != null)
                mMain2Fragment.initUserInfo();
            if (mMineFragment != null)
                mMineFragment.initUserInfo();
        }
    }

    /**
     * The bean itself is not read; it only triggers the next step. User info is fetched when
     * logged in or when there is no MineFragment. Otherwise MineFragment gets null and clears its
     * user views.
     */
    @Override
    public void setTopCoinBean(TopCoinBean bean) {
        if (mMain2Fragment != null) {
            if (mMineFragment == null || MyApplication.hasLogin) {
                mPresenter.userInfo();
            } else {
                mMineFragment.setUserInfoBean(null);
            }
        }
    }

    @Override
    public void setTopBean(TopBean bean) {
        if (mMain2Fragment != null) {
            if (mMineFragment == null || MyApplication.hasLogin) {
                mPresenter.userInfo();
            } else {
                mMineFragment.setUserInfoBean(null);
            }
        }
    }

    /**
     * Error 0 with an empty name or the name "无" is taken as no login, and the global login state
     * is cleared. The WebSocket is still opened with the returned id, and the bean still goes to
     * MineFragment.
     */
    @Override
    public void setUserInfoBean(UserInfoBean bean) {
        if (bean.getError() == 0) {
            if (TextUtils.isEmpty(bean.getData().getName()) || TextUtils.equals(bean.getData().getName(), "无")) {
                MyApplication.hasLogin = false;
                MyApplication.token = "";
                MyApplication.userInfo = null;
            }
            // init is only called when the socket is not open, so repeated user-info responses do
            // not reconnect it.
            if (!WsManager.getInstance().isOpen()) {
                WsManager.getInstance().init(bean.getData().getId());
            }
            if (mMineFragment != null)
                mMineFragment.setUserInfoBean(bean);
        } else if (bean.getError() == 2) {
            //登录已过期,请重新登录
            JPushInterface.deleteAlias(this, 0);
            ToastUtil.showToast("登录已过期，请重新登录");
            MyApplication.token = "";
            MyApplication.hasLogin = false;
            PreferenceUtils.putBoolean("hasLogin", false);
            PreferenceUtils.putString("token", "");
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Time of the last back press that showed the exit toast. Starting at 0 makes the first press
     * always count as the first of a pair.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Two back releases within 2000 ms end the process. For example, presses at t and t+1500
        // exit, while a second press at t+2500 only shows the toast again and starts a new window.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                return true;
            } else {
                System.exit(0);
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * All four fragments are created at once and kept for the whole life of the activity. Later
     * they are only hidden and shown, never re-created, so each keeps its state between tab
     * switches.
     */
    private void initFragment() {
        hashMap = new HashMap<>();
        mMain2Fragment = new Main2Fragment();
        hashMap.put(MAIN, mMain2Fragment);
        mStoreFragment = new StoreNewFragment();
        hashMap.put(STORE, mStoreFragment);
        mMineFragment = new MineFragment();
        hashMap.put(MINE, mMineFragment);
        mFindFragment = new FindFragment();
        hashMap.put(FIND, mFindFragment);
    }

    /**
     * Switches the visible tab in one transaction: it hides the current fragment, then shows the
     * target or adds it on first use. Asking for the tab already shown does nothing.
     */
    private void showFragment(int type) {
        if (hashMap == null)
            return;
        if (mType == type)
            return;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (hashMap.containsKey(mType))
            transaction.hide(hashMap.get(mType));
        Fragment fragment = hashMap.get(type);
        mType = type;
        // FindFragment is told to refresh only when it was already added. On its first add it is
        // simply attached.
        if (type == FIND) {
            FindFragment findFragment = (FindFragment) fragment;
            if (findFragment.isAdded()) {
                findFragment.notifyRefresh();
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_context, fragment);
        }
        // Unlike commit, this does not throw when called after the state has been saved, but that
        // change can be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Marks one tab selected and sets its label to the highlight color, with the other three in
     * grey. Selecting MAIN also refreshes login and user info. The image and label fields pair
     * with tabs as written here: the "order" views belong to MAIN and the "home" views to STORE.
     */
    public void setSelected(int type) {
        if (type == MAIN) {
            noticeRefresh();
            mImageHome.setSelected(false);
            mImageOrder.setSelected(true);
            mImageMine.setSelected(false);
            mImageFind.setSelected(false);
            mTvOrder.setTextColor(Color.parseColor("#F97A95"));
            mTvHome.setTextColor(Color.parseColor("#999999"));
            mTvMine.setTextColor(Color.parseColor("#999999"));
            mTvFind.setTextColor(Color.parseColor("#999999"));
        } else if (type == STORE) {
            mImageHome.setSelected(true);
            mImageOrder.setSelected(false);
            mImageMine.setSelected(false);
            mImageFind.setSelected(false);
            mTvHome.setTextColor(Color.parseColor("#F97A95"));
            mTvOrder.setTextColor(Color.parseColor("#999999"));
            mTvMine.setTextColor(Color.parseColor("#999999"));
            mTvFind.setTextColor(Color.parseColor("#999999"));
        } else if (type == MINE) {
            mImageHome.setSelected(false);
            mImageOrder.setSelected(false);
            mImageMine.setSelected(true);
            mImageFind.setSelected(false);
            mTvMine.setTextColor(Color.parseColor("#F97A95"));
            mTvOrder.setTextColor(Color.parseColor("#999999"));
            mTvHome.setTextColor(Color.parseColor("#999999"));
            mTvFind.setTextColor(Color.parseColor("#999999"));
        } else if (type == FIND) {
            mImageFind.setSelected(true);
            mImageHome.setSelected(false);
            mImageOrder.setSelected(false);
            mImageMine.setSelected(false);
            mTvMine.setTextColor(Color.parseColor("#999999"));
            mTvOrder.setTextColor(Color.parseColor("#999999"));
            mTvHome.setTextColor(Color.parseColor("#999999"));
            mTvFind.setTextColor(Color.parseColor("#F97A95"));
        }
    }

    /**
     * Each bottom-bar item updates the tab highlight and then the fragment. ll_order opens MAIN
     * and ll_home opens STORE.
     */
    @OnClick({R.id.ll_order, R.id.ll_home, R.id.ll_mine, R.id.ll_find})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_order:
                setSelected(MAIN);
                showFragment(MAIN);
                break;
            case R.id.ll_home:
                setSelected(STORE);
                showFragment(STORE);
                break;
            case R.id.ll_mine:
                setSelected(MINE);
                showFragment(MINE);
                break;
            case R.id.ll_find:
                setSelected(FIND);
                showFragment(FIND);
                break;
        }
    }

    /**
     * These MainView callbacks are required by the interface but do nothing on this screen.
     */
    @Override
    public void setCoinAllBean(CoinAllBean bean) {
    }

    @Override
    public void setHasPrizedBean(HasPrizedBean bean) {
    }

    @Override
    public void setGetCoinBean(GetCoinBean bean) {
    }

    @Override
    public void setSignBean(SignBean bean) {
    }

    @Override
    public void setFellowTopBean(FellowTopBean bean) {
    }

    @Override
    public void setStealAllBean(StealAllBean bean) {
    }

    /**
     * StoreView results are passed straight to StoreNewFragment, which was created in initFragment
     * before any presenter request.
     */
    @Override
    public void setGoodsListBean(GoodsListBean bean) {
        mStoreFragment.setGoodsListBean(bean);
    }

    @Override
    public void setRecommendListBean(RecommendListBean bean) {
        mStoreFragment.setRecommendListBean(bean);
    }

    @Override
    public void setIndexListBean(IndexListBean bean) {
        mStoreFragment.setIndexListBean(bean);
    }

    @Override
    public void setCartNumberBean(CartNumberBean bean) {
        mStoreFragment.setCartNumberBean(bean);
    }

    /**
     * Lets fragments switch tabs in the same way as a bottom-bar tap.
     */
    public void goToStore() {
        setSelected(STORE);
        showFragment(STORE);
    }

    public void goToFind() {
        setSelected(FIND);
        showFragment(FIND);
    }

    /**
     * Both requests pass "1". Their results come back in setTopCoinBean and setTopBean, which only
     * use them to refresh user info.
     */
    public void getTopCoin() {
        mPresenter.topCoin("1");
    }

    public void getTopBean() {
        mPresenter.topBean("1");
    }

    /**
     * Passed through to StoreNewFragment unchanged.
     */
    public void adjustIntercept(boolean isIntercept) {
        mStoreFragment.adjustIntercept(isIntercept);
    }
}
