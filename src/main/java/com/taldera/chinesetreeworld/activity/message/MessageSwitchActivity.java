/*
 * Shows whether this app may post notifications as a sliding switch, and sends the user to the
 * system app-details screen to change it. initButton reads the current permission and places the
 * switch circle without animation; it runs in onCreate and again in onResume, so the switch
 * matches any change made in settings. A tap opens settings and slides the circle to the opposite
 * side right away. SwitchViewMove does the sliding and waits for the first layout if the views
 * have no measured size yet.
 */
package com.taldera.chinesetreeworld.activity.message;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.NotificationsUtils;

public class MessageSwitchActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.switch_circle)
    View mSwitchCircle;
    @BindView(R.id.switchView)
    FrameLayout mSwitchView;

    /**
     * Measured width of the circle; the travel distance is the container width minus this.
     */
    private int mWidth1;
    /**
     * Measured width of the switch container.
     */
    private int mWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_message_switch);
        ButterKnife.bind(this);


        initButton();

    }

    @Override
    protected void onResume() {
        // Re-reads the permission on every return to the screen, which corrects the switch after
        // the user leaves the settings screen, whatever they chose there.
        initButton();
        super.onResume();
    }

    private void initButton() {
        // From API 24 the support library's check is used; older levels use the NotificationsUtils
        // helper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                // Duration 0 places the circle at once, with no visible slide.
                SwitchViewMove(true, 0);
            } else {
                SwitchViewMove(false, 0);
            }
        } else {
            if (NotificationsUtils.isNotificationEnabled(this)) {
                SwitchViewMove(true, 0);
            } else {
                SwitchViewMove(false, 0);
            }
        }
    }

    @OnClick({R.id.back, R.id.switchView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.switchView:
                Intent mIntent = new Intent();
                // Added so the settings screen is started as its own task.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The two branches split at API 9, so every level is covered: newer ones use the
                // app-details settings action with a package URI, and older ones open the settings
                // activity by class name with the package as an extra.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    mIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    mIntent.setData(uri);
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                    mIntent.setAction(Intent.ACTION_VIEW);
                    mIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                    mIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                }
                startActivity(mIntent);
                // An x of 0 means the circle sits at the left (off), so the slide goes right; it
                // moves before the real setting changes, and onResume later corrects it.
                SwitchViewMove(mSwitchCircle.getX() == 0, 250);
                break;
        }
    }

    /**
     * Slides the circle to the right end when b is true and to the left end when b is false. With
     * a 100 px container and a 40 px circle, moveX is 60, so x runs 0→60 or 60→0.
     */
    private void SwitchViewMove(final boolean b, final int duration) {

        mWidth = mSwitchView.getMeasuredWidth();
        mWidth1 = mSwitchCircle.getMeasuredWidth();

        // Zero widths mean the views have not been measured, as in onCreate before the first
        // layout; animating then would move the circle by 0.
        if (mWidth != 0 && mWidth1 != 0) {
            int moveX = mWidth - mWidth1;
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, moveX);
            valueAnimator.setDuration(duration);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int val = (int) valueAnimator.getAnimatedValue();
                    if (b) {
                        mSwitchCircle.setX(val);
                    } else {
                        // Running the same 0→moveX value in reverse gives the leftward slide.
                        mSwitchCircle.setX(moveX - val);
                    }
                }
            });
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    // Disabling the container during the slide blocks another tap from starting a
                    // second animation.
                    mSwitchView.setEnabled(false);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    mSwitchView.setEnabled(true);
                    // The colour is chosen from the final position rather than from b: gray at the
                    // left, the other drawable otherwise.
                    if (mSwitchCircle.getX() == 0) {
                        mSwitchCircle.setBackgroundResource(R.drawable.shape_circle_switch_gray);
                    } else {
                        mSwitchCircle.setBackgroundResource(R.drawable.shape_circle_switch);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            valueAnimator.start();
        } else {
            // views not measured yet: wait for layout before animating
            mSwitchView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed on the first call, so the deferred animation runs only once after
                    // layout.
                    mSwitchView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mWidth = mSwitchView.getMeasuredWidth();
                    mWidth1 = mSwitchCircle.getMeasuredWidth();
                    int moveX = mWidth - mWidth1;
                    ValueAnimator valueAnimator = ValueAnimator.ofInt(0, moveX);
                    valueAnimator.setDuration(duration);
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            int val = (int) valueAnimator.getAnimatedValue();
                            if (b) {
                                mSwitchCircle.setX(val);
                            } else {
                                mSwitchCircle.setX(moveX - val);
                            }
                        }
                    });
                    valueAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            mSwitchView.setEnabled(false);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            mSwitchView.setEnabled(true);
                            if (mSwitchCircle.getX() == 0) {
                                mSwitchCircle.setBackgroundResource(R.drawable.shape_circle_switch_gray);
                            } else {
                                mSwitchCircle.setBackgroundResource(R.drawable.shape_circle_switch);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                    valueAnimator.start();
                }
            });
        }
    }
}
