package com.obleren.wisdom.pay

/**
 * Texts of the WeChat payment failures that WxUtils reports before WeChat is asked.
 */
object WxErrCode {

    fun getMessageByCode(code: Int): String = when (code) {
        1000 -> "未安装微信或微信版本过低"
        1001 -> "支付参数错误"
        else -> "支付失败"
    }
}
