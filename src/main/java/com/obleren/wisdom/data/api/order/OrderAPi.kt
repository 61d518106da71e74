package com.obleren.wisdom.data.api.order

import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.order.request.GenerateRequest
import com.obleren.wisdom.data.api.order.request.OrderDetailRequest
import com.obleren.wisdom.data.api.order.request.OrderListRequest
import com.obleren.wisdom.data.api.order.response.GenerateResponse
import com.obleren.wisdom.data.api.order.response.OrderListResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** 订单相关接口 */
interface OrderAPi {

    /** 生成订单 */
    @POST("pmsOrder/generate")
    suspend fun generateOrder(@Body request: GenerateRequest): BaseResponse<GenerateResponse>

    /** 订单详情 */
    @POST("pmsOrder/getDetail")
    suspend fun getOrderDetail(@Body request: OrderDetailRequest): BaseResponse<GenerateResponse>

    /** 取消订单 */
    @POST("pmsOrder/cancel")
    suspend fun orderCancel(@Body request: OrderDetailRequest): BaseResponse<Nothing>

    /** 删除订单 */
    @POST("pmsOrder/delete")
    suspend fun orderDelete(@Body request: OrderDetailRequest): BaseResponse<Nothing>

    /** 订单列表 */
    @POST("pmsOrder/selectPage")
    suspend fun getOrderList(@Body request: OrderListRequest): BaseResponse<OrderListResponse>
}
