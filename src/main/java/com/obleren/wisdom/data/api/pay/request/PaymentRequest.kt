/*
 * Body for both payment calls; tradeType defaults to "APP" when omitted.
 */
package com.obleren.wisdom.data.api.pay.request

import com.obleren.wisdom.data.api.BaseRequest

data class PaymentRequest(
    val accessToken: String,
    val orderInfoId: Int,
    val tradeType: String = "APP"
): BaseRequest()
