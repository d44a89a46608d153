/*
 * Shows the signed-in user's profile with masked name, phone and identity values, the app version
 * and the image-cache size, and opens an editing screen from each row. Profile data comes from
 * SettingPresenter.userInfo and lands in setUserInfoBean, which keeps it in mData for the click
 * handlers. Clearing the cache shows a progress bar, and a delayed message on the static mHandler
 * hides it and re-reads the size. Logout is a chain: delIdent is sent with the push registration
 * id, its callback calls logout, then setLogoutBean wipes local login state and opens the main
 * screen.
 */
package com.taldera.chinesetreeworld.activity.function;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.activity.login.SelectCharacterNewActivity;
import com.taldera.chinesetreeworld.activity.message.MessageSwitchActivity;
import com.taldera.chinesetreeworld.bean.LogoutBean;
import com.taldera.chinesetreeworld.bean.MessageBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.presenter.SettingPresenter;
import com.taldera.chinesetreeworld.presenter.SettingPresenterImpl;
import com.taldera.chinesetreeworld.utils.Api;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.GlideCacheUtil;
import com.taldera.chinesetreeworld.utils.GlideUtil;
import com.taldera.chinesetreeworld.utils.PreferenceUtils;
import com.taldera.chinesetreeworld.view.SettingView;
import com.taldera.chinesetreeworld.websocket.WsManager;

/**
 * 功能：设置
 */

public class SettingActivity extends BaseActivity implements SettingView {

