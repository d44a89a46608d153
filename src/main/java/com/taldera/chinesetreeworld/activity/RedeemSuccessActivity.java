/*
 * Confirms a completed redemption and offers two exits. Both buttons start another screen and then
 * finish this one, so pressing back later does not return here. The order number is read once in
 * onCreate and reused when the order button is tapped.
 */
package com.taldera.chinesetreeworld.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.store.MyOrderActivity;
import com.taldera.chinesetreeworld.activity.store.OrderDetailsActivity;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;

/**
 * 兑换成功: shown after an order is paid. "查看订单" opens the order (by the "order_sn" extra
 * when there is one, else My orders); "返回商城" goes back to the home screen.
 */
public class RedeemSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_redeem_success);
        // Captured by the click listener below. It may be null when the caller passed no extra.
        final String orderSn = getIntent().getStringExtra("order_sn");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // A null or empty order number falls back to the whole order list.
                if (TextUtils.isEmpty(orderSn)) {
                    intent = new Intent(RedeemSuccessActivity.this, MyOrderActivity.class);
                } else {
                    intent = new Intent(RedeemSuccessActivity.this, OrderDetailsActivity.class);
                    intent.putExtra("order_sn", orderSn);
                }
                startActivity(intent);
                // Finishing here keeps the success page off the back stack behind the order
                // screen.
                finish();
            }
        });
        findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the main screen rather than returning to the store page, then closes this
                // one.
                startActivity(new Intent(RedeemSuccessActivity.this, Main2Activity.class));
                finish();
            }
        });
    }
}
