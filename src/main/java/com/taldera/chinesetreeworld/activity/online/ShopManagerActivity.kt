/*
 * Shop management screen. It applies BarTextColorUtils.StatusBarLightMode before setting the
 * layout, and its only wired action opens AddGoodsActivity.
 */
package com.taldera.chinesetreeworld.activity.online

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.LinearLayout

import com.taldera.chinesetreeworld.R
import com.taldera.chinesetreeworld.utils.BarTextColorUtils

class ShopManagerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarTextColorUtils.StatusBarLightMode(this)
        setContentView(R.layout.activity_shop_manager)
        // Each tap starts a new AddGoodsActivity with no extras, and no result is awaited.
        findViewById<LinearLayout>(R.id.ll_add_goods).setOnClickListener {
            startActivity(Intent(this, AddGoodsActivity::class.java))
        }
    }
}
