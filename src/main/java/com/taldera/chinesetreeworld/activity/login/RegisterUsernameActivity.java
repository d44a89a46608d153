package com.taldera.chinesetreeworld.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.bean.NameBean;
import com.taldera.chinesetreeworld.presenter.RegisterUsernamePresenter;
import com.taldera.chinesetreeworld.presenter.RegisterUsernamePresenterImpl;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.RegisterUsernameView;

/**
 * Registration step after the invite code (InviteCodeActivity): the user picks a user name. On
 * success a user with no gender chosen goes to SelectCharacterNewActivity, anyone else to the
 * main screen.
 */
public class RegisterUsernameActivity extends BaseActivity implements RegisterUsernameView {

    private EditText mEtUsername;
    private RegisterUsernamePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_register_username);
        mEtUsername = findViewById(R.id.et_username);
        mPresenter = new RegisterUsernamePresenterImpl(this);

        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            String name = mEtUsername.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToast("昵称不能为空");
                return;
            }
            mPresenter.name(name);
        });
    }

    /**
     * Only a successful reply reaches here; a refused name is shown by BaseObserver.
     */
    @Override
    public void setNameBean(NameBean nameBean) {
        if (nameBean.getIs_choose_gender() == 0) {
            startActivity(new Intent(this, SelectCharacterNewActivity.class));
        } else {
            startActivity(new Intent(this, Main2Activity.class));
        }
        finish();
    }
}
