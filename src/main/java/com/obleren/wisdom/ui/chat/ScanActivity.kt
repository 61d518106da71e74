/*
 * Runs a QR scanner that uses the camera only while the screen is in the foreground, starting it
 * in `onResume` and stopping it in `onPause`. The first decoded text is put into the activity's
 * own intent as `code` and returned with `RESULT_OK`, and then the screen closes.
 */
package com.obleren.wisdom.ui.chat

import android.app.Activity
import android.util.Log
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.databinding.ActivityScanBinding

class ScanActivity : BaseActivity<ActivityScanBinding>() {
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.scanner.setDelegate(object : QRCodeView.Delegate {
            override fun onScanQRCodeSuccess(result: String) {
                intent.putExtra("code", result)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
            }

            // A camera error is only logged and no result is set, so the caller gets the default
            // cancelled result when the user leaves.
            override fun onScanQRCodeOpenCameraError() {
                Log.e("WANT", "打开失败")
            }

        })
    }

    override fun onResume() {
        super.onResume()
        mBinding.scanner.startCamera()
        mBinding.scanner.startSpotAndShowRect()
    }

    override fun onPause() {
        super.onPause()
        // Spotting is stopped before the camera, the reverse of the start order in `onResume`.
        mBinding.scanner.stopSpot()
        mBinding.scanner.stopCamera()
    }
}
