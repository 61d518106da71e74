/*
 * Shows a QR code for a user's accId next to their name and optional avatar. start packs name,
 * accId and head into the Intent, and init reads them back through parseIntent. parseIntent must
 * run first because the fields start empty. The text "accId=<id>" is then encoded with ZXing into
 * a 300×300 BitMatrix and copied pixel by pixel into a bitmap.
 */
package com.obleren.wisdom.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.databinding.ActivityMyQRCodeBinding

class MyQRCodeActivity : BaseActivity<ActivityMyQRCodeBinding>() {

    companion object {
        const val DATA_NAME = "name"
        const val DATA_HEAD = "head"
        const val DATA_ACCID = "accId"
        /**
         * All three extras are required. parseIntent asserts each one is non-null, so launching
         * without any of them throws during init.
         */
        fun start(
                context: Context,
                name: String,
                accId: String,
                head: String
        ) {
            val intent = Intent(context, MyQRCodeActivity::class.java)
            intent.putExtra(DATA_NAME, name)
            intent.putExtra(DATA_ACCID, accId)
            intent.putExtra(DATA_HEAD, head)
            context.startActivity(intent)
        }
    }

    /**
     * 二维码的宽和高，这里设置成正方形
     */
    private val width = 300
    private val height = 300

    private var accId = ""
    private var name = ""
    private var headPath = ""

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        parseIntent()
        mBinding.tvName.text = name
        zxing("accId=$accId")
        // A blank head path skips Glide, so the avatar view keeps whatever the layout gives it.
        if (headPath.isNotBlank()) {
            Glide.with(this).load(headPath).into(mBinding.ivHead)
        }
    }

    private fun parseIntent() {
        accId = intent.getStringExtra(DATA_ACCID)!!
        name = intent.getStringExtra(DATA_NAME)!!
        headPath = intent.getStringExtra(DATA_HEAD)!!
    }

    private fun zxing(msg: String) {
        //二维码生成工具
        val writer = QRCodeWriter()
        var bitMatrix: BitMatrix? = null
        // 这里设置二维码的属性：编码字符
        val hints: MutableMap<EncodeHintType, Any?> = HashMap()
        // 设置编码
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"// 编码
        try {
            //调用二维码生成方法
            bitMatrix = writer.encode(msg, BarcodeFormat.QR_CODE, width, height, hints)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        // 首先生成一个像素数组
        // 这个数组的大小就是我们所设置的宽和高之积
        val pixels = IntArray(width * height)
        // 进行颜色填充（两个for循环相当于确定每个点的坐标）
        for (y in 0 until width) {
            for (x in 0 until height) {
                // 这个函数就是判断是否需要为黑色色块
                if (bitMatrix!![x, y]) {
                    // 这里设置二维码前景色
                    pixels[y * width + x] = -0x1000000
                } else {
                    // 这里设置二维码背景色
                    pixels[y * width + x] = -0x1
                }
            }
        }
        // 下面是创建bitmap的代码
        // 其实就是就个普通的bitmap
        val bitmap = Bitmap.createBitmap(
                pixels,
                width,
                height,
                Bitmap.Config.RGB_565
        )
        // RGB_565 drops the alpha channel, which loses nothing here because both colours are fully
        // opaque.
        mBinding.qrcode.setImageBitmap(bitmap)
    }
}
