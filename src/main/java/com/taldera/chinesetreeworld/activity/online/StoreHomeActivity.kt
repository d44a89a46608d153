/*
 * The store home screen pairs a goods tab and an introduction tab, and fades and slides the shop
 * header as the app bar collapses. The share button opens a bottom dialog and builds one poster
 * bitmap for it. The poster is drawn from drawable resources, a QR code and fixed text. The two
 * WeChat targets send the bitmap in memory. The QQ target first writes it to a PNG file and shares
 * that file's path.
 */
package com.taldera.chinesetreeworld.activity.online

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.app.Fragment
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.taldera.chinesetreeworld.R
import com.taldera.chinesetreeworld.activity.BaseActivity
import com.taldera.chinesetreeworld.fragment.ShopIntroduceFragment
import com.taldera.chinesetreeworld.fragment.StoreHomeFragment
import com.taldera.chinesetreeworld.utils.BarTextColorUtils
import com.taldera.chinesetreeworld.utils.QRCodeUtil
import com.taldera.chinesetreeworld.utils.ToastUtil
import com.taldera.chinesetreeworld.widght.CustomDialog
import com.flyco.tablayout.SlidingTabLayout
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * 所在商铺的首页。
 */
class StoreHomeActivity : BaseActivity() {

    /**
     * Its order must match the title array in onCreate, because the tab at index i shows title i
     * over fragment i.
     */
    private val mFragmentList: ArrayList<Fragment> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarTextColorUtils.StatusBarLightMode(this)
        setContentView(R.layout.activity_store_home)
        // Index 0 labels StoreHomeFragment and index 1 labels ShopIntroduceFragment, as they are
        // added below.
        val mTitleList: Array<String> = arrayOf("商品", "介绍")
        mFragmentList.add(StoreHomeFragment())
        mFragmentList.add(ShopIntroduceFragment())
        val tabLayout = findViewById<SlidingTabLayout>(R.id.tabLayout)

        tabLayout.setViewPager(findViewById(R.id.viewpager), mTitleList, this, mFragmentList)

        val toolbarHeight = resources.getDimension(R.dimen.toolbar_height_o2o)
        val initHeight = resources.getDimension(R.dimen.subscription_head_o2o)
        findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // verticalOffset runs from 0 (expanded) down to minus the collapsible range,
                // initHeight - toolbarHeight. Float division applies because the dimensions are
                // Float. With a range of 200px and an offset of -100, alpha is 1 - 100/200 = 0.5;
                // at -200 it reaches 0.
                val alpha = 1 - (-verticalOffset) / (initHeight - toolbarHeight)
                // This is the shift per pixel of offset, scaled so that at full collapse the
                // header views move up by half the shop image's height. For example, a 120px image
                // and a 200px range give 60/200 = 0.3, so an offset of -200 moves them -60px.
                val transY = (findViewById<ImageView>(R.id.iv_shop).height / 2.toFloat()) / (initHeight - toolbarHeight)
                findViewById<ImageView>(R.id.iv_shop).translationY = transY * verticalOffset
                findViewById<ImageView>(R.id.iv_shop).alpha = alpha
                // Scaling by alpha shrinks the shop image in step with its fade, so at full
                // collapse it is both invisible and zero-sized.
                findViewById<ImageView>(R.id.iv_shop).scaleX = alpha
                findViewById<ImageView>(R.id.iv_shop).scaleY = alpha
                // The name and attention texts use the same translation and alpha as the image, so
                // the header block moves as one unit.
                findViewById<TextView>(R.id.tv_shop_name).translationY = transY * verticalOffset
                findViewById<TextView>(R.id.tv_attention_num).translationY = transY * verticalOffset
                findViewById<TextView>(R.id.tv_attention).translationY = transY * verticalOffset

