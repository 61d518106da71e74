package com.obleren.wisdom.pay

/**
 * Login outcome callbacks: success carries a code, failure a code and message.
 */
interface LoginCallback {
    fun success(code: String)
    fun failed(code: Int, message: String)
    fun cancel()
}
