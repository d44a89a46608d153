/*
 * Lets the user choose how many units of bean type 2 to exchange for the order in the "order_id"
 * intent extra, with the same buttons and dialog as the type-1 screen. onCreate asks the presenter
 * for the allowed count, which setCashNumberBean stores in mNumber as the limit for plus and all.
 * Confirm or all opens a dialog at the bottom of the screen that sends cashMoney with the count
 * from the field. setCashMoneyBean closes the dialog for every reply and, on success, opens
 * ApplySuccessActivity with type 2 and the order id, then finishes this screen.
 */
package com.taldera.chinesetreeworld.activity.managemoney;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.bean.CashMoneyBean;
import com.taldera.chinesetreeworld.bean.CashNumberBean;
import com.taldera.chinesetreeworld.presenter.BasePresenterImpl;
import com.taldera.chinesetreeworld.presenter.MyGoldBeanPresenter;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.widght.CustomDialog;

public class TurnMagicActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.et_num)
    EditText mEtNum;
    @BindView(R.id.image_minus)
    ImageView mImageMinus;
    @BindView(R.id.image_plus)
    ImageView mImagePlus;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.tv_max)
    TextView mTvMax;

    /**
     * Allowed count, 0 until a successful setCashNumberBean reply; plus and all treat it as the
     * upper limit.
     */
    private int mNumber;
    /**
     * Latest dialog from showDialog; setCashMoneyBean dismisses it before checking the error, so
     * one must have been shown before any reply is handled.
     */
    private CustomDialog mCustomDialog;
    /**
     * Both calls from this screen pass bean type 2 through it.
     */
    private MyGoldBeanPresenter mPresenter;
    /**
     * Read from the intent, passed to both presenter calls and forwarded to ApplySuccessActivity.
     */
    private String mOrder_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_turn_magic);
        ButterKnife.bind(this);
        mOrder_id = getIntent().getStringExtra("order_id");
        mPresenter = new BasePresenterImpl(this);
        //金豆=1，魔豆=2
        mPresenter.cashNumber(2, mOrder_id);
    }

    //兑换次数
    @Override
    public void setCashNumberBean(CashNumberBean bean) {
        // A nonzero error leaves mNumber unchanged, which is 0 on the first load.
        if (bean.getError() == 0) {
            mNumber = bean.getData().getNumber();
            SpannableString spannableString = new SpannableString("最多可转  " + mNumber + " 个");
            // Colors index 4 up to one before the end; for mNumber 7 the text has 9 characters and
            // indices 4 through 7 (two spaces, 7 and a space) are colored.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#DF306E")), 4, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvMax.setText(spannableString);
        }
    }

    /**
     * 提交兑换成功
     */
    @Override
    public void setCashMoneyBean(CashMoneyBean bean) {
        // Dismissed before the error check, so a failed reply also closes the dialog and the user
        // must open it again to retry.
        mCustomDialog.dismiss();
        if (bean.getError() == 0) {
            ToastUtil.showToast(bean.getMessage());
            // This screen finishes right after launching the next one, so going back from there
            // does not return here.
            Intent intent = new Intent(this, ApplySuccessActivity.class);
            intent.putExtra("type",2);
            intent.putExtra("order_id",mOrder_id);
            startActivity(intent);
            finish();
        }
    }

    @OnClick({R.id.back, R.id.image_minus, R.id.image_plus, R.id.tv_all, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.image_minus:
                // Empty or non-numeric text in the field counts as 0.
                int num = readNum();
                // Stops at 0; from 2 a press gives 1, while from 0 or empty text it only shows a
                // toast.
                if (num < 1) {
                    ToastUtil.showToast("不能再减了");
                    return;
                }
                mEtNum.setText((--num) + "");
                break;
            case R.id.image_plus:
                int num2 = readNum();
                // Raises the value only while it is below mNumber; at mNumber itself the press
                // only shows a toast.
                if (num2 < mNumber) {
                    mEtNum.setText((++num2) + "");
                } else {
                    ToastUtil.showToast("已经达到上限了");
                }
                break;
            case R.id.tv_all:
                //全部兑换
                if (mNumber == 0) {
                    ToastUtil.showToast("没有可以提取的魔豆");
                    return;
                }
                // The field is set first because showDialog reads its count from the field.
                mEtNum.setText(mNumber + "");
                showDialog();
                break;
            case R.id.tv_sure:
                int cashNum = readNum();
                // Confirm refuses only 0, including empty or unparsable text; any other count,
                // even one above mNumber, opens the dialog.
                if (cashNum == 0) {
                    ToastUtil.showToast("请输入要提取的数量");
                }  else {
                    showDialog();
                }
                break;
        }
    }

    /**
     * Gives 0 for text that parseInt rejects, such as empty, non-numeric or out-of-range input.
     */
    private int readNum() {
        try {
            return Integer.parseInt(mEtNum.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Same dialog as on the type-1 screen, but the second value is 5 times the count, so a count
     * of 4 shows 4 and 20.
     */
    private void showDialog() {
        mCustomDialog = new CustomDialog.Builder(TurnMagicActivity.this, R.layout.layout_sure_operation).create();
        TextView drawMoneyView = (TextView) mCustomDialog.findViewById(R.id.tv_draw_money);
        TextView oneView = (TextView) mCustomDialog.findViewById(R.id.tv_one);
        TextView twoView = (TextView) mCustomDialog.findViewById(R.id.tv_two);
        // Captured once, so the amount sent matches what the dialog shows even if the field
        // changes while it is open.
        final int cashNume = Integer.parseInt(mEtNum.getText().toString().trim());
        oneView.setText(cashNume + "");
        twoView.setText((cashNume * 5) + "");
        mCustomDialog.findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCustomDialog.dismiss();
            }
        });
        drawMoneyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //金豆=1，魔豆=2
                view.setEnabled(false);
                // The draw view was disabled just before this call, so this dialog sends at most
                // one request.
                mPresenter.cashMoney(2, mOrder_id, cashNume);
            }
        });
        // Applied before show so the dialog opens full width at the bottom of the screen.
        mCustomDialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        mCustomDialog.getWindow().setGravity(Gravity.BOTTOM);
        mCustomDialog.show();
    }
}
