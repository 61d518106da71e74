package com.obleren.wisdom.entity

/**
 * 微信预付款订单信息
 */
data class WxPayInfo(
    val sign: String,
    val timestamp: String,
    val partnerId: String,
    val packageValue: String,
    val appId: String,
    val nonceStr: String,
    val prepayId: String
)