                findViewById<TextView>(R.id.tv_shop_name).alpha = alpha
                findViewById<TextView>(R.id.tv_attention_num).alpha = alpha
                findViewById<TextView>(R.id.tv_attention).alpha = alpha
            }
        })

        findViewById<ImageView>(R.id.iv_Back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })

        findViewById<ImageView>(R.id.image_classify).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(Intent(this@StoreHomeActivity, ClassifyActivity::class.java))
            }
        })
        findViewById<ImageView>(R.id.image_share).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val customDialog = CustomDialog.Builder(this@StoreHomeActivity, R.layout.dialog_share_shop).create()
                val win = customDialog.window
                val params = win.attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                // The width of MATCH_PARENT set above and the bottom gravity together make the
                // dialog a full-width bottom sheet.
                customDialog.window.setGravity(Gravity.BOTTOM) // 此处可以设置dialog显示的位置
                val card = customDialog.findViewById<RelativeLayout>(R.id.card)

                val cardParams = card.layoutParams as ViewGroup.MarginLayoutParams
                // 获取屏幕的高

                val display = windowManager.defaultDisplay
                // The card margin is 4% of the screen height, using integer math. For example, a
                // 1920px height gives 7680 / 100 = 76px.
                cardParams.bottomMargin = display.height * 4 / 100
                card.layoutParams = cardParams
                // 取消
                customDialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        customDialog.dismiss()
                    }
                })
                // The poster is built once per share-button click, before any target is chosen.
                // All three target listeners below capture this same bitmap.
                val bitmap = createSharePicture()

                // 微信好友
                customDialog.findViewById<ImageView>(R.id.image_wechat).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val sp = Platform.ShareParams()
                        sp.shareType = Platform.SHARE_IMAGE
                        sp.imageData = bitmap
                        val platform = ShareSDK
                                .getPlatform(Wechat.NAME)
                        platform.share(sp)
                    }
                })
                // 微信朋友圈
                customDialog.findViewById<ImageView>(R.id.image_friends).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val sp = Platform.ShareParams()
                        sp.shareType = Platform.SHARE_IMAGE
                        sp.imageData = bitmap
                        val platform = ShareSDK
                                .getPlatform(WechatMoments.NAME)
                        platform.share(sp)
                    }
                })
                // QQ
                customDialog.findViewById<ImageView>(R.id.image_qq).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val sp = Platform.ShareParams()
                        sp.shareType = Platform.SHARE_IMAGE
                        // QQ gets a file path instead of in-memory image data. An empty or null
                        // path means the file could not be opened; the helper has already shown a
                        // toast, so the share is skipped.
                        val path = saveBitmapForSdCard("shop", bitmap)
                        if (path.isNullOrEmpty()) return
                        sp.imagePath = path
                        val platform = ShareSDK
                                .getPlatform(QQ.NAME)
                        platform.share(sp)
                    }
                })
                customDialog.show()
            }
        })
    }

    /**
     * 以下代码保存成本图片到SD卡
     *
     * @param bitName 图片的名称(注：不用加路径和后缀名)
     * @param mBitmap 要保存的图片
     * @return 返回这张图片的存储路径(即路径加图片名称加后缀)，无法写入时返回空字符串
     */
    fun saveBitmapForSdCard(bitName: String, mBitmap: Bitmap?): String? {
        // The name is fixed per bitName, so each QQ share writes over the same file.
        val file = File("/sdcard/" + bitName + ".png")
        try {
            // A failure here is ignored. Whether the file is usable is decided by opening the
            // stream below.
            file.createNewFile()
        } catch (e: IOException) {
        }
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        if (fileOutputStream == null) {
            ToastUtil.showToast("没有分享权限")
            return ""
        }
        // PNG is lossless, so the quality argument has no effect. If mBitmap is null, nothing is
        // written, but the path is still returned.
        mBitmap?.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
        try {
            // Flush and close are attempted separately, so a flush failure still lets the stream
            // be closed.
            fileOutputStream.flush()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            fileOutputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return file.path
    }

    /**
     * 生成分享的图片
     */
    fun createSharePicture(): Bitmap {
        // The result is drawn at absolute pixel coordinates on this decoded background, so every
        // offset below depends on the decoded size of bg_share.
        var bitmap = BitmapFactory.decodeResource(resources, R.drawable.bg_share)

        // Canvas requires a mutable bitmap, which is why the decoded resource is copied. RGB_565
        // also drops any alpha from the background.
        bitmap = bitmap.copy(Bitmap.Config.RGB_565, true)
        val shopIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_shop_head)
        val bg = BitmapFactory.decodeResource(resources, R.drawable.bg_code)

        // The 232x232 QR code at (265,701) sits inside the frame drawn at (239,624), so the frame
        // image and these offsets must stay in step.
        val codeBitmap = QRCodeUtil.createQRCodeBitmap("www.baidu.com", 232, 232)
        val canvas = Canvas(bitmap);
//初始化画笔
        val paint = Paint()

//绘图
        canvas.drawBitmap(shopIcon, 270f, 250f, paint)
        // Bitmaps are drawn before any text, while the paint still has its defaults. The text
        // therefore lands on top of the images.
        canvas.drawBitmap(bg, 239f, 624f, paint)
        canvas.drawBitmap(codeBitmap, 265f, 701f, paint)
//设置画笔颜色
        paint.setColor(Color.BLACK);
//设置字体大小
        paint.textSize = 40f;
//绘制文字
        canvas.drawText("猫猫的店铺", 273f, 488f, paint);

        // The paint is reused, so the colour, size and bold typeface set from here on apply only
        // to the second line of text.
        paint.setColor(Color.parseColor("#FC56A0"));
//设置字体大小
        paint.textSize = 26f;
        paint.typeface = Typeface.DEFAULT_BOLD
//绘制文字
        canvas.drawText("长按扫描二维码进店～", 250f, 992f, paint);
        // The returned bitmap is the mutable copy, with all layers drawn onto it.
        return bitmap

    }

}
