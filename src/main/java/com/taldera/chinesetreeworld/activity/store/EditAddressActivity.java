/*
 * A form that creates a new address, or edits one passed in as the "dataBean" extra. That extra
 * sets the mode: when present, the fields are filled and delete is offered; when absent, delete is
 * hidden. Save checks the input and calls the presenter's update or create. The presenter answers
 * through setCreateAddressBean, setUpdateAddressBean or setDeleteAddressBean, and a successful
 * answer closes the screen. The switch decides whether the saved address id is written to the
 * "selectedId" preference that AddressManagerActivity reads.
 */
package com.taldera.chinesetreeworld.activity.store;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.bean.AddressListBean;
import com.taldera.chinesetreeworld.bean.CreateAddressBean;
import com.taldera.chinesetreeworld.bean.DeleteAddressBean;
import com.taldera.chinesetreeworld.presenter.EditAddressPresenter;
import com.taldera.chinesetreeworld.presenter.EditAddressPresenterImpl;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.LogUtil;
import com.taldera.chinesetreeworld.utils.PreferenceUtils;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.EditAddressView;
import com.taldera.chinesetreeworld.widght.CustomDialog;

public class EditAddressActivity extends BaseActivity implements EditAddressView {

    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.switchView)
    SwitchView mSwitchView;
    @BindView(R.id.save)
    TextView mSave;
    @BindView(R.id.back)
    ImageView mBack;
    /**
     * Set from the switch each time the switch is tapped; after a successful save it decides
     * whether the returned id becomes the selected address.
     */
    private boolean mIsOpened;
    private EditAddressPresenter mPresenter;
    private CustomDialog mDialog;
    /**
     * The address being edited, or null in create mode; update and delete use its id.
     */
    private AddressListBean.DataBeanX.DataBean mDataBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_edit_address);
        ButterKnife.bind(this);

        mDataBean = (AddressListBean.DataBeanX.DataBean) getIntent().getSerializableExtra("dataBean");
        if (mDataBean != null) {
            mEtName.setText(mDataBean.getConsignee());
            // Turns the mobile value into a string before it is put in the text field.
            mEtPhone.setText(mDataBean.getMobile() + "");
            mEtAddress.setText(mDataBean.getAddress_info());
            int addressId = PreferenceUtils.getInt("selectedId");
            // The switch starts on only when this address is the one stored as selected.
            if (addressId == mDataBean.getId()) {
                mSwitchView.setOpened(true);
            }
        } else {
            mTvDelete.setVisibility(View.GONE);
        }

        mEtAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // Logs the field's content as HTML before each change, while it still holds the
                // old text.
                LogUtil.e(Html.toHtml(mEtAddress.getText()));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mPresenter = new EditAddressPresenterImpl(this);
    }

    @OnClick({R.id.back, R.id.save, R.id.switchView, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save:
                //保存
                String name = mEtName.getText().toString().trim();
                String phone = mEtPhone.getText().toString().trim();
                String address = mEtAddress.getText().toString().trim();
                // Every field must be non-empty after trimming, and the phone must be exactly 11
                // characters long; only the length of the phone is checked here.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address) || phone.length() != 11) {
                    ToastUtil.showToast("输入的数据有误，请核对");
                    return;
                }
                // Edit mode sends the existing id with the new values; create mode sends only the
                // values.
                if (mDataBean != null) {
                    mPresenter.updateAddress(mDataBean.getId() + "", name, address, phone);
                } else {
                    mPresenter.createAddress(name, address, phone);
                }
                break;
            case R.id.switchView:
                mIsOpened = mSwitchView.isOpened();
                break;
            case R.id.tv_delete:
                onDelete();
                break;
            default:
                break;
        }
    }


    public void onDelete() {
        // The same confirmation dialog, anchored to the bottom, as on the list screen; save is
        // hidden while it shows and brought back by the cancel listener.
        CustomDialog.Builder builder = new CustomDialog.Builder(this, R.layout.dialog_address_manager);
        final TextView tvDelete = (TextView) builder.getViewById(R.id.tv_delete);
        TextView tvCancel = (TextView) builder.getViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.cancel();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reached only in edit mode, because the delete button is hidden when no address
                // was passed in.
                mPresenter.deleteAddress(mDataBean.getId() + "");
                // Calling cancel rather than dismiss fires the listener that makes the save button
                // visible again.
                mDialog.cancel();
            }
        });
        mDialog = builder.create();

        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mSave.setVisibility(View.VISIBLE);
            }
        });
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show();
        mSave.setVisibility(View.GONE);
    }

    @Override
    public void setCreateAddressBean(CreateAddressBean bean) {
        if (bean.getError() == 0) {
            // The new address becomes the selected one only if the switch was on; with the switch
            // off, the preference is left unchanged.
            if (mIsOpened) {
                PreferenceUtils.putInt("selectedId", bean.getData().getAddress_id());
            }
            // On a non-zero error the screen stays open and no message is shown.
            ToastUtil.showToast(bean.getMessage());
            finish();
        }
    }

    @Override
    public void setUpdateAddressBean(CreateAddressBean bean) {
        if (bean.getError() == 0) {
            // The id comes from the response, so with the switch on the edited address becomes the
            // selected one.
            if (mIsOpened) {
                PreferenceUtils.putInt("selectedId", bean.getData().getAddress_id());
            }
            ToastUtil.showToast(bean.getMessage());
            finish();
        } else {
            // On failure the response message is shown and the form stays open for correction.
            ToastUtil.showToast(bean.getMessage());
        }
    }

    @Override
    public void setDeleteAddressBean(DeleteAddressBean bean) {
        if (bean.getError() == 0) {
            ToastUtil.showToast(bean.getMessage());
            // Finishing returns to the screen below; AddressManagerActivity reloads page 1 on
            // resume, so the deleted row disappears there.
            finish();
        }
    }
}
