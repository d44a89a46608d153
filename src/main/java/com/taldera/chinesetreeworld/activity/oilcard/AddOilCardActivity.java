/*
 * Collects an oil card's number, holder name and ID number, lets the user pick one of two card
 * brands and a default flag, and submits them through the presenter after a confirmation dialog at
 * the bottom of the screen. onCreate binds the views, creates the presenter and attaches focus and
 * text listeners that show each field's clear icon only while the field holds text. onViewClicked
 * handles every bound click: clearing a field, toggling the default flag, switching brand, or
 * validating the input and opening the dialog through showDialog. The dialog's confirm button
 * disables itself and calls addCard. The presenter reports back through setAddCardBean, which
 * closes the screen on success and re-enables the button on failure.
 */
package com.taldera.chinesetreeworld.activity.oilcard;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.bean.AddCardBean;
import com.taldera.chinesetreeworld.bean.CardListBean;
import com.taldera.chinesetreeworld.presenter.OilPresenter;
import com.taldera.chinesetreeworld.presenter.OilPresenterImpl;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.OilView;
import com.taldera.chinesetreeworld.widght.CustomDialog;

/**
 * Implements OilView so the presenter built in onCreate can deliver its results here; only
 * setAddCardBean acts on a result, and setCardList is left empty.
 */
public class AddOilCardActivity extends BaseActivity implements OilView {

