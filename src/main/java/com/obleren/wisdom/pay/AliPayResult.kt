/*
 * Copies the resultStatus, result and memo entries of a raw payment-result map into nullable
 * fields. Other keys are ignored, and any of the three that is absent stays null.
 */
package com.obleren.wisdom.pay

import android.text.TextUtils

class AliPayResult(rawResult: Map<String?, String?>?) {
    /**
     * 9000	    订单支付成功
     * 6001	    用户中途取消
     * 其它	    其它支付错误
     */
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {
        // A null map throws here, so the map returned by the pay call must be passed in.
        for (key in rawResult!!.keys) {
            when {
                TextUtils.equals(key, "resultStatus") -> {
                    resultStatus = rawResult[key]
                }
                TextUtils.equals(key, "result") -> {
                    result = rawResult[key]
                }
                TextUtils.equals(key, "memo") -> {
                    memo = rawResult[key]
                }
            }
        }
    }

    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }
}
