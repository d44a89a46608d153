package com.taldera.chinesetreeworld.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.activity.explain.UserAgreementActivity;
import com.taldera.chinesetreeworld.bean.InviteNameBean;
import com.taldera.chinesetreeworld.presenter.BasePresenterImpl;
import com.taldera.chinesetreeworld.presenter.RegisterAccountPresenter;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.ToastUtil;

/**
 * Registration after the first phone login: the user sets a nickname and may add an invite code.
 * On success the account goes on as LoginActivity routes it: no gender chosen yet leads to
 * SelectCharacterNewActivity, otherwise to the main screen.
 */
public class RegisterAccountActivity extends BaseActivity {

    private EditText mEtNickname;
    private EditText mEtInvite;
    private RegisterAccountPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_register_account);
        mEtNickname = findViewById(R.id.et_nickname);
        mEtInvite = findViewById(R.id.et_invite);
        mPresenter = new BasePresenterImpl(this);

        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_agreement).setOnClickListener(
                v -> startActivity(new Intent(this, UserAgreementActivity.class)));
        findViewById(R.id.tv_register).setOnClickListener(v -> register());
    }

    private void register() {
        String nickname = mEtNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.showToast("昵称不能为空");
            return;
        }
        //邀请码 非必填
        String invite = mEtInvite.getText().toString().trim();
        mPresenter.inviteName(nickname, invite);
    }

    /**
     * Only a successful reply reaches here; a refused name or code is shown by BaseObserver and
     * the user stays on this screen.
     */
    @Override
    public void setInviteNameBean(InviteNameBean bean) {
        ToastUtil.showToast("注册成功");
        if (bean.getIs_choose_gender() == 0) {
            startActivity(new Intent(this, SelectCharacterNewActivity.class));
        } else {
            startActivity(new Intent(this, Main2Activity.class));
        }
        finish();
    }
}
