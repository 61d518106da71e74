/*
 * Runs an Alipay payment for an activity and reports the outcome through a PayCallback. aliPay
 * first checks that an app handles the alipays scheme, then calls PayTask.payV2 on a new thread.
 * The result map is posted to a main-looper handler, which maps status 9000 to success, 6001 to
 * cancel and anything else to failed with ResultCode values. The callback lives in shared object
 * state, so a second call replaces the callback of a pending one.
 */
package com.obleren.wisdom.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask

object AliPayUtils {

    /**
     * Tags pay-result messages for the handler, and messages with any other what value are
     * ignored.
     */
    private const val SDK_PAY_FLAG = 6406

    /**
     * Activity上下文
     */
    private var mActivity: Activity? = null

    /**
     * 支付结果回调接口
     */
    private var mPayCallback: PayCallback? = null

    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val payResult = AliPayResult(msg.obj as Map<String?, String?>)
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.result!!

                    // A result map without resultStatus throws here before any callback runs.
                    val resultStatus = payResult.resultStatus!!

                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功。
                        mPayCallback!!.success()
                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {
                            // 用户取消支付
                            mPayCallback!!.cancel()
                        } else {
                            // 支付失败
                            mPayCallback!!.failed(
                                ResultCode.getIntCodeByString(resultStatus),
                                ResultCode.getTextByCode(resultStatus)
                            )
                        }
                    }
                }
                else -> {}
            }
        }
    }

    fun aliPay(
        activity: Activity,
        payInfo: String,
        payCallback: PayCallback
    ) {
        mActivity = activity
        mPayCallback = payCallback

        //判断是否安装了支付宝客户端
        if (!check()) {
            // When no client is installed, failure is reported right away on the caller's thread
            // and no pay thread starts.
            payCallback.failed("6005".toInt(), ResultCode.getTextByCode("6005"))
            return
        }

        //在子线程中调起支付
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            val result: Map<String, String> = alipay.payV2(payInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * 判断支付宝客户端是否存在
     */
    private fun check(): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val comp = intent.resolveActivity(mActivity!!.packageManager)
        // check clears mActivity, so no activity is kept once aliPay returns, and the pay thread
        // uses the activity it captured.
        mActivity = null
        return comp != null
    }
}
