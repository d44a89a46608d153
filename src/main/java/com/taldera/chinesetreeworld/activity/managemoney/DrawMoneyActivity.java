/*
 * Shows the user's withdrawable cash and Alipay account, and runs the withdrawal request through a
 * bottom dialog. The amount comes from the launching intent's cash extra and the account from the
 * shared MyApplication.userInfo. On each resume the presenter fetches user info again, and
 * setUserInfoBean refreshes the account shown. Tapping draw opens a dialog whose confirm button
 * calls distributeSubmit; setSubmitSuccess then closes it and, on success, moves to the success
 * screen. The bind button opens the Alipay binding screen.
 */
package com.taldera.chinesetreeworld.activity.managemoney;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.activity.function.BandingAlipayActivity;
import com.taldera.chinesetreeworld.bean.DistributeInfoBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.presenter.BasePresenterImpl;
import com.taldera.chinesetreeworld.presenter.DistributionPresenter;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.widght.CustomDialog;

public class DrawMoneyActivity extends BaseActivity {

    /**
     * A new dialog is created on each draw tap, and setSubmitSuccess dismisses it, so it is set
     * before any submit result can arrive.
     */
    private CustomDialog mCustomDialog;
    @BindView(R.id.image_back)
    ImageView mBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.rl_alipay)
    RelativeLayout mRlAlipay;
    @BindView(R.id.ll_draw_money)
    LinearLayout mLlDrawMoney;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.tv_draw_money)
    TextView mTvDrawMoney;
    /**
     * The withdrawable amount as text, taken from the intent once and not changed afterwards.
     */
    private String mCash;
    @BindView(R.id.tv_cash)
    TextView mTvCash;
    private String mAlipay;
    @BindView(R.id.tv_alipay)
    TextView mTvAlipay;
    /**
     * Declared by its interface but built as BasePresenterImpl, which onResume casts back to in
     * order to call userInfo.
     */
    private DistributionPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_draw_money);
        ButterKnife.bind(this);
        mCash = getIntent().getStringExtra("cash");
        mPresenter = new BasePresenterImpl(this);
        mTvCash.setText(mCash);
        // Shared user info must already be loaded here, since getData is called on it without a
        // null check.
        mAlipay = MyApplication.userInfo.getData().getAlipay();

        mTvAlipay.setText(mAlipay);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bind screen does not update MyApplication.userInfo, so the account is asked for again.
        ((BasePresenterImpl) mPresenter).userInfo();
    }

    @Override
    public void setUserInfoBean(UserInfoBean bean) {
        // Error 0 marks success; any other code leaves both the shown account and the shared info
        // as they were.
        if (bean.getError() == 0) {
            MyApplication.userInfo = bean;
            mAlipay = bean.getData().getAlipay();
            mTvAlipay.setText(mAlipay);
        }
    }

    @OnClick({R.id.image_back, R.id.tv_draw_money,R.id.tv_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.tv_draw_money:
                // Only the exact text 0 blocks the dialog, so a value such as 0.00 or a missing
                // extra goes on to open it.
                if (TextUtils.equals(mCash, "0")) {
                    ToastUtil.showToast("暂无可提现金额");
                } else {
                    mCustomDialog = new CustomDialog.Builder(this, R.layout.layout_draw_money).create();
                    TextView tvDrawMoney = mCustomDialog.findViewById(R.id.tv_draw_money);
                    TextView tvAlipay = mCustomDialog.findViewById(R.id.tv_alipay);
                    TextView tvCash = mCustomDialog.findViewById(R.id.tv_cash);
                    tvAlipay.setText(mAlipay);
                    tvCash.setText(mCash);
                    mCustomDialog.findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCustomDialog.dismiss();
                        }
                    });
                    tvDrawMoney.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //提交申请
                            v.setEnabled(false);
                            // The button stays disabled until this dialog is dismissed, which
                            // stops repeat submits; the next draw tap builds a new dialog with an
                            // enabled button.
                            mPresenter.distributeSubmit();
                        }
                    });

                    //设置Dialog尺寸
                    //获取Dialog所在的窗体
                    Window dialogWindow = mCustomDialog.getWindow();
                    //设置Dialog的宽度尺寸全屏
                    mCustomDialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;

                    //设置Dialog重力底部对齐
                    dialogWindow.setGravity(Gravity.BOTTOM);
                    mCustomDialog.show();
                }
                break;
            case R.id.tv_bind:
                // Binding returns no result here; onResume picks up the new account when this
                // screen comes back.
                startActivity(new Intent(this, BandingAlipayActivity.class));
                break;
        }
    }


    @Override
    public void setSubmitSuccess(DistributeInfoBean bean) {
        // Either way the dialog is dismissed and the server's message shown. Only success opens
        // ApplySuccessActivity and finishes this screen, so back does not return to it.
        if (bean.getError() == 0) {
            ToastUtil.showToast(bean.getMessage());
            mCustomDialog.dismiss();
            startActivity(new Intent(this, ApplySuccessActivity.class));
            finish();
        } else {
            ToastUtil.showToast(bean.getMessage());
            mCustomDialog.dismiss();
        }

    }
}
