package com.obleren.wisdom.pay

/**
 * Alipay's result statuses, as numbers and as the text shown to the user.
 */
object ResultCode {

    private val texts = mapOf(
        "9000" to "支付成功",
        "8000" to "正在处理中，支付结果未知",
        "4000" to "订单支付失败",
        "5000" to "重复请求",
        "6001" to "用户中途取消",
        "6002" to "网络连接出错",
        "6004" to "支付结果未知",
        "6005" to "未安装支付宝客户端"
    )

    /** The status as a number, -1 when it is not a number. */
    fun getIntCodeByString(status: String): Int = status.toIntOrNull() ?: -1

    fun getTextByCode(status: String): String = texts[status] ?: "支付失败"
}
