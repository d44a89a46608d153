/*
 * Lets the user set or change an Alipay account string and send it to a presenter. onCreate
 * prefills the field from the stored user data unless it holds the placeholder "未填写". It also
 * builds one reusable confirmation dialog and attaches a watcher that keeps the clear icon and the
 * tv_record button in step with the text. A tv_record tap with non-blank text opens the dialog,
 * and confirming it passes the trimmed text to editAlipay and closes the screen at once.
 * setEditSuccess only reports the server's message.
 */
package com.taldera.chinesetreeworld.activity.function;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.bean.CoinListBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.presenter.BandingAlipayPresenter;
import com.taldera.chinesetreeworld.presenter.BasePresenterImpl;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.widght.CustomDialog;

public class BandingAlipayActivity extends BaseActivity {
    @BindView(R.id.image_clear)
    ImageView mImageClear;
    @BindView(R.id.edit_text)
    EditText mEditText;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_record)
    TextView mTvRecord;
    @BindView(R.id.back)
    ImageView mBack;
    /**
     * These four views come from the dialog layout once in onCreate; showDialog rewrites their
     * text and listeners each time it runs.
     */
    private TextView mTvTitle;
    private TextView mTvDesc;
    private TextView mTvLeft;
    private TextView mTvRight;
    private CustomDialog mCustomDialog;
    private BandingAlipayPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_banding_alipay);
        // Binding has to follow setContentView, because the generated binder searches the window's
        // decor view; the bound fields stay null until this call.
        ButterKnife.bind(this);
        mPresenter = new BasePresenterImpl(this);
        // TextUtils.equals is null-tolerant, so a null account is not treated as the placeholder
        // and is passed to setText.
        if(!TextUtils.equals(MyApplication.userInfo.getData().getAlipay(),"未填写")){
            mEditText.setText(MyApplication.userInfo.getData().getAlipay());
            mEditText.setSelection(MyApplication.userInfo.getData().getAlipay().length());
            // The watcher is attached only further down, so this setText does not fire it, and the
            // clear icon has to be shown by hand.
            mImageClear.setVisibility(View.VISIBLE);
        }
        // The dialog is created once and reused, so repeated taps on tv_record show the same
        // instance.
        CustomDialog.Builder builder = new CustomDialog.Builder(this, R.layout.dialog_save);
        mTvTitle = builder.getViewById(R.id.tv_title);
        mTvDesc = builder.getViewById(R.id.tv_desc);
        mTvLeft = builder.getViewById(R.id.tv_left);
        mTvRight = builder.getViewById(R.id.tv_right);
        mCustomDialog = builder.create();
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field, for example after image_clear sets "", turns tv_record grey
                // (#999999) and hides the clear icon; any character makes it dark (#333333) and
                // shows the icon.
                if (TextUtils.isEmpty(s.toString())) {
                    mTvRecord.setTextColor(Color.parseColor("#999999"));
                    mImageClear.setVisibility(View.GONE);
                } else {
                    mTvRecord.setTextColor(Color.parseColor("#333333"));
                    mImageClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showDialog() {
        mTvTitle.setText("是否修改支付宝账号");
        mTvDesc.setText("请仔细确认账号");
        mTvLeft.setText("取消");
        mTvRight.setText("确认");
        // setOnClickListener replaces the previous listener, so reopening the dialog never stacks
        // handlers.
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCustomDialog.dismiss();
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Surrounding spaces are dropped, so "  abc " is sent as "abc".
                String s = mEditText.getText().toString().trim();
                mPresenter.editAlipay(s);
                mCustomDialog.dismiss();
                // The request is not awaited; the activity finishes whether or not the change
                // succeeds.
                finish();
            }
        });
        mCustomDialog.show();
    }

    @OnClick({R.id.back, R.id.tv_record, R.id.image_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_record:
                // Input of spaces only, such as "   ", trims to empty and is rejected without
                // opening the dialog.
                if(TextUtils.isEmpty(mEditText.getText().toString().trim())){
                    ToastUtil.showToast("不能为空");
                    return;
                }
                showDialog();
                break;
            case R.id.image_clear:
                // Clearing the text fires the watcher, which hides this icon again and greys
                // tv_record.
                mEditText.setText("");
                break;
        }
    }

    @Override
    public void setEditSuccess(CoinListBean bean) {
        // The screen has closed by now, so the server's message tells of the change or of its
        // refusal.
        ToastUtil.showToast(bean.getMessage());
    }
}
