/*
 * Shows a success screen and then forwards the user after a ten-second countdown, or at once when
 * they tap the examine button. The intent's type chooses the title texts and the next screen. Type
 * 1 goes to order confirmation with the goods bean, type 2 goes to the order screen with the order
 * id, and any other value goes to DistributionActivity. The countdown's Disposable is kept so
 * onDestroy can cancel it.
 */
package com.taldera.chinesetreeworld.activity.managemoney;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.activity.store.SureOrderActivity;
import com.taldera.chinesetreeworld.bean.GoodsInfoBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ApplySuccessActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_sub_name)
    TextView mTvSubName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_examine)
    TextView mTvExamine;
    /**
     * Type 1 and type 2 set the title texts and the destination. Any other value, including the
     * default -1, keeps the layout's texts and leads to DistributionActivity.
     */
    private int mType;
    private GoodsInfoBean.DataBean mData;
    /**
     * Holds the countdown subscription so it can be cancelled when the activity is destroyed.
     */
    private Disposable mDisposable;
    private String mOrder_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_success);
        ButterKnife.bind(this);
        mType = getIntent().getIntExtra("type", -1);
        mOrder_id = getIntent().getStringExtra("order_id");
        mData = (GoodsInfoBean.DataBean) getIntent().getSerializableExtra("data");
        if (mData!=null){
            // Copies goods_number into you_buy_number so the bean forwarded to the order screen
            // carries that quantity.
            mData.setYou_buy_number(mData.getGoods_number());
        }
        if (mType == 1) {
            mTvTitle.setText("转金豆");
            mTvSubName.setText("转换成功");
            mTvExamine.setText("查看详情");
        } else if (mType == 2) {
            mTvTitle.setText("转魔豆");
            mTvSubName.setText("转换成功");
            mTvExamine.setText("查看详情");
        }
        rxJava();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the completion action from starting another screen after this one is
        // gone. It is assigned in onCreate, so it is set by the time the activity is destroyed.
        mDisposable.dispose();
    }

    private void rxJava() {
        // intervalRange(0, 11, 0, 1, SECONDS) emits 0 at once and then 1 through 10 one second
        // apart, so the label reads 10, 9, down to 0. It completes right after the value 10, about
        // ten seconds in. The timer runs on a background scheduler, so observeOn moves the label
        // updates and the navigation onto the main thread.
        mDisposable = Flowable.intervalRange(0, 11, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                mTvTime.setText((10 - aLong) + "秒后页面自动跳转");
            }
        }).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                // Picks the same destination as the examine button, so waiting and tapping lead to
                // the same place.
                Intent intent;
                if (mType == 1) {
                    intent = new Intent(ApplySuccessActivity.this, SureOrderActivity.class);
                    intent.putExtra("goods", mData);
                } else if (mType == 2) {
                    intent = new Intent(ApplySuccessActivity.this, BuyGoldOrderActivity.class);
                    intent.putExtra("order_id", mOrder_id);
                } else {
                    intent = new Intent(ApplySuccessActivity.this, DistributionActivity.class);
                }
                startActivity(intent);
                finish();
            }
        }).subscribe();
    }

    @OnClick({R.id.back, R.id.tv_examine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_examine:
                // Lets the user skip the wait. The finish that follows triggers onDestroy, which
                // cancels the countdown so it cannot navigate a second time.
                Intent intent;
                if (mType == 1) {
                    intent = new Intent(this, SureOrderActivity.class);
                    intent.putExtra("goods", mData);
                } else if (mType == 2) {
                    intent = new Intent(this, BuyGoldOrderActivity.class);
                    intent.putExtra("order_id",mOrder_id);
                } else {
                    intent = new Intent(this, DistributionActivity.class);
                }
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }
}
