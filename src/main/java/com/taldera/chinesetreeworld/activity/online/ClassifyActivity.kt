/*
 * Shows a two-column category grid from ClassifyAdapter inside a LoadMoreRecyclerView, with a back
 * icon that closes the screen.
 */
package com.taldera.chinesetreeworld.activity.online

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.widget.ImageView

import com.taldera.chinesetreeworld.R
import com.taldera.chinesetreeworld.activity.BaseActivity
import com.taldera.chinesetreeworld.adapter.ClassifyAdapter
import com.taldera.chinesetreeworld.utils.BarTextColorUtils
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView

class ClassifyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarTextColorUtils.StatusBarLightMode(this)
        setContentView(R.layout.activity_classify)
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        // Two spans per row. The adapter is created without arguments, so this activity passes it
        // no data.
        findViewById<LoadMoreRecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(
            this,
            2
        )
        findViewById<LoadMoreRecyclerView>(R.id.recyclerView).adapter = ClassifyAdapter()

    }
}