    @BindView(R.id.rl_username)
    RelativeLayout mRlUsername;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.rl_sex)
    RelativeLayout mRlSex;
    @BindView(R.id.alipay)
    TextView mAlipay;
    @BindView(R.id.rl_alipay)
    RelativeLayout mRlAlipay;
    @BindView(R.id.rl_message)
    RelativeLayout mRlMessage;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_identity)
    TextView mTvIdentity;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.tv_version_name)
    TextView mTvVersionName;
    @BindView(R.id.tv_phone_us)
    TextView mTvPhoneUs;
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.head)
    ImageView mHead;
    @BindView(R.id.username)
    TextView mUsername;
    @BindView(R.id.tv_clear)
    TextView mTvClear;
    @BindView(R.id.rl_clear)
    RelativeLayout mRlClear;
    @BindView(R.id.tv_log_out)
    TextView mTvLogOut;
    @BindView(R.id.ll_setting)
    LinearLayout mLlSetting;
    private SettingPresenter mPresenter;
    /**
     * Last successful user payload; it stays null until a response with error 0 arrives, which is
     * why the click handlers check it before reading.
     */
    private UserInfoBean.DataBean mData;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 黑色文字
        BarTextColorUtils.StatusBarLightMode(this);

        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        mPresenter = new SettingPresenterImpl(this);
        // onResume runs right after onCreate, so on first launch userInfo is requested twice.
        mPresenter.userInfo();
        // Shows an empty label if the package lookup fails; see getLocalVersionName.
        mTvVersionName.setText(getLocalVersionName(this));

        //计算缓存大小
        getCacheSize();
    }

    /**
     * 计算缓存的大小
     */
    public void getCacheSize() {
        // Called when the screen opens and again from mHandler after a clear, so the label always
        // shows the latest reading.
        String cacheSize = GlideCacheUtil.getInstance().getCacheSize(SettingActivity.this);
        mTvClear.setText(cacheSize);
    }


    @Override
    protected void onResume() {
        // Reloads the profile each time the screen comes back, so values changed on the screens
        // opened from here appear on return.
        mPresenter.userInfo();
        super.onResume();
    }

    @OnClick({R.id.iv_back, R.id.tv_version, R.id.rl_sex, R.id.rl_username, R.id.tv_log_out, R.id.rl_alipay, R.id.rl_clear, R.id.rl_message, R.id.tv_phone_us})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.rl_username:
                intent = new Intent(this, ChangeUsernameActivity.class);
                // The extra is added only once profile data has loaded; before that the next
                // screen starts without it.
                if (mData != null) {
                    intent.putExtra("userName", mData.getName());
                }
                startActivity(intent);
                break;
            case R.id.rl_sex:
                intent = new Intent(this, SelectCharacterNewActivity.class);
                intent.putExtra("type", 1);
                if (mData != null) {
                    intent.putExtra("gender_id", mData.getGender_id());
                }
                startActivity(intent);
                break;
            case R.id.rl_alipay:
                intent = new Intent(this, BandingAlipayActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_message:
                intent = new Intent(this, MessageSwitchActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_phone_us:
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                diallPhone("010-5555-0123");
                break;
            case R.id.rl_clear:
                //清除缓存
                GlideCacheUtil.getInstance().clearImageAllCache(SettingActivity.this);
                // The bar stays visible until mHandler handles the delayed message below.
                mProgressBar.setVisibility(View.VISIBLE);
                // 发送消息
                Message message = new Message();
                // The activity travels in msg.obj because mHandler is static and holds no
                // reference of its own.
                message.obj = this;
                // After 1000 ms handleMessage hides the bar and calls getCacheSize again.
                mHandler.sendMessageDelayed(message, 1000);
                break;

            case R.id.tv_log_out:
                // Logout starts by sending this device's push registration id; the reply comes
                // back through delIdent below.
                String registrationID = JPushInterface.getRegistrationID(this);
                mPresenter.delIdent(registrationID);
                break;
        }
    }

    /**
     * Shared by every SettingActivity instance; each message carries its own activity, so the
     * right screen is updated.
     */
    static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The cast relies on each message sent here carrying a SettingActivity in obj, as the
            // rl_clear case does.
            SettingActivity activity = (SettingActivity) msg.obj;
            activity.mProgressBar.setVisibility(View.GONE);
            //清理完后重新计算缓存
            activity.getCacheSize();
        }
    };

    public void diallPhone(String phoneNum) {
        Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        startActivity(intentPhone);
    }

    @Override
    public void setUserInfoBean(UserInfoBean userInfoBean) {
        // Only error 0 updates the screen; any other response leaves mData and the shown values as
        // they were.
        if (userInfoBean.getError() == 0) {
            mData = userInfoBean.getData();
            //姓名
            if (!TextUtils.isEmpty(mData.getReal_name())) {
                String real_name = mData.getReal_name();
                // The placeholder name is shown unchanged; any other name has its first character
                // replaced, so a three-character name shows as one asterisk followed by its last
                // two characters.
                if (!TextUtils.equals(real_name, "未命名")) {
                    String str = real_name.substring(1, real_name.length());
                    String nameX = "*" + str;
                    mTvName.setText(nameX);
                } else {
                    mTvName.setText(real_name);
                }
            }
            //手机号
            if (!TextUtils.isEmpty(mData.getMobile() + "")) {
                String phone = mData.getMobile() + "";
                //截取字符串
                String substring = phone.substring(0, 3);
                String str = phone.substring(7, phone.length());
                String mobile = substring + "****" + str;
                mTvPhone.setText(mobile);
            }
            //身份证
            if (!TextUtils.isEmpty(mData.getIdentity() + "")) {
                String identity = mData.getIdentity() + "";
                // Values of 10 characters or fewer are shown in full. Longer ones are masked like
                // the phone number with the length kept, so an 18-character value keeps its first
                // 3 and last 11 characters.
                if (identity.length() > 10) {
                    //截取字符串
                    String substring = identity.substring(0, 3);
                    String str = identity.substring(7, identity.length());
                    String str1 = substring + "****" + str;
                    mTvIdentity.setText(str1);
                } else {
                    mTvIdentity.setText(identity);
                }
            }
            //用户名
            mUsername.setText(mData.getName());
            //支付宝
            mAlipay.setText(mData.getAlipay());
            //性别
            if (mData.getGender_id() == 1) {
                mTvSex.setText("男");
            } else {
                mTvSex.setText("女");
            }
            //头像
            GlideUtil.loadImage(Api.PICTRUENET + mData.getPortrait(), mHead);
        }
    }

    @Override
    public void setLogoutBean(LogoutBean logoutBean) {
        // logoutBean is never read, so local state is cleared whatever the server answered.
        JPushInterface.deleteAlias(this, 0);
        //清除token
        MyApplication.token = "";
        //设置单例模式登录状态
        MyApplication.hasLogin = false;
        //设置登录状态
        PreferenceUtils.putBoolean("hasLogin", false);
        // Both the in-memory MyApplication fields and the stored preferences are reset, so the
        // logged-out state also holds after a restart.
        PreferenceUtils.putString("token", "");
        // No finish call follows, so this activity is not closed here.
        Intent intent = new Intent(SettingActivity.this, Main2Activity.class);
        startActivity(intent);
        // The socket is closed only after the main screen has been requested.
        WsManager.getInstance().disconnect();
    }

    @Override
    public void delIdent(MessageBean messageBean) {
        // The in-memory login flag is dropped before the logout request goes out, whatever
        // messageBean contains.
        MyApplication.hasLogin = false;
        mPresenter.logout();
    }

    /**
     * 获取当前版本名
     */
    public static String getLocalVersionName(Context context) {
        // Stays empty if the lookup throws, and the version label is then blank.
        String localVersion = "";
        try {
            PackageInfo packageInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            localVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }
}
