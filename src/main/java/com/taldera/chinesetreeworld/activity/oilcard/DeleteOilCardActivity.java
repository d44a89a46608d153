/*
 * Shows one existing oil card, described by the oilType, oilId and is_default extras of the
 * starting intent, and lets the user toggle its default flag or delete it. onCreate picks the
 * title and card image from oilType and the check image from is_default. Each toggle updates the
 * image and the local flag at once, then sends the new value through updateOil; deleting goes
 * through a confirmation dialog to deleteOil. setDeleteOilBean closes the screen only when the
 * delete reply has error 0.
 */
package com.taldera.chinesetreeworld.activity.oilcard;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.bean.DeleteOilBean;
import com.taldera.chinesetreeworld.presenter.BasePresenterImpl;
import com.taldera.chinesetreeworld.presenter.DeleteOilPresenter;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.GlideUtil;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.widght.CustomDialog;

public class DeleteOilCardActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.image_back)
    ImageView mBack;
    @BindView(R.id.image_select)
    ImageView mImageSelect;
    @BindView(R.id.card)
    ImageView mCard;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.fl_set_default)
    FrameLayout mFlSetDefault;
    /**
     * -1 when the intent lacks oilId; the value is still passed to updateOil and deleteOil.
     */
    private int mOilId;
    /**
     * Holds 0 or 1 from the intent, or -1 when absent. At -1 the check image stays as the layout
     * sets it and toggle clicks do nothing, since each branch needs 0 or 1.
     */
    private int mIs_default;
    private DeleteOilPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_delete_oil_card);
        ButterKnife.bind(this);
        mPresenter =new BasePresenterImpl(this);
        Intent intent = getIntent();
        int oilType = intent.getIntExtra("oilType", -1);
        mOilId = intent.getIntExtra("oilId", -1);
        mIs_default = intent.getIntExtra("is_default",-1);
        // Any other oilType, including the default -1, leaves the title and card image as the
        // layout defines them.
        if (oilType == 1) {
            mTvTitle.setText("中石化加油卡");
            GlideUtil.loadImage(R.drawable.ic_sinopec_card, mCard);
        } else if (oilType == 2) {
            GlideUtil.loadImage(R.drawable.ic_cnpc_card, mCard);
            mTvTitle.setText("中石油加油卡");
        }
        if (mIs_default==0) {
            mImageSelect.setImageResource(R.drawable.ic_unselect);
        } else if (mIs_default==1) {
            mImageSelect.setImageResource(R.drawable.ic_select);
        }
    }

    @OnClick({R.id.image_back, R.id.fl_set_default, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.fl_set_default:
                // The image and flag change right away, before any reply; seUpdateOilBean does
                // nothing, so the screen keeps the new value whatever the server answers.
                if (mIs_default==1) {
                    mImageSelect.setImageResource(R.drawable.ic_unselect);
                    mIs_default=0;
                    mPresenter.updateOil(mOilId,mIs_default);

                } else if(mIs_default==0) {
                    mImageSelect.setImageResource(R.drawable.ic_select);

                    mIs_default=1;
                    mPresenter.updateOil(mOilId,mIs_default);
                }

                break;
            case R.id.tv_add:
                // Builds a new dialog on each tap from a shared confirmation layout and replaces
                // its message and confirm-button text.
                final CustomDialog customDialog = new CustomDialog.Builder(this, R.layout.dialog_money_manage).create();
                TextView mTvPhone = (TextView) customDialog.findViewById(R.id.tv_phone);
                final TextView mTvSure = (TextView) customDialog.findViewById(R.id.tv_sure);
                TextView mTvCancel = (TextView) customDialog.findViewById(R.id.tv_cancel);
                mTvPhone.setText("是否删除此加油卡？");
                mTvPhone.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialog.dismiss();
                    }
                });
                mTvSure.setText("确定");
                mTvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes right after the request is sent, without waiting; the
                        // result arrives later in setDeleteOilBean.
                        mPresenter.deleteOil(mOilId);

                        customDialog.dismiss();
                    }
                });
                customDialog.show();


                break;
        }
    }
    @Override
    public void setDeleteOilBean(DeleteOilBean deleteOilBean) {
        // Only error 0 is handled; any other code leaves the screen open and shows no message.
        if(deleteOilBean.getError()==0){
            ToastUtil.showToast("删除成功");
            finish();
        }
    }

    @Override
    public void seUpdateOilBean(DeleteOilBean deleteOilBean) {

    }
}
