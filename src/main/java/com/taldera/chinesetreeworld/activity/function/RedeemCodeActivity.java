/*
 * Lets the user type a redeem code and submit it through an InviteCodePresenter, which answers
 * through setInviteCodeBean. On success a one-button dialog opens, and its button closes the
 * screen. On failure the server's message is shown as a toast.
 */
package com.taldera.chinesetreeworld.activity.function;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.bean.InviteCodeBean;
import com.taldera.chinesetreeworld.presenter.InviteCodePresenter;
import com.taldera.chinesetreeworld.presenter.InviteCodePresenterImpl;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.InviteCodeView;
import com.taldera.chinesetreeworld.widght.CustomDialog;

/**
 *  功能：兑换码
 *
 */

public class RedeemCodeActivity extends BaseActivity implements View.OnClickListener, InviteCodeView {

    @BindView(R.id.et_invite_code)
    EditText mEtInviteCode;
    @BindView(R.id.bt_invite_code)
    Button mBtInviteCode;
    @BindView(R.id.iv_back)
    ImageView mBack;
    /**
     * Created once in onCreate and reused for every dialog this screen shows; each use replaces
     * the message and button set before.
     */
    private CustomDialog.Builder mBuilder;
    private InviteCodePresenter mPresenter;
    /**
     * Assigned only by showSingleButtonDialog, so onClick relies on that dialog having been shown
     * before it runs.
     */
    private CustomDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 黑色文字
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_redeem_code);
        ButterKnife.bind(this);
        mBuilder = new CustomDialog.Builder(this);
        // The presenter gets this activity as its InviteCodeView and reports the server result
        // through setInviteCodeBean.
        mPresenter = new InviteCodePresenterImpl(this);
    }

    /*
          * 功能： 单个按钮
          */
    private void showSingleButtonDialog(String message, String btnText, View.OnClickListener listener) {
        mDialog = mBuilder.setMessage(message)
                .setSingleButton(btnText, listener)
                .createSingleButtonDialog();
        mDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Runs as the dialog's single button listener, passed in from setInviteCodeBean: it
        // dismisses the dialog and then closes the screen.
        mDialog.cancel();
        finish();
    }


    @OnClick({R.id.iv_back, R.id.bt_invite_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_invite_code:
                // Surrounding whitespace is trimmed, and an empty result is still passed on, so
                // any check for a blank code has to live in the presenter.
                String inviteCode = mEtInviteCode.getText().toString().trim();
                mPresenter.inviteCode(inviteCode);
                break;
        }
    }

    @Override
    public void setInviteCodeBean(InviteCodeBean inviteCodeBean) {
        // An error value of 0 means the code was accepted; any other value shows the server's own
        // message instead of a dialog.
        if (inviteCodeBean.getError() == 0) {
            showSingleButtonDialog("兑换成功,自动获取魔豆", "确定", RedeemCodeActivity.this);
        } else {
            ToastUtil.showToast(inviteCodeBean.getMessage());
        }
    }
}
