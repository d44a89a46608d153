/*
 * Lets the user choose how many units of bean type 1 to exchange for the order named by the
 * "order_id" intent extra. onCreate asks the presenter for the allowed count, and
 * setCashNumberBean stores it in mNumber. That value caps the plus button and the confirm check.
 * The minus, plus and all buttons edit the number shown in mEtNum. Confirm or all opens a dialog
 * at the bottom of the screen that reads that number and sends cashMoney from its draw view, and
 * setCashMoneyBean handles the result by closing the stored dialog and opening SureOrderActivity
 * with the returned goods.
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
import com.taldera.chinesetreeworld.activity.store.SureOrderActivity;
import com.taldera.chinesetreeworld.bean.CashMoneyBean;
import com.taldera.chinesetreeworld.bean.CashNumberBean;
import com.taldera.chinesetreeworld.bean.GoodsInfoBean;
import com.taldera.chinesetreeworld.presenter.BasePresenterImpl;
import com.taldera.chinesetreeworld.presenter.MyGoldBeanPresenter;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.widght.CustomDialog;

public class TurnGoldActivity extends BaseActivity {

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
     * Created in onCreate with this activity passed in; both requests on this screen, the count
     * lookup and the exchange, go through it.
     */
    private MyGoldBeanPresenter mPresenter;

    /**
     * Allowed count from the server, 0 until a successful setCashNumberBean reply, so before that
     * reply plus only toasts and all shows the nothing-to-extract toast.
     */
    private int mNumber;
    /**
     * Most recent dialog from showDialog; each call replaces it, and setCashMoneyBean dismisses
     * whichever one is stored, so a dialog must have been shown before a success reply is handled.
     */
    private CustomDialog mCustomDialog;

    /**
     * Read once from the launching intent and passed unchanged to both presenter calls; it is null
     * if the extra is absent.
     */
    private String mOrder_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_turn_gold);
        ButterKnife.bind(this);
        mOrder_id = getIntent().getStringExtra("order_id");
        // Type 1 is passed both here and later in cashMoney, so the count and the exchange refer
        // to the same kind of bean.
        mPresenter = new BasePresenterImpl(this);
        //金豆=1，魔豆=2
        mPresenter.cashNumber(1, mOrder_id);
    }

    //兑换次数
    @Override
    public void setCashNumberBean(CashNumberBean bean) {
        // Only error code 0 updates mNumber and the label; any other reply leaves both as they
        // were.
        if (bean.getError() == 0) {
            mNumber = bean.getData().getNumber();
            SpannableString spannableString = new SpannableString("最多可提  " + mNumber + " 个");
            // The span runs from index 4 to one before the end, so the last character stays
            // uncolored; for mNumber 12 the text has 10 characters and indices 4 through 8 (two
            // spaces, 12 and a space) get the color.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#DF306E")), 4, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvMax.setText(spannableString);
        }
    }

    //兑换金豆
    @Override
    public void setCashMoneyBean(CashMoneyBean bean) {
        // On a nonzero error nothing happens here, so the dialog stays open with its draw view
        // still disabled.
        if (bean.getError() == 0) {
            mCustomDialog.dismiss();
            ToastUtil.showToast(bean.getMessage());
            Intent intent = new Intent(this, SureOrderActivity.class);
            GoodsInfoBean.DataBean dataBean = bean.getData();
            // The buy count is set equal to the goods number before the bean goes out under the
            // "goods" extra, so SureOrderActivity receives the two as equal.
            dataBean.setYou_buy_number(dataBean.getGoods_number());
            intent.putExtra("goods", dataBean);
            startActivity(intent);
        }
    }


    @OnClick({R.id.back, R.id.image_minus, R.id.image_plus, R.id.tv_all, R.id.tv_sure})
    public void onViewClicked(View view) {
        // Every branch reads the field fresh through readNum, so typed text and button changes are
        // handled alike.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.image_minus:
                // Empty or non-numeric text in the field counts as 0.
                int num = readNum();
                // Stops at 0 so the field never goes negative; from 3 a press gives 2, while from
                // 0 or empty text it only shows a toast.
                if (num < 1) {
                    ToastUtil.showToast("不能在减了");
                    return;
                }
                mEtNum.setText((--num) + "");
                break;
            case R.id.image_plus:
                int num2 = readNum();
                // Raises the value only while it is below mNumber; with mNumber 5 a press moves 4
                // to 5, and the next press only shows a toast.
                if (num2 < mNumber) {
                    mEtNum.setText((++num2) + "");
                } else {
                    ToastUtil.showToast("已经达到上限了");
                }
                break;
            case R.id.tv_all:
                //全部兑换
                if (mNumber == 0) {
                    ToastUtil.showToast("没有可以提取的金豆");
                    return;
                }
                // The field is filled before showDialog because the dialog takes its count from
                // the field, not from mNumber.
                mEtNum.setText(mNumber + "");
                showDialog();
                break;
            case R.id.tv_sure:
                int cashNum = readNum();
                // Zero (which includes empty or unparsable text) and counts above mNumber are
                // refused with a toast; any other value opens the dialog.
                if (cashNum == 0) {
                    ToastUtil.showToast("请输入要提取的数量");
                } else if (cashNum > mNumber) {
                    ToastUtil.showToast("提取的数量超过了最大数量");
                } else {
                    showDialog();
                }
                break;
        }
    }

    /**
     * Builds a fresh dialog on each call, shows the count from the field and 500 times that count,
     * and sends cashMoney when the draw view is tapped.
     */
    private void showDialog() {
        mCustomDialog = new CustomDialog.Builder(TurnGoldActivity.this, R.layout.layout_sure_operation).create();
        TextView drawMoneyView = (TextView) mCustomDialog.findViewById(R.id.tv_draw_money);
        TextView oneView = (TextView) mCustomDialog.findViewById(R.id.tv_one);
        TextView twoView = (TextView) mCustomDialog.findViewById(R.id.tv_two);
        // Parsed once and captured as final, so the amount sent later matches what the dialog
        // shows even if the field is edited while it is open.
        final int cashNume = Integer.parseInt(mEtNum.getText().toString().trim());
        oneView.setText(cashNume + "");
        // For example, a count of 3 shows 3 and 1500.
        twoView.setText((cashNume * 500) + "");
        mCustomDialog.findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCustomDialog.dismiss();
            }
        });
        drawMoneyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the draw view before the call keeps a second tap on this dialog from
                // sending the exchange twice.
                view.setEnabled(false);
                mPresenter.cashMoney(1, mOrder_id, cashNume);
            }
        });
        // Width and gravity are set before show so the dialog opens full width at the bottom of
        // the screen.
        mCustomDialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        mCustomDialog.getWindow().setGravity(Gravity.BOTTOM);
        mCustomDialog.show();
    }

    /**
     * Returns the trimmed field as an int, or 0 when parseInt rejects it with
     * NumberFormatException: empty, non-numeric or outside int range.
     */
    private int readNum() {
        try {
            return Integer.parseInt(mEtNum.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
