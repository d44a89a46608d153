/*
 * Shows the details of one gold bean purchase order, identified by the "order_id" intent extra.
 * onCreate binds the views and asks the presenter for the order detail. The presenter answers
 * through setMoneyOrderDetailBean, which fills the profit summary, the product fields, the order
 * fields and a list of cash log rows. Pull-to-refresh and onNewIntent both repeat the same request
 * with the current mOrder_id, so that field must be set before each request. The two action
 * buttons open the gold and magic transfer screens with the same order id.
 */
package com.taldera.chinesetreeworld.activity.managemoney;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.bean.MoneyOrderDetailBean;
import com.taldera.chinesetreeworld.presenter.BasePresenterImpl;
import com.taldera.chinesetreeworld.presenter.MyGoldBeanPresenter;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;

import java.util.List;

public class BuyGoldOrderActivity extends BaseActivity {

    @BindView(R.id.tv_turn_gold)
    TextView mTvTurnGold;
    @BindView(R.id.tv_turn_magic)
    TextView mTvTurnMagic;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.tv_can)
    TextView mTvCan;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_can_get_gold)
    TextView mTvCanGetGold;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.tv_now)
    TextView mTvNow;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_month)
    TextView mTvMonth;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_order_id)
    TextView mTvOrderId;
    @BindView(R.id.ll_back)
    ImageView mBack;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.refresh_view)
    XRefreshView mRefreshView;

    /**
     * Declared as MyGoldBeanPresenter but built as BasePresenterImpl with this activity, which is
     * the object that later receives setMoneyOrderDetailBean.
     */
    private MyGoldBeanPresenter mPresenter;
    /**
     * Order id from the launching intent, reused by refresh, onNewIntent and both transfer
     * buttons; it is null when the launching intent carries no "order_id" extra.
     */
    private String mOrder_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in it
        // and throws if a required one is missing.
        setContentView(R.layout.activity_buy_gold_order);
        ButterKnife.bind(this);
        mOrder_id = getIntent().getStringExtra("order_id");
        mPresenter = new BasePresenterImpl(this);
        // First load; the result arrives later in setMoneyOrderDetailBean, not as a return value.
        mPresenter.moneyOrderDetail(mOrder_id);

        // Only the plain onRefresh callback does work, so pulling down reloads the order while the
        // load-more and movement callbacks do nothing.
        mRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // 重新加载订单详情
                mPresenter.moneyOrderDetail(mOrder_id);
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {

            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored order id before reloading, so a reused instance shows
        // the newly requested order instead of the previous one.
        mOrder_id = intent.getStringExtra("order_id");
        mPresenter.moneyOrderDetail(mOrder_id);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setMoneyOrderDetailBean(MoneyOrderDetailBean bean) {

        // Called before the error check so the refresh header is released on failed responses too.
        mRefreshView.stopRefresh();
        // Zero marks success; any other code leaves every view showing its previous values.
        if (bean.getError() == 0) {
            MoneyOrderDetailBean.DataBean data = bean.getData();
            MoneyOrderDetailBean.DataBean.ProfitBean profit = data.getProfit();
            MoneyOrderDetailBean.DataBean.OtherBean other = data.getOther();
            MoneyOrderDetailBean.DataBean.OrderDetailBean order_detail = data.getOrder_detail();
            mTvCan.setText(profit.getSum_money());
            mTvTotal.setText(profit.getSum_profit());
            // The count is wrapped in a label, e.g. a number of 120 shows as "(可提金豆 120 )".
            mTvCanGetGold.setText("(可提金豆 " + profit.getNumber() + " )");

            mTvLeft.setText(other.getDays());
            mTvNow.setText(other.getName());
            mTvCenter.setText(other.getRate());
            mTvRight.setText(other.getProfit());
            mTvMonth.setText(other.getSubname());

            mTvNum.setText(order_detail.getNumber());
            mTvMoney.setText(order_detail.getSum_money());
            mTvTime.setText(order_detail.getOrder_time());
            mTvOrderId.setText(order_detail.getOrder_sn());


            List<MoneyOrderDetailBean.DataBean.CashLogBean> cash_log = data.getCash_log();
            // Clearing first keeps a refresh or a new intent from appending a second copy of every
            // log row.
            mLlContent.removeAllViews();
            for (MoneyOrderDetailBean.DataBean.CashLogBean cashLogBean : cash_log) {
                // Each log entry gets its own row inflated from item_gold_type_one; with a null
                // parent the inflated row is returned unattached and is added to mLlContent
                // explicitly below.
                View view = LayoutInflater.from(this).inflate(R.layout.item_gold_type_one, null, true);
                TextView tvOrder = view.findViewById(R.id.tv_order);
                TextView tvGold = view.findViewById(R.id.tv_gold);
                TextView tvTime = view.findViewById(R.id.tv_time);
                tvOrder.setText("订单编号:" + cashLogBean.getOrder_sn());
                tvGold.setText(cashLogBean.getDesc());
                tvTime.setText(cashLogBean.getCreate_at());
                mLlContent.addView(view);
            }


        }
    }

    /**
     * Both transfer buttons forward the current mOrder_id, so the target screen works on the order
     * shown here.
     */
    @OnClick({R.id.ll_back, R.id.tv_turn_gold, R.id.tv_turn_magic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_turn_gold:
                Intent toGold = new Intent(this, TurnGoldActivity.class);
                toGold.putExtra("order_id", mOrder_id);
                startActivity(toGold);
                break;
            case R.id.tv_turn_magic:
                Intent toMagic = new Intent(this, TurnMagicActivity.class);
                toMagic.putExtra("order_id", mOrder_id);
                startActivity(toMagic);
                break;
        }
    }
}
