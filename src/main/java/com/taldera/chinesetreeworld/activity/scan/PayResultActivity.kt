/*
 * Shows the receipt for a completed scan payment, filling its text views from the
 * PayOrderToolsBean.DataBean that ScanResultActivity passes as the "data" extra. The back arrow
 * only closes the screen.
 */
package com.taldera.chinesetreeworld.activity.scan

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.taldera.chinesetreeworld.R
import com.taldera.chinesetreeworld.activity.BaseActivity
import com.taldera.chinesetreeworld.bean.PayOrderToolsBean
import com.taldera.chinesetreeworld.utils.BarTextColorUtils

class PayResultActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarTextColorUtils.StatusBarLightMode(this)
        setContentView(R.layout.activity_pay_result)
        // The cast to a non-null type throws if the "data" extra is missing or of another type.
        // ScanResultActivity only starts this screen after a result with error 0, putting
        // bean.data under this key.
        val data = intent.getSerializableExtra("data") as PayOrderToolsBean.DataBean
        findViewById<TextView>(R.id.tv_shop_name).text = data.store_name
        findViewById<TextView>(R.id.tv_amount).text = data.coins
        findViewById<TextView>(R.id.tv_discounts).text = data.discount
        findViewById<TextView>(R.id.tv_bean).text = data.coins_paid
        findViewById<TextView>(R.id.tv_time).text = data.add_time
        findViewById<TextView>(R.id.tv_order_id).text = data.order_sn
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
    }
}
