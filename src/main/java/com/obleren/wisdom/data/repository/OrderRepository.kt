/*
 * Sends order calls to the server API. Each suspend method builds a request from SPUtil.token and
 * its arguments, switches to Dispatchers.IO, and returns the api's BaseResponse unchanged. Any
 * exception thrown by the call reaches the caller. The shared api is the only state, so calls may
 * come in any order.
 */
package com.obleren.wisdom.data.repository

import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.order.OrderAPi
import com.obleren.wisdom.data.api.order.request.GenerateRequest
import com.obleren.wisdom.data.api.order.request.OrderDetailRequest
import com.obleren.wisdom.data.api.order.request.OrderListRequest
import com.obleren.wisdom.data.api.order.response.GenerateResponse
import com.obleren.wisdom.data.api.order.response.OrderListResponse
import com.obleren.wisdom.util.SPUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderRepository {

    /**
     * Created lazily, so RetrofitFactory.createApi runs only on the first call to any method of
     * this instance.
     */
    val api by lazy { RetrofitFactory.createApi(OrderAPi::class.java) }

    suspend fun generateOrder(id: Int): BaseResponse<GenerateResponse> =
            withContext(Dispatchers.IO) {
                // The token is read on every call, so a token that changes later is used by the
                // next request.
                val request = GenerateRequest(SPUtil.token, id)
                api.generateOrder(request)
            }

    suspend fun getOrderList(page : Int , status : String): BaseResponse<OrderListResponse> =
            withContext(Dispatchers.IO) {
                val request = OrderListRequest(SPUtil.token,page,status)
                api.getOrderList(request)
            }

    suspend fun getOrderDetail(id : Int): BaseResponse<GenerateResponse> =
            withContext(Dispatchers.IO){
                // Detail, cancel and delete all send an OrderDetailRequest and differ only in the
                // endpoint they call.
                val request = OrderDetailRequest(SPUtil.token,id)
                api.getOrderDetail(request)
            }

    suspend fun orderCancel(id : Int): BaseResponse<*> =
            withContext(Dispatchers.IO){
                val request = OrderDetailRequest(SPUtil.token,id)
                api.orderCancel(request)
            }

    suspend fun orderDelete(id : Int): BaseResponse<*> =
            withContext(Dispatchers.IO){
                val request = OrderDetailRequest(SPUtil.token,id)
                api.orderDelete(request)
            }

}
