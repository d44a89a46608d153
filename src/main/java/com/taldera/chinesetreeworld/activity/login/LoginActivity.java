/*
 * Runs a login screen that signs in either by phone number plus SMS code or through WeChat. Text
 * watchers track whether the phone field holds 11 characters and the code field 6, restyle the
 * login button and gate the captcha and login clicks. Clicks go to LoginPresenter, and its answers
 * come back through the LoginView callbacks. A successful login stores the token in MyApplication
 * statics and preferences, registers the push alias and registration ID, sets the socket online
 * and picks the next screen from server flags. WeChat login runs through ShareSDK: onComplete
 * wraps the returned profile into a JSON body for the presenter.
 */
package com.taldera.chinesetreeworld.activity.login;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.activity.explain.UserAgreementActivity;
import com.taldera.chinesetreeworld.bean.CaptchaBean;
import com.taldera.chinesetreeworld.bean.LoginBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.bean.WechatLoginBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.presenter.LoginPresenter;
import com.taldera.chinesetreeworld.presenter.LoginPresenterImpl;
import com.taldera.chinesetreeworld.utils.LogUtil;
import com.taldera.chinesetreeworld.utils.PreferenceUtils;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.LoginView;
import com.taldera.chinesetreeworld.websocket.WsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Acts as the LoginView for its presenter, as the ShareSDK result listener for WeChat
 * authorization, and as a sensor listener whose callbacks do nothing.
 */
