/*
 * Parsed payload of PaymentApi.wxPay; SerializedName maps lowercase JSON keys such as appid and
 * prepayid onto camel-case properties.
 */
package com.obleren.wisdom.data.api.pay.response

import com.google.gson.annotations.SerializedName

/**
 * Fields without an annotation must match their JSON keys exactly.
 */
data class WxPayInfo(

		// appid
		@SerializedName("appid")
		var appId: String,

		// 过期时间
		var expireTime: String,

		// noncestr
		var noncestr: String,

		// package
		@SerializedName("package")
		var packageInfo: String,

		// partnerid
		@SerializedName("partnerid")
		var partnerId: String,

		// prepayid
		@SerializedName("prepayid")
		var prepayId: String,

		// sign
		var sign: String,

		// timestamp
		var timestamp: Int
)
