/*
 * Links a WeChat login to an existing phone account. onCreate reads the openid, nickname and
 * avatar URL from the launching Intent and wires every clickable view to onClick. onClick either
 * asks for an SMS code or sends a binding request through the presenter, whose replies come back
 * in setCaptchaBean and setWechatBindingBean. The openid is kept in a field because both the
 * binding request and the hand-over to registration need it. A 60-second timer locks the send
 * button after each request and is cancelled when the activity is destroyed.
 */
package com.taldera.chinesetreeworld.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.activity.explain.UserAgreementActivity;
import com.taldera.chinesetreeworld.bean.CaptchaBean;
import com.taldera.chinesetreeworld.bean.WechatBindingBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.presenter.BasePresenterImpl;
import com.taldera.chinesetreeworld.presenter.RelevanceOldAccountPresenter;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.GlideUtil;
import com.taldera.chinesetreeworld.utils.PreferenceUtils;
import com.taldera.chinesetreeworld.utils.ToastUtil;

import java.util.HashMap;

/**
 * Links the WeChat account (the openid from the launching Intent; its nickname and avatar are
 * shown) to an existing phone account, checked by an SMS code. On success the session is set up
 * as after a WeChat registration and the main screen opens. A user with no account registers
 * with the openid instead.
 */
public class RelevanceActivity extends BaseActivity implements View.OnClickListener {

    private EditText mEtPhone;
    private EditText mEtMessage;
    private TextView mTvSendMessage;
    private RelevanceOldAccountPresenter mPresenter;
    private CountDownTimer mCountDownTimer;
    /**
     * Openid from the launching Intent; it is sent with the binding request and passed on to
     * RelevanceRegisterActivity.
     */
    private String mOpenid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_relevance);
        //微信登录后获取的openid
        mOpenid = getIntent().getStringExtra("openid");
        ((TextView) findViewById(R.id.tv_nickname)).setText(getIntent().getStringExtra("nickname"));
        GlideUtil.loadImage(getIntent().getStringExtra("headimgurl"), (ImageView) findViewById(R.id.image_head));
        mEtPhone = findViewById(R.id.et_phone);
        mEtMessage = findViewById(R.id.et_message);
        mTvSendMessage = findViewById(R.id.tv_send_message);
        // All five views share this activity as their listener, and onClick tells them apart by
        // view id.
        for (int id : new int[]{R.id.back, R.id.tv_send_message, R.id.tv_binding, R.id.tv_register, R.id.ll_agreement}) {
            findViewById(id).setOnClickListener(this);
        }
        mPresenter = new BasePresenterImpl(this);
    }

    @Override
    public void onClick(View view) {
        // Read on every click, though only the send and binding branches use it.
        String phone = mEtPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_send_message:
                // The countdown starts before the request is sent, as on the registration screen.
                if (phone.length() < 11) {
                    ToastUtil.showToast("请输入正确的手机号");
                    return;
                }
                startCountdown();
                mPresenter.captcha(phone);
                break;
            case R.id.tv_binding:
                String message = mEtMessage.getText().toString().trim();
                // Unlike the send branch, binding checks only that the phone and code are
                // non-empty, not the phone's length.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(message)) {
                    ToastUtil.showToast("验证码不能为空");
                    return;
                }
                // The server gets the phone, the SMS code and the openid together, so it can tie
                // the WeChat account to that phone account.
                HashMap<String, String> map = new HashMap<>();
                map.put("mobile", phone);
                map.put("captcha", message);
                map.put("openid", mOpenid);
                mPresenter.wechatBinding(map);
                break;
            //没有账号 去注册
            case R.id.tv_register:
                Intent intent = new Intent(this, RelevanceRegisterActivity.class);
                intent.putExtra("openid", mOpenid);
                startActivity(intent);
                break;
            //用户协议
            case R.id.ll_agreement:
                startActivity(new Intent(this, UserAgreementActivity.class));
                break;
        }
    }

    @Override
    public void setWechatBindingBean(WechatBindingBean bean) {
        // A refusal shows the server's message and keeps the user on this screen.
        if (bean.getError() != 0 || bean.getData() == null) {
            ToastUtil.showToast(bean.getMessage());
            return;
        }
        WechatBindingBean.DataBean data = bean.getData();
        // Login state goes into MyApplication for this run and into preferences, so a later start
        // finds the user logged in.
        MyApplication.hasLogin = true;
        MyApplication.token = data.getToken();
        PreferenceUtils.putBoolean("hasLogin", true);
        PreferenceUtils.putString("token", MyApplication.token);
        PreferenceUtils.putString("userPhone", data.getMobile() + "");
        // The push alias is set to the user id, and the push registration id is then reported to
        // the server through ident.
        JPushInterface.setAlias(this, 0, data.getId() + "");
        mPresenter.ident(JPushInterface.getRegistrationID(this));
        // Finishing after opening the main screen keeps the back key from returning here.
        startActivity(new Intent(this, Main2Activity.class));
        finish();
    }

    @Override
    public void setCaptchaBean(CaptchaBean bean) {
        // Only success gives feedback here; a non-zero error shows nothing from this method.
        if (bean.getError() == 0) {
            ToastUtil.showToast("发送成功");
        }
    }

    /** Locks the send button for 60 seconds, counting down on it. */
    private void startCountdown() {
        mTvSendMessage.setTextColor(Color.parseColor("#CFCFCF"));
        mTvSendMessage.setEnabled(false);
        // 60,000 ms in 1,000 ms steps; integer division truncates the remaining time, so 42,800 ms
        // shows as 42s.
        mCountDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvSendMessage.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                // The button is re-enabled and turned back from grey to the active purple only
                // when the full minute has run.
                mTvSendMessage.setEnabled(true);
                mTvSendMessage.setText("重新发送");
                mTvSendMessage.setTextColor(Color.parseColor("#6A5DF4"));
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from writing to this activity's views after it is destroyed; the
        // null check covers a visit where no code was ever requested.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
