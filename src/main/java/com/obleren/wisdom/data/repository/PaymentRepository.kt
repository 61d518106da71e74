/*
 * Gets payment data for an order. wxPay and aliPay each send a PaymentRequest built from
 * SPUtil.token and the order id on Dispatchers.IO. They return the BaseResponse as received,
 * holding WxPayInfo or a String.
 */
package com.obleren.wisdom.data.repository

import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.pay.PaymentApi
import com.obleren.wisdom.data.api.pay.request.PaymentRequest
import com.obleren.wisdom.data.api.pay.response.WxPayInfo
import com.obleren.wisdom.util.SPUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentRepository {

    /**
     * Created on first access, then reused by both payment methods.
     */
    val api by lazy { RetrofitFactory.createApi(PaymentApi::class.java) }

    suspend fun wxPay(id : Int): BaseResponse<WxPayInfo> =
            withContext(Dispatchers.IO) {
                val request = PaymentRequest(SPUtil.token,id)
                api.wxPay(request)
            }


    suspend fun aliPay(id : Int) : BaseResponse<String> =
            withContext(Dispatchers.IO){
                val request =  PaymentRequest(SPUtil.token,id)
                api.aliPay(request)
            }

}