public class LoginActivity extends BaseActivity implements LoginView, PlatformActionListener, SensorEventListener {

    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.image_cancel)
    ImageView mImageCancel;
    @BindView(R.id.et_verification)
    EditText mEtVerification;
    @BindView(R.id.tv_get_message)
    TextView mTvGetMessage;
    @BindView(R.id.bt_login)
    Button mBtLogin;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.ll_agreement)
    LinearLayout mLlAgreement;
    @BindView(R.id.login_wechat)
    ImageView mLoginWechat;
    @BindView(R.id.ll_login)
    LinearLayout mLlLogin;
    @BindView(R.id.back)
    ImageView mBack;


    private LoginPresenter loginPresenter;
    /**
     * Set on every edit of the phone field and read by the captcha and login click branches; true
     * only at a raw length of exactly 11 characters.
     */
    private boolean phoneEnough;
    /**
     * Same as phoneEnough for the verification field, true only at exactly 6 characters.
     */
    private boolean codeEnough;
    private ValueAnimator.AnimatorUpdateListener mListener;
    private ValueAnimator.AnimatorUpdateListener mListenerInt;
    private Random mRandom;
    /**
     * Animation durations in milliseconds; setAnimation picks one at random for each animator it
     * starts.
     */
    private int[] times = new int[]{800, 1000, 1200};
    /**
     * Collects every animator setAnimation starts so onPause can stop them.
     */
    private ArrayList<ValueAnimator> mAnimatorList = new ArrayList<>();
    private Platform mPlat;
    private CountDownTimer mCountDownTimer;
    private boolean isStop;
    private String mHeadimgurl;
    private String mNickname;
    /**
     * Last profile map received from WeChat in onComplete, after the fixed extra keys have been
     * added.
     */
    private HashMap<String, Object> hashMap;
    /**
     * True only when the fetched user info has both a non-empty real name and a non-empty
     * identity.
     */
    private boolean hasRegisterId;
    private boolean hasRegisterUserName;
    /**
     * Set by setUserInfoBean when the user-info request returns an error, at the same moment the
     * stored token is cleared.
     */
    private boolean overdueToken;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        loginPresenter = new LoginPresenterImpl(this);
        mRandom = new Random();

        // The phone watcher updates phoneEnough and also decides the login button style, because
        // either field can be the one that completes the pair.
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts raw characters without trimming, so "138 0013 800" (12 characters) leaves
                // phoneEnough false.
                if (s.toString().length() == 11) {
                    phoneEnough = true;
                } else {
                    phoneEnough = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field uses the smaller 16 text size and hides the clear icon; any text
                // switches to 18 and shows it.
                if (s.toString().length() == 0) {
                    mImageCancel.setVisibility(View.GONE);
                    mEtPhone.setTextSize(16f);
                } else {
                    mEtPhone.setTextSize(18f);
                    mImageCancel.setVisibility(View.VISIBLE);
                }

                // The other field is trimmed before counting, so a code typed as "123456 " still
                // counts as 6 and lights the button.
                if (s.toString().length() == 11
                        && mEtVerification.getText().toString().trim().length() == 6) {
                    mBtLogin.setBackgroundResource(R.drawable.shape_bg_bt_login_white);
                    mBtLogin.setTextColor(Color.parseColor("#5266A3"));
                } else {
                    mBtLogin.setBackgroundResource(R.drawable.shape_bg_et_radius);
                    mBtLogin.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });
        mEtVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 6) {
                    codeEnough = true;
                } else {
                    codeEnough = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 0) {
                    mEtVerification.setTextSize(16f);
                } else {
                    mEtVerification.setTextSize(18f);
                }

                // Mirrors the phone watcher's check so the button style is right whichever field
                // is edited last.
                if (s.toString().length() == 6
                        && mEtPhone.getText().toString().trim().length() == 11) {
                    mBtLogin.setBackgroundResource(R.drawable.shape_bg_bt_login_white);
                    mBtLogin.setTextColor(Color.parseColor("#5266A3"));
                } else {
                    mBtLogin.setBackgroundResource(R.drawable.shape_bg_et_radius);
                    mBtLogin.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });
    }

    /**
     * Starts two endless reversing animations: view fades between alpha 0.1 and 1.0, and layout
     * bobs 0 to 30 pixels below its position.
     */
    private void setAnimation(View view, View layout) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.1f, 1.0f);
        mListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float i = (float) animation.getAnimatedValue();
                view.setAlpha(i);
            }
        };
        animator.addUpdateListener(mListener);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        // Each animator draws its own duration, so alpha and movement can run at different speeds,
        // e.g. 800 ms fade with 1200 ms bob.
        animator.setDuration(times[mRandom.nextInt(3)]);
        animator.start();
        mAnimatorList.add(animator);

        // The starting Y is captured once, so each update sets an absolute offset (y + 0..30) and
        // the movement never drifts.
        float y = layout.getY();
        ValueAnimator animatorInt = ValueAnimator.ofInt(0, 30);
        mListenerInt = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int i = (int) animation.getAnimatedValue();
                layout.setY(y + i);
            }
        };
        animatorInt.addUpdateListener(mListenerInt);
        animatorInt.setRepeatCount(ValueAnimator.INFINITE);
        animatorInt.setRepeatMode(ValueAnimator.REVERSE);
        animatorInt.setDuration(times[mRandom.nextInt(3)]);
        animatorInt.start();
        mAnimatorList.add(animatorInt);
    }

    /**
     * Locks the get-code text for 60 seconds with a one-second countdown. Because the view is
     * disabled, no second timer can start until onFinish re-enables it.
     */
    private void setButtonEnable() {
        mTvGetMessage.setEnabled(false);
        mTvGetMessage.setTextColor(Color.parseColor("#FFFFFF"));
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 45,300 ms remaining shows as 45.
                mTvGetMessage.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                mTvGetMessage.setEnabled(true);
                mTvGetMessage.setText("重新获取");
                mTvGetMessage.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }.start();
    }


    @OnClick({R.id.back, R.id.image_cancel, R.id.tv_get_message, R.id.ll_agreement, R.id.login_wechat, R.id.bt_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.image_cancel:
                mEtPhone.setText("");
                break;
            case R.id.tv_get_message:
                // The SMS request and the countdown run only when the phone field holds 11
                // characters; otherwise a toast is shown and nothing is sent.
                if (phoneEnough) {
                    String phoneNum = mEtPhone.getText().toString().trim();
                    loginPresenter.captcha(phoneNum);
                    setButtonEnable();
                    // The login button is enabled once a code has been requested, so the user can
                    // submit the code when it arrives.
                    mBtLogin.setEnabled(true);
                } else {
                    ToastUtil.showToast("请输入正确的手机号");
                }
                break;
            case R.id.bt_login:
                // Both length flags must hold. They check length only, so content is not validated
                // here before the presenter is called.
                if (codeEnough && phoneEnough) {
                    String phoneNum = mEtPhone.getText().toString().trim();
                    String code = mEtVerification.getText().toString().trim();
                    loginPresenter.login(phoneNum, code);
                    // Disabled while the request is in flight so repeated taps do not send
                    // duplicate logins. setLoginBean, setLoginError, and
                    // setUserInfoBean on error turn it back on.
                    mBtLogin.setEnabled(false);
                } else {
                    ToastUtil.showToast("请核对验证码");
                    mBtLogin.setEnabled(true);
                }
                break;
            case R.id.ll_agreement:
                startActivity(new Intent(this, UserAgreementActivity.class));
                break;
            case R.id.login_wechat:
                // The activity registers itself on the WeChat platform before showUser, so the
                // result arrives in onComplete, onError or onCancel.
                mPlat = ShareSDK.getPlatform(Wechat.NAME);
                mPlat.removeAccount(true);
                mPlat.setPlatformActionListener(this);
                mPlat.showUser(null);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the countdown from calling onTick or onFinish on views of a destroyed
        // activity.
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * 进入后台暂停动画
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Update listeners are removed as well as the animators cancelled, so nothing keeps
        // changing views while the screen is in the background.
        for (ValueAnimator animator : mAnimatorList) {
            animator.removeAllUpdateListeners();
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
        }

    }

    /**
     * Only code 200 changes state; any other code just leaves the login button enabled again.
     */
    @Override
    public void setLoginBean(LoginBean loginBean) {
        mBtLogin.setEnabled(true);
        if (loginBean.getCode() == 200) {
            MyApplication.hasLogin = true;
            LoginBean.DataBean data = loginBean.getData();

            // The token is kept in memory for the running app and in preferences together with
            // hasLogin, so it is still there on the next launch.
            MyApplication.token = data.getToken();
            PreferenceUtils.putBoolean("hasLogin", true);
            PreferenceUtils.putString("token", MyApplication.token);
            // Appending "" turns whatever getMobile returns into text for the preference.
            PreferenceUtils.putString("userPhone", data.getMobile() + "");

            // The push alias is the user's id as text, so the push service can target this user.
            // The registration ID is then sent to the server through ident.
            JPushInterface.setAlias(this, 0, data.getId() + "");
            String registrationID = JPushInterface.getRegistrationID(this);
            loginPresenter.ident(registrationID);
            mBtLogin.setEnabled(true);
            WsManager.getInstance().setOnLine();
            // Routing: is_register 0 goes to RegisterAccountActivity; otherwise is_choose_gender 0
            // goes to SelectCharacterNewActivity, and anything else to Main2Activity. This
            // activity is not finished, so back returns here.
            if (data.getIs_register() == 0) {
                startActivity(new Intent(this, RegisterAccountActivity.class));
            } else {
                if (data.getIs_choose_gender() == 0) {
                    startActivity(new Intent(this, SelectCharacterNewActivity.class));
                } else {
                    startActivity(new Intent(this, Main2Activity.class));
                }
            }
        }
    }

    @Override
    public void setCaptchaBean(CaptchaBean captchaBean) {
        // The server message is shown only on error 0; failed captcha requests produce no feedback
        // from this method.
        if (captchaBean.getError() == 0) {
            ToastUtil.showToast(captchaBean.getMessage());
        }
    }

    @Override
    public void setUserInfoBean(UserInfoBean userInfoBean) {
        // On error 0 the info is cached globally and the two registration flags are recomputed
        // from it.
        if (userInfoBean.getError() == 0) {
            MyApplication.userInfo = userInfoBean;
            overdueToken = false;
            UserInfoBean.DataBean data = userInfoBean.getData();
            boolean isEmpty = TextUtils.isEmpty(data.getReal_name());
            boolean isEmpty1 = TextUtils.isEmpty(data.getIdentity());
            // Both real name and identity must be non-empty; one without the other counts as not
            // registered.
            if (!isEmpty && !isEmpty1) {
                hasRegisterId = true;
            } else {
                hasRegisterId = false;
            }
            if (!TextUtils.isEmpty(data.getName())) {
                hasRegisterUserName = true;
            } else {
                hasRegisterUserName = false;
            }
        } else {
            // Any non-zero error is treated as an expired token: it is blanked both in preferences
            // and in memory so later requests do not reuse it.
            mBtLogin.setEnabled(true);
            overdueToken = true;
            PreferenceUtils.putString("token", "");
            MyApplication.token = "";
        }

    }

    @Override
    public void setLoginError() {
        mBtLogin.setEnabled(true);
    }

    /**
     * Needs error 0. Code 200 then means the WeChat account already maps to a user and is handled
     * like a phone login, without the is_register check. Any other code opens RelevanceActivity to
     * link the account.
     */
    @Override
    public void setWechatLoginBean(WechatLoginBean wechatLoginBean) {
        if (wechatLoginBean.getError() == 0) {
            WechatLoginBean.DataBean data = wechatLoginBean.getData();
            if (wechatLoginBean.getCode() == 200) {
                MyApplication.hasLogin = true;
                MyApplication.token = data.getToken();
                PreferenceUtils.putBoolean("hasLogin", true);
                PreferenceUtils.putString("token", MyApplication.token);
                PreferenceUtils.putString("userPhone", data.getMobile() + "");

                JPushInterface.setAlias(this, 0, data.getId() + "");
                String registrationID = JPushInterface.getRegistrationID(this);
                loginPresenter.ident(registrationID);
                WsManager.getInstance().setOnLine();
                if (wechatLoginBean.getData().getIs_choose_gender() == 0) {
                    startActivity(new Intent(this, SelectCharacterNewActivity.class));
                } else {
                    startActivity(new Intent(this, Main2Activity.class));
                }
            } else {
                // The nickname and avatar come from onComplete's profile and the openid from this
                // response, so onComplete must have run first.
                Intent intent = new Intent(this, RelevanceActivity.class);
                intent.putExtra("nickname", mNickname);
                intent.putExtra("headimgurl", mHeadimgurl);
                intent.putExtra("openid", data.getOpenid());
                startActivity(intent);
            }
        }
    }

    @Override
    public void setHandleError() {

    }

    /**
     * Copies nickname and headimgurl for a possible linking step, then adds fixed entries under
     * scope, access_token, expires_in, refresh_token, avatar and privilege. These replace any
     * same-named keys from the platform.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        this.hashMap = hashMap;
        // The casts throw ClassCastException if the platform returns a non-String under these
        // keys.
        mHeadimgurl = (String) hashMap.get("headimgurl");
        mNickname = (String) hashMap.get("nickname");
        hashMap.put("scope", "all");
        hashMap.put("access_token", "testkrmtert");
        hashMap.put("expires_in", "1524654235");
        hashMap.put("refresh_token", "testsdfsdfg");
        hashMap.put("avatar", "test");
        hashMap.put("privilege", "test");

        HashMap<String, HashMap<String, Object>> hashMap1 = new HashMap<>();
        hashMap1.put("wechat_data", hashMap);
        // JSONObject converts the nested map, giving a body shaped like
        // {"wechat_data":{"nickname":...,"scope":"all",...}}.
        JSONObject jsonObject = new JSONObject(hashMap1);
        String jsonStr = jsonObject.toString();
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"),
                        jsonStr);
        loginPresenter.wechatLogin(requestBody);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Errors and cancellations from the WeChat platform are only logged; the user sees no
        // message.
        LogUtil.e(throwable.getMessage() + "onError");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogUtil.e("onCancel");
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor == null) {

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