    @BindView(R.id.et_card)
    EditText mEtCard;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_id)
    EditText mEtId;
    @BindView(R.id.image_select)
    ImageView mImageSelect;
    /**
     * Starts false and flips on each fl_set_default click; addCard receives it as 1 when true and
     * 0 when false.
     */
    private boolean isDefault;//是否设置为默认加油卡
    /**
     * Changed only by the two brand image clicks and sent to addCard as is; showDialog shows the
     * first label for 1 and the second for any other value.
     */
    private int type = 1;//1中石化加油卡，2中石油加油卡
    @BindView(R.id.fl_set_default)
    FrameLayout mFlSetDefault;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    /**
     * Replaced by a new dialog on every showDialog call; setAddCardBean uses the latest one to
     * dismiss it or to re-enable its confirm button.
     */
    private CustomDialog mCustomDialog;
    @BindView(R.id.image_one)
    ImageView mImageOne;
    @BindView(R.id.image_two)
    ImageView mImageTwo;
    @BindView(R.id.image_three)
    ImageView mImageThree;
    @BindView(R.id.image_cnpc)
    ImageView mImageCnpc;
    @BindView(R.id.image_sinopec)
    ImageView mImageSinopec;
    @BindView(R.id.image_back)
    ImageView mBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;


    private OilPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_add_oil_card);
        ButterKnife.bind(this);
        // Created after ButterKnife.bind so the bound views already exist; passing this lets the
        // presenter call back into setAddCardBean.
        mPresenter=new OilPresenterImpl(this);
        //监听输入框焦点改变事件
        mEtCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus the clear icon shows only if the trimmed text is non-empty, so
                // a field holding only spaces keeps it hidden; losing focus always hides it.
                if (hasFocus) {
                    if(mEtCard.getText().toString().trim().length()!=0)
                    mImageOne.setVisibility(View.VISIBLE);

                } else {
                    mImageOne.setVisibility(View.GONE);
                }
            }
        });
        //监听输入框添加事件
        mEtCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Tests the raw length, not the trimmed one, so typing only spaces still shows the
                // clear icon and bolds the text; bold is set on the paint, not through a typeface.
                if (s.length()==0) {
                    mImageOne.setVisibility(View.GONE);
                    mEtCard.getPaint().setFakeBoldText(false);
                }else {
                    mImageOne.setVisibility(View.VISIBLE);
                    mEtCard.getPaint().setFakeBoldText(true);
                }

            }
        });
        //监听输入框焦点改变事件
        mEtName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if(mEtName.getText().toString().trim().length()!=0)
                    mImageTwo.setVisibility(View.VISIBLE);
                } else {
                    mImageTwo.setVisibility(View.GONE);
                }
            }
        });
        //监听输入框添加事件
        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the card field: an empty name hides the clear icon and drops bold,
                // and any character, spaces included, turns both on.
                if (s.length()==0) {
                    mImageTwo.setVisibility(View.GONE);
                    mEtName.getPaint().setFakeBoldText(false);
                }else {
                    mImageTwo.setVisibility(View.VISIBLE);
                    mEtName.getPaint().setFakeBoldText(true);
                }
            }
        });
        //监听输入框焦点改变事件
        mEtId.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if(mEtId.getText().toString().trim().length()!=0)
                    mImageThree.setVisibility(View.VISIBLE);


                } else {
                    mImageThree.setVisibility(View.GONE);
                }
            }
        });
        //监听输入框添加事件
        mEtId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule for the ID field; clearing it through image_three lands here with
                // length 0.
                if(s.length()==0){
                    mEtId.getPaint().setFakeBoldText(false);
                    mImageThree.setVisibility(View.GONE);
                }else {
                    mEtId.getPaint().setFakeBoldText(true);
                    mImageThree.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    @OnClick({R.id.image_cnpc,R.id.image_back,R.id.image_one, R.id.fl_set_default, R.id.tv_add, R.id.image_sinopec, R.id.image_two, R.id.image_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.image_one:
              // Setting empty text fires afterTextChanged with length 0, which hides this icon and
              // removes bold, so no visibility change is needed here.
              mEtCard.setText("");
                break;
            case R.id.image_two:
              mEtName.setText("");
                break;
            case R.id.image_three:
              mEtId.setText("");
                break;
            // Swaps the check image and the flag together, so the image always matches isDefault.
            case R.id.fl_set_default://是否设为默认加油卡
                if (isDefault) {
                    mImageSelect.setImageResource(R.drawable.ic_unselect);
                    isDefault = false;
                } else {
                    mImageSelect.setImageResource(R.drawable.ic_select);
                    isDefault = true;
                }
                break;
            case R.id.tv_add:
                // The checks run in field order and stop at the first failure, so only one toast
                // shows; for example, an empty name and an empty ID report only the name.
                String card=mEtCard.getText().toString().trim();
                if(TextUtils.isEmpty(card)){
                    ToastUtil.showToast("卡号不能为空");
                    return;
                }
                String name=mEtName.getText().toString().trim();
                if(TextUtils.isEmpty(name)){
                    ToastUtil.showToast("姓名不能为空");
                    return;
                }
                String id=mEtId.getText().toString().trim();
                if(TextUtils.isEmpty(id)){
                    ToastUtil.showToast("身份证不能为空");
                    return;
                }
                // Only a minimum length is enforced: a 17-character ID is rejected, while 18 or
                // more characters pass and the characters themselves are not checked.
                if(id.length()<18){
                    ToastUtil.showToast("请输入18位身份证");
                    return;
                }
                showDialog();//展示弹出框

                break;
            case R.id.image_sinopec:
                // Acts only when the brand actually changes, so tapping the brand already selected
                // leaves the images as they are.
                if(type!=1) {
                    mImageCnpc.setImageResource(R.drawable.ic_cnpc_unselect);
                    mImageSinopec.setImageResource(R.drawable.ic_sinopec_select);
                    type=1;
                }

                break;
            case R.id.image_cnpc:
                if(type!=2){
                    mImageCnpc.setImageResource(R.drawable.ic_cnpc_select);
                    mImageSinopec.setImageResource(R.drawable.ic_sinopec_unselect);
                    type=2;
                }

                break;
        }
    }

    /**
     * Builds a fresh dialog, fills its four rows with brand, card number, name and ID, and wires
     * its back and confirm buttons. It repeats the checks from the tv_add case, and any failed
     * check returns before show, so no dialog appears.
     */
    private void showDialog() {
        mCustomDialog = new CustomDialog.Builder(AddOilCardActivity.this, R.layout.layout_dialog_add_card).create();
        TextView mTvDrawMoney = (TextView) mCustomDialog.findViewById(R.id.tv_draw_money);


        TextView tv_one = (TextView) mCustomDialog.findViewById(R.id.tv_one);
        TextView tv_two = (TextView) mCustomDialog.findViewById(R.id.tv_two);
        TextView tv_three = (TextView) mCustomDialog.findViewById(R.id.tv_three);
        TextView tv_four = (TextView) mCustomDialog.findViewById(R.id.tv_four);
        if (type == 1) {
            tv_one.setText("中石化");
        } else {
            tv_one.setText("中石油");
        }
        // Final so the confirm listener keeps the values read now; later edits to the fields do
        // not change what gets submitted.
        final String card = mEtCard.getText().toString().trim();
        if(TextUtils.isEmpty(card)){
            ToastUtil.showToast("卡号不能为空");
            return;
        }
        tv_two.setText(card);
        final String name = mEtName.getText().toString().trim();
        if(TextUtils.isEmpty(name)){
            ToastUtil.showToast("姓名不能为空");
            return;
        }
        tv_three.setText(name);
        final String id = mEtId.getText().toString().trim();
        if(TextUtils.isEmpty(id)){
            ToastUtil.showToast("身份证不能为空");
            return;
        }
        if(id.length()<18){
            ToastUtil.showToast("请输入18位身份证");
            return;
        }
        tv_four.setText(id);

        // Closes only the dialog and leaves the form and its input in place.
        mCustomDialog.findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomDialog.dismiss();
            }
        });
        mTvDrawMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Disabled before the request so repeated taps cannot send a second add;
               // setAddCardBean re-enables it only when the reply carries an error.
               v.setEnabled(false);
               mPresenter.addCard(card,name,id,type,isDefault?1:0);
            }
        });
        // The width is set on the window attributes before show; Gravity.BOTTOM pins the dialog to
        // the bottom edge of the screen.
        mCustomDialog.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        mCustomDialog.getWindow().setGravity(Gravity.BOTTOM);
        mCustomDialog.show();
    }

    @Override
    public void setCardList(CardListBean cardListBean) {

    }

    @Override
    public void setAddCardBean(AddCardBean addCardBean) {
         // Error 0 means success: the server message is shown, the dialog is closed and the screen
         // finishes. Any other code shows the message and re-enables the confirm button in the
         // current dialog, found by its id.
         if(addCardBean.getError()==0){
             ToastUtil.showToast(addCardBean.getMessage());
             mCustomDialog.dismiss();
             finish();
         }else {
             ToastUtil.showToast(addCardBean.getMessage());
             mCustomDialog.findViewById(R.id.tv_draw_money).setEnabled(true);
         }
    }
}
