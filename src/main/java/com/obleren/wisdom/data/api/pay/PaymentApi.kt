/*
 * Retrofit endpoints that request payment data for an order through WeChat Pay or Alipay.
 */
package com.obleren.wisdom.data.api.pay

import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.pay.request.PaymentRequest
import com.obleren.wisdom.data.api.pay.response.WxPayInfo
import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentApi {

    @POST("pmsOrder/wxPay")
    suspend fun wxPay(@Body request: PaymentRequest): BaseResponse<WxPayInfo>

    /**
     * Shares wxPay's body, but the payload arrives as a plain string.
     */
    @POST("pmsOrder/aliPayByApp")
    suspend fun aliPay(@Body request: PaymentRequest): BaseResponse<String>
}
