/*
 * Asks for an invite code during sign-up and sends it to the presenter, which answers through
 * setInviteCodeBean. A successful answer opens RegisterUsernameActivity, and so does the skip
 * link. This screen is not finished in either case, so going back returns to it.
 */
package com.taldera.chinesetreeworld.activity.function;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.activity.login.RegisterUsernameActivity;
import com.taldera.chinesetreeworld.bean.InviteCodeBean;
import com.taldera.chinesetreeworld.presenter.InviteCodePresenter;
import com.taldera.chinesetreeworld.presenter.InviteCodePresenterImpl;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.InviteCodeView;

public class InviteCodeActivity extends BaseActivity implements InviteCodeView {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.bt_invite_code)
    Button mBtInviteCode;
    @BindView(R.id.tv_skip)
    TextView mTvSkip;
    @BindView(R.id.et_invite_code)
    EditText etInviteCode;
    private InviteCodePresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_invite_code);
        ButterKnife.bind(this);
        // The presenter gets this activity as its InviteCodeView, which is how setInviteCodeBean
        // gets called.
        presenter = new InviteCodePresenterImpl(this);
    }

    @OnClick({R.id.back, R.id.bt_invite_code, R.id.tv_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_invite_code:
                // Whitespace is trimmed first, so a code made only of spaces counts as empty and
                // sends no request.
                String trim = etInviteCode.getText().toString().trim();

                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.showToast("邀请码不能为空");
                } else {
                    presenter.inviteCode(trim);
                }
                break;
            // Skipping goes to the same next screen as a valid code, without any request.
            case R.id.tv_skip:
                startActivity(new Intent(InviteCodeActivity.this, RegisterUsernameActivity.class));
                break;
        }
    }

    @Override
    public void setInviteCodeBean(InviteCodeBean bean) {

        // Error code 0 moves on to username registration; any other code keeps the user here and
        // shows the server's message.
        if (bean.getError() == 0) {
            startActivity(new Intent(InviteCodeActivity.this, RegisterUsernameActivity.class));
        } else {
            ToastUtil.showToast(bean.getMessage());
        }
    }
}
