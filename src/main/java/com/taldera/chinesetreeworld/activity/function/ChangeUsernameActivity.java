/*
 * Lets the user rename their nickname through ChangeUsernamePresenterImpl, with the activity
 * acting as the ChangeUsernameView the presenter reports to. onCreate prefills the field from the
 * "userName" intent extra, builds one reusable confirmation dialog and attaches a watcher that
 * toggles the clear icon and the tv_record color. Confirming sends the trimmed name and leaves the
 * dialog open. setEditNameBean later shows the server message and dismisses the dialog, and it
 * closes the screen only when error is 0.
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
import com.taldera.chinesetreeworld.bean.EditNameBean;
import com.taldera.chinesetreeworld.presenter.ChangeUsernamePresenterImpl;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.ChangeUsernameView;
import com.taldera.chinesetreeworld.widght.CustomDialog;

public class ChangeUsernameActivity extends BaseActivity implements ChangeUsernameView {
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
    private CustomDialog mCustomDialog;
    private TextView mTvTitle;
    private TextView mTvDesc;
    private TextView mTvLeft;
    private TextView mTvRight;
    private ChangeUsernamePresenterImpl mPresenter;
    /**
     * This is read from the "userName" extra, which the launching intent has to supply, because
     * its length is taken right away.
     */
    private String mUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_change_username);
        ButterKnife.bind(this);
        mUserName = getIntent().getStringExtra("userName");
        // Prefilling happens before the watcher is attached, so it does not change the clear icon
        // or the button color.
        mEditText.setText(mUserName);
        mEditText.setSelection(mUserName.length());
        // Passing this as the view gives the presenter the callback into setEditNameBean.
        mPresenter = new ChangeUsernamePresenterImpl(this);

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
                // Reacting in onTextChanged rather than afterTextChanged gives the same result:
                // empty text greys tv_record (#999999) and hides the clear icon, and any text
                // makes it #333333 and shows the icon.
                if (TextUtils.isEmpty(s.toString())) {
                    mTvRecord.setTextColor(Color.parseColor("#999999"));
                    mImageClear.setVisibility(View.GONE);
                } else {
                    mTvRecord.setTextColor(Color.parseColor("#333333"));
                    mImageClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void showDialog() {
        mTvTitle.setText("是否修改昵称");
        mTvDesc.setText("修改昵称将要使用一张改名卡");
        mTvLeft.setText("退出");
        mTvRight.setText("确定");
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCustomDialog.dismiss();
            }
        });
        // The confirm handler only starts the request; the dialog stays up until the result
        // arrives in setEditNameBean.
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = mEditText.getText().toString().trim();
                mPresenter.editName(name);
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
                // Blank or spaces-only input trims to empty, shows a toast and never reaches the
                // dialog.
                if(TextUtils.isEmpty(mEditText.getText().toString().trim())){
                    ToastUtil.showToast("新昵称不能为空");
                    return;
                }
                showDialog();
                break;
            case R.id.image_clear:
                // Setting "" fires the watcher, which hides the clear icon and greys tv_record.
                mEditText.setText("");
                break;
        }
    }

    @Override
    public void setEditNameBean(EditNameBean bean) {
        ToastUtil.showToast(bean.getMessage());
        mCustomDialog.dismiss();
        // error 0 counts as success and closes the screen. Any other value, for example 1, keeps
        // it open with the typed name so the user can retry.
        if(bean.getError()==0){
            finish();
        }
    }
}
