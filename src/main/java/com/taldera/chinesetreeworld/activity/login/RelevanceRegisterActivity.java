/*
 * Collects a phone number, nickname, optional invite code and SMS code to register a WeChat user,
 * passing along the openid received in the launching Intent. Text and focus listeners set in
 * onCreate keep each field's clear icon, bold text and send-code button color in step with the
 * input. The click handler validates the fields and hands requests to the presenter. Sending a
 * code starts a 60-second countdown, and its flag, mCountdown, is read by the phone watcher so the
 * button is not recolored mid-countdown. A successful registration response stores the token and
 * login flag, sets the push alias, and opens character selection or the main screen.
 */
package com.taldera.chinesetreeworld.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.activity.explain.UserAgreementActivity;
import com.taldera.chinesetreeworld.bean.CaptchaBean;
import com.taldera.chinesetreeworld.bean.WechatRegisterBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.presenter.BasePresenterImpl;
import com.taldera.chinesetreeworld.presenter.RelevanceRegisterPresenter;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.PreferenceUtils;
import com.taldera.chinesetreeworld.utils.ToastUtil;

import java.util.HashMap;

public class RelevanceRegisterActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.code)
    TextView mCode;
    @BindView(R.id.image_cancel_phone)
    ImageView mImageCancelPhone;
    @BindView(R.id.rl_et_phone)
    RelativeLayout mRlEtPhone;
    @BindView(R.id.et_nickname)
    EditText mEtNickname;
    @BindView(R.id.image_cancel_nickname)
    ImageView mImageCancelNickname;
    @BindView(R.id.rl_et_nickname)
    RelativeLayout mRlEtNickname;
    @BindView(R.id.et_invite)
    EditText mEtInvite;
    @BindView(R.id.image_cancel_invite)
    ImageView mImageCancelInvite;
    @BindView(R.id.rl_et_invite)
    RelativeLayout mRlEtInvite;
    @BindView(R.id.et_message)
    EditText mEtMessage;
    @BindView(R.id.tv_send_message)
    TextView mTvSendMessage;
    @BindView(R.id.rl_et_message)
    RelativeLayout mRlEtMessage;
    @BindView(R.id.tv_register)
    TextView mTvRegister;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.ll_agreement)
    LinearLayout mLlAgreement;

    /**
     * Built in onCreate; every network request on this screen (captcha, wechatRegister, ident)
     * goes through it.
     */
    private RelevanceRegisterPresenter mPresenter;
    /**
     * Holds the running send-code timer so onDestroy can cancel it; a new one replaces it each
     * time a code is sent.
     */
    private CountDownTimer mCountDownTimer;
    //标记 是否正在倒计时
    private boolean mCountdown ;
    /**
     * Read once in onCreate from the "openid" Intent extra and sent unchanged as the "openid"
     * registration parameter; it is null if the extra is absent.
     */
    private String mOpenid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_relevance_register);
        // Binding must happen before initListener, which attaches listeners to the bound fields.
        ButterKnife.bind(this);
        //微信登录后获取的openid
        mOpenid = getIntent().getStringExtra("openid");
        mPresenter = new BasePresenterImpl(this);
        initListener();
    }

    /**
     * Each clear icon follows two rules: a text watcher shows it while the raw text is non-empty,
     * and a focus listener hides it on focus loss and shows it again on focus gain only if the
     * trimmed text is non-empty. So a field holding only spaces shows the icon while typing but
     * not after refocusing. Non-empty text is drawn fake-bold.
     */
    private void initListener() {
        mEtInvite.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    mImageCancelInvite.setVisibility(View.GONE);
                } else {
                    if (mEtInvite.getText().toString().trim().length() > 0) {
                        mImageCancelInvite.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        mEtInvite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the untrimmed length, so a single space already counts as content.
                if (s.length() == 0) {
                    mImageCancelInvite.setVisibility(View.GONE);
                    mEtInvite.getPaint().setFakeBoldText(false);
                } else {
                    mImageCancelInvite.setVisibility(View.VISIBLE);
                    mEtInvite.getPaint().setFakeBoldText(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The SMS code field has no clear icon; its watcher only toggles bold text.
        mEtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    mEtMessage.getPaint().setFakeBoldText(false);
                } else {
                    mEtMessage.getPaint().setFakeBoldText(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    mImageCancelNickname.setVisibility(View.GONE);
                    mEtNickname.getPaint().setFakeBoldText(false);
                } else {
                    mImageCancelNickname.setVisibility(View.VISIBLE);
                    mEtNickname.getPaint().setFakeBoldText(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtNickname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    mImageCancelNickname.setVisibility(View.GONE);
                } else {
                    if (mEtNickname.getText().toString().trim().length() > 0) {
                        mImageCancelNickname.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // The phone field sets its clear icon in afterTextChanged, alongside the send-button
        // color, rather than in onTextChanged.
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    mEtPhone.getPaint().setFakeBoldText(false);
                } else {
                    mEtPhone.getPaint().setFakeBoldText(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                if (string.length() == 0) {
                    mImageCancelPhone.setVisibility(View.GONE);
                } else {
                    mImageCancelPhone.setVisibility(View.VISIBLE);
                }

                // Exactly 11 characters highlights the send button, e.g. typing the 11th digit
                // sets the accent color, but only when no countdown is running; during a countdown
                // the button stays grey until onFinish restores it. Any other length, such as 10
                // or 12, sets grey even mid-countdown.
                if (string.length() == 11) {
                    if (!mCountdown) {
                        mTvSendMessage.setTextColor(Color.parseColor("#6A5DF4"));
                    }
                } else {
                    mTvSendMessage.setTextColor(Color.parseColor("#CFCFCF"));
                }
            }
        });

        mEtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    mImageCancelPhone.setVisibility(View.GONE);
                } else {
                    if (mEtPhone.getText().toString().trim().length() > 0) {
                        mImageCancelPhone.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    /**
     * One handler serves all seven clickable views, dispatched by view id; a failed check shows a
     * toast and returns without sending anything.
     */
    @OnClick({R.id.back, R.id.image_cancel_phone, R.id.image_cancel_nickname,
            R.id.image_cancel_invite,R.id.tv_send_message,R.id.tv_register,R.id.ll_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
//                点击清除手机号
            case R.id.image_cancel_phone:
                mEtPhone.setText("");
                break;
//                点击清除昵称
            case R.id.image_cancel_nickname:
                mEtNickname.setText("");
                break;
//                点击清除邀请码
            case R.id.image_cancel_invite:
                mEtInvite.setText("");
                break;
            case R.id.tv_send_message:
                String phone = mEtPhone.getText().toString().trim();
                // Only a lower bound on the trimmed length is checked, so 12 characters pass and
                // the content is not checked for digits.
                if (phone.length() < 11) {
                    ToastUtil.showToast("请输入正确的手机号");
                    return;
                }
                // The button is disabled and the countdown started before the request is sent, so
                // it stays locked for the full 60 seconds whether or not the request succeeds.
                setButtonEnable();
                mPresenter.captcha(phone);
                break;
            case R.id.tv_register:
                // Registration checks only that phone, nickname and SMS code are non-empty; the
                // phone length is not checked again here.
                String userPhone = mEtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(userPhone)) {
                    ToastUtil.showToast("手机号不能为空");
                    return;
                }
                String nickname = mEtNickname.getText().toString().trim();
                if (TextUtils.isEmpty(nickname)) {
                    ToastUtil.showToast("昵称不能为空");
                    return;
                }
                String invite = mEtInvite.getText().toString().trim();
                //邀请码 非必填
                String message = mEtMessage.getText().toString().trim();
                if (TextUtils.isEmpty(message)){
                    ToastUtil.showToast("验证码不能为空");
                    return;
                }
                // The invite code is always put, as an empty string when left blank, so the
                // request always carries all five keys.
                HashMap<String, String> map = new HashMap<>();
                map.put("mobile",userPhone);
                map.put("name",nickname);
                map.put("invite_code",invite);
                map.put("captcha",message);
                map.put("openid",mOpenid);
                mPresenter.wechatRegister(map);
                break;
//            用户协议
            case R.id.ll_agreement:
            startActivity(new Intent(this, UserAgreementActivity.class));
                break;
        }
    }

    /**
     * On error code 0 the user is treated as logged in. The token goes to MyApplication and to
     * preferences, together with the login flag and phone, and the push alias is set to the user
     * id. The push registration ID is sent through ident before navigating. Any other code only
     * shows the server message and leaves the form as it is.
     */
    @Override
    public void setWechatRegisterBean(WechatRegisterBean bean) {
        if (bean.getError() == 0) {
            WechatRegisterBean.DataBean data = bean.getData();
            MyApplication.hasLogin = true;
            MyApplication.token = data.getToken();
            PreferenceUtils.putBoolean("hasLogin", true);
            PreferenceUtils.putString("token",MyApplication.token);
            PreferenceUtils.putString("userPhone",data.getMobile()+"");
            JPushInterface.setAlias(this,0,data.getId()+"");
            String sockerID = JPushInterface.getRegistrationID(this);
            mPresenter.ident(sockerID);
            // A value of 0 opens SelectCharacterNewActivity; any other value opens Main2Activity.
            if (bean.getData().getIs_have_person() == 0) {
                startActivity(new Intent(this, SelectCharacterNewActivity.class));
            } else {
                startActivity(new Intent(this, Main2Activity.class));
            }
            // Finishing takes the registration form off the back stack, so Back does not return to
            // it.
            finish();
        }else {
            ToastUtil.showToast(bean.getMessage());

        }

    }

    @Override
    public void setCaptchaBean(CaptchaBean bean) {
        // Only a success code gives feedback; a failed send shows nothing and the button stays in
        // its countdown.
        if (bean.getError() == 0) {
            ToastUtil.showToast("发送成功");
        }
    }
    /**
     * 发送验证码后启动倒计时，暂时设置不可用
     */
    private void setButtonEnable() {
        mTvSendMessage.setTextColor(Color.parseColor("#CFCFCF"));
        mTvSendMessage.setEnabled(false);
        mCountdown = true;
        // Runs 60 000 ms in 1000 ms ticks; onTick shows whole seconds left by integer division,
        // e.g. 42 700 ms remaining reads "(42s)".
        mCountDownTimer= new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvSendMessage.setText("重新发送" + "(" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                // Re-enables the button, clears mCountdown and restores the accent color whatever
                // the current phone length is.
                mTvSendMessage.setEnabled(true);
                mTvSendMessage.setText("重新发送");
                mCountdown = false;
                mTvSendMessage.setTextColor(Color.parseColor("#6A5DF4"));
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from touching the views of a destroyed activity; the
        // field is null if no code was ever sent.
        if (mCountDownTimer!=null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
