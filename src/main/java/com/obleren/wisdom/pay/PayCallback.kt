package com.obleren.wisdom.pay

/**
 * Payment outcome callbacks that AliPayUtils invokes for success, cancel or failure.
 */
interface PayCallback {
    fun success()
    fun failed(code: Int, message: String)
    fun cancel()
}
