/*
 * Lets the user pick up to four images in a four-column grid with a camera entry. On Android M and
 * later it first asks for storage read permission under request code 321, then shows a toast or
 * closes depending on the answer. The Pickture picker opens from the grid's add button with the
 * current selection. Its result arrives in onActivityResult, which replaces selectedList and
 * rebinds the grid.
 */
package com.taldera.chinesetreeworld.activity.online

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import com.taldera.chinesetreeworld.R
import com.taldera.chinesetreeworld.activity.BaseActivity
import com.taldera.chinesetreeworld.pickture.Pickture
import com.taldera.chinesetreeworld.pickture.interf.OperateListenerAdapter
import com.taldera.chinesetreeworld.pickture.widght.PickRecycleView
import com.taldera.chinesetreeworld.utils.BarTextColorUtils

class AddGoodsActivity : BaseActivity() {

    /**
     * Holds the image paths last returned by the picker. It is handed back to the picker so
     * earlier choices stay marked.
     */
    private var selectedList = ArrayList<String>()
    private val COLUMN = 4
    private val MAX = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarTextColorUtils.StatusBarLightMode(this)
        setContentView(R.layout.activity_add_goods)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val hasWriteExternalStorage = checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)

            val permissionList = ArrayList<String>()
            if (hasWriteExternalStorage != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            // The request is made only when the permission is missing. Code 321 must match the
            // check in onRequestPermissionsResult.
            if (!permissionList.isEmpty()) {
                //申请添加的权限
                requestPermissions(permissionList.toTypedArray(), 321)
            }
        }

        val mPickture = Pickture.with(this)
            .column(COLUMN)
            .max(MAX)
            .hasCamera(true)
            .selected(selectedList)
        mPickture.showOn(findViewById<PickRecycleView>(R.id.recyclerView))
        findViewById<PickRecycleView>(R.id.recyclerView).setOnOperateListener(object : OperateListenerAdapter() {
            override fun onClickAdd() {
                // selectedList is passed again here because the field is reassigned after each
                // result. The reference given when the builder was made would otherwise be stale.
                mPickture.selected(selectedList).create()
            }
        })

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result is treated as a picker result, since requestCode is not checked. The !!
        // throws if no Intent comes back.
        if (resultCode == Activity.RESULT_OK) {
            selectedList = data!!.getStringArrayListExtra(Pickture.PARAM_PICKRESULT)
            findViewById<PickRecycleView>(R.id.recyclerView).bind(selectedList)

        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 321 && grantResults.isNotEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A nonzero result means the permission was refused. If no rationale should be
                // shown, only a failure toast appears; otherwise the activity closes.
                if (grantResults[0] != 0) {
                    if (!shouldShowRequestPermissionRationale(permissions[0])) {
                        android.widget.Toast.makeText(this, "权限获取失败", Toast.LENGTH_SHORT).show()
                    } else {
                        //用户拒绝了权限申请
                        finish()
                    }
                } else {

                         android.widget.Toast.makeText(this, "权限获取成功", Toast.LENGTH_SHORT).show()

                }
            }
        }

    }

}
