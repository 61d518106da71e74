/*
 * Shows a team's name and a QR code that encodes the text "teamId=" followed by its id. start puts
 * the name and id into the launching Intent, and init reads them back through parseIntent before
 * filling the views, so both extras have to be present. zxing encodes the text into a 300 by 300
 * BitMatrix, copies it into a pixel array and shows the result as a bitmap in the image view.
 */
package com.obleren.wisdom.uikit.business.team.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.databinding.ActivityTeamQrcodeBinding

class TeamQRCodeActivity : BaseActivity<ActivityTeamQrcodeBinding>() {
    // 二维码尺寸
    private val width = 300;
    private val height = 300;

    private var teamId: String = ""

    private var name: String = ""
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)

        parseIntent()


        mBinding.tvName.text = name
        val codeName: String = "teamId=" + teamId
        zxing(codeName)
    }

    private fun zxing(name: String) {
        val qrCodeWriter = QRCodeWriter()
        var encode: BitMatrix? = null
        val hints: MutableMap<EncodeHintType, Any> = java.util.HashMap()
        // The UTF-8 hint sets how any non-ASCII characters in the content are encoded into the
        // code.
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"

        try {
            encode =
                qrCodeWriter.encode(
                    name,
                    BarcodeFormat.QR_CODE,
                    width,
                    height,
                    hints
                )
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        // The buffer is row-major, so pixel (x, y) sits at y * width + x; with a width of 300, x=5
        // and y=2 land at index 605.
        val pixels = IntArray(height * width)

        //下面这里按照二维码的算法，逐个生成二维码的图片，
        //两个for循环是图片横列扫描的结果
        for (y in 0 until width) {
            for (x in 0 until height) {
                if (encode!!.get(x, y)) {
                    // Set modules become opaque black and the rest opaque white; toInt keeps the
                    // bit pattern of these Long literals as a negative Int ARGB color.
                    pixels[y * width + x] = 0xff000000.toInt()
                } else {
                    pixels[y * width + x] = 0xffffffff.toInt()
                }
            }
        }
        val bitmap =
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.RGB_565)
        val qrcode: ImageView = mBinding.qrcode

        qrcode.setImageBitmap(bitmap)
    }

    private fun parseIntent() {
        // The keys are the companion constants, matching what start writes into the Intent.
        teamId = intent.getStringExtra(DATA_TEAM)!!
        name = intent.getStringExtra(DATA_NAME)!!
    }

    companion object {
        const val DATA_TEAM: String = "team"
        const val DATA_NAME: String = "name"

        @JvmStatic
        fun start(
            context: Context,
            name: String,
            teamId: String

        ) {
            val intent = Intent(context, TeamQRCodeActivity::class.java)
            intent.putExtra(DATA_NAME, name)
            intent.putExtra(DATA_TEAM, teamId)

            context.startActivity(intent)
        }
    }

}
