/*
 * Turns a scanned code into a payment confirmation screen. Only a result string that starts with
 * "{" and parses as JSON into a ScanResultBean fills the screen. Otherwise it keeps just the
 * layout and the working back button. A parsed scan triggers a user-info request whose bean is
 * shown by setUserInfoBean. The pay button sends the scanned order through payOrderTools, and
 * setPayOrderToolsBean routes the answer by its error code.
 */
package com.taldera.chinesetreeworld.activity.scan

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.taldera.chinesetreeworld.R
import com.taldera.chinesetreeworld.activity.BaseActivity
import com.taldera.chinesetreeworld.activity.function.VoucherNewCenterActivity
import com.taldera.chinesetreeworld.bean.PayOrderToolsBean
import com.taldera.chinesetreeworld.bean.ScanResultBean
import com.taldera.chinesetreeworld.bean.UserInfoBean
import com.taldera.chinesetreeworld.presenter.BasePresenterImpl
import com.taldera.chinesetreeworld.utils.ChangePxUtil
import com.taldera.chinesetreeworld.utils.ToastUtil
import com.taldera.chinesetreeworld.widght.CustomDialog
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import android.util.ArrayMap
import java.text.DecimalFormat

class ScanResultActivity : BaseActivity() {
    /**
     * A null bean is ignored. Error 0 forwards the result data to the receipt screen. Error 2
     * offers a recharge dialog. Any other code shows the server's message as a toast.
     */
    override fun setPayOrderToolsBean(bean: PayOrderToolsBean?) {
        if (bean != null) {
            if (bean.error == 0) {
                val intent = Intent(this, PayResultActivity::class.java)
                intent.putExtra("data", bean.data)

                startActivity(intent)
                // Finishing here keeps the confirmation screen out of the back stack, so back from
                // the receipt does not return to a paid order.
                finish()
            } else if (bean.error == 2) {
                // The dialog width is 320 dp converted to pixels.
                val dialog = CustomDialog.Builder(this, R.layout.dialog_scan_result, ChangePxUtil.dip2px(320f))
                        .create()
                dialog.findViewById<View>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
                dialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
                // Opening the recharge screen leaves the dialog open, so it is still showing when
                // the user comes back.
                dialog.findViewById<TextView>(R.id.tv_recharge).setOnClickListener { startActivity(Intent(this, VoucherNewCenterActivity::class.java)) }
                dialog.show()
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_result)
        val result = intent.getStringExtra("result")
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        // Scans that are not JSON objects stop here before any network request is made.
        if (!result.startsWith("{")) {
            return
        }
        // Text that starts with "{" but is not valid JSON is treated like a scan that is not JSON.
        val bean: ScanResultBean = try {
            Gson().fromJson(result, ScanResultBean::class.java)
        } catch (e: JsonSyntaxException) {
            return
        }
        // The presenter is created only after a successful parse, so the user-info request and the
        // pay button exist only for valid scans.
        val presenter = BasePresenterImpl(this)
        presenter.userInfo()
        findViewById<TextView>(R.id.tv_shop_name).text = "收款商家:" + bean.store_name
        val coin = bean.coin
        findViewById<TextView>(R.id.tv_money).text = coin
        findViewById<TextView>(R.id.tv_desc).text = "此次支付将要消耗 $coin 魔豆哦！"
        findViewById<TextView>(R.id.tv_bt).setOnClickListener {
            // The parameters are read from the parsed bean at click time, with the numeric
            // store_id and staff_id sent as strings.
            val params = ArrayMap<String, String>()
            params["store_id"] = bean.store_id.toString()
            params["store_name"] = bean.store_name
            params["order_sn"] = bean.order_sn
            params["coin"] = bean.coin
            params["staff_id"] = bean.staff_id.toString()

            presenter.payOrderTools(params)
        }
    }

    override fun setUserInfoBean(bean: UserInfoBean?) {
        super.setUserInfoBean(bean)
        if (bean != null) {
            val data: UserInfoBean.DataBean = bean.data
            // Balances below 1000 are shown as they are with two decimals, so 500 displays as
            // 500.00. Larger balances are divided by 1000 before formatting.
            if (data.bouns < 1000) {
                val df = DecimalFormat("0.00")
                val price = df.format(data.bouns.toDouble())
                findViewById<TextView>(R.id.tv_price).text = price
            } else {
                val df = DecimalFormat("0.00")
                val price = df.format((data.bouns / 1000).toDouble())
                findViewById<TextView>(R.id.tv_price).text = price
            }
        }
    }
}
