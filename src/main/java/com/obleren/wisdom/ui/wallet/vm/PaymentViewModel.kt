/*
 * Starts payment and order requests in the view model's coroutine scope and reports each outcome
 * through success and error callbacks supplied by the caller. Each public method follows one
 * pattern. It calls a repository with the given id and passes the response to executeResponse with
 * both callbacks. If the call throws, it prints the stack trace and calls error with code -1 and a
 * fixed network-error message. Both repositories are created once per view model and shared by
 * every call.
 */
package com.obleren.wisdom.ui.wallet.vm

import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.base.BaseViewModel
import com.obleren.wisdom.data.api.order.response.GenerateResponse
import com.obleren.wisdom.data.api.pay.response.WxPayInfo
import com.obleren.wisdom.data.repository.OrderRepository
import com.obleren.wisdom.data.repository.PaymentRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class PaymentViewModel : BaseViewModel() {

    private val repository = PaymentRepository()
    private val orderRepository = OrderRepository()

    fun wxPay(
        id: Int,
        success: (WxPayInfo) -> Unit,
        error: (Int, String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            val response = repository.wxPay(id)
            response.executeResponse(success, error)
        }, {
            it.printStackTrace()
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * Unlike wxPay, success here receives a plain String instead of a structured payload.
     */
    fun aliPay(
        id: Int,
        success: (String) -> Unit,
        error: (Int, String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            val response = repository.aliPay(id)
            response.executeResponse(success, error)
        }, {
            it.printStackTrace()
            error.invoke(-1, "网络异常")
        })
    }

    fun generateOrder(
        id: Int,
        success: (GenerateResponse) -> Unit,
        error: (Int, String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            val response = orderRepository.generateOrder(id)
            response.executeResponse(success, error)
        }, {
            it.printStackTrace()
            error.invoke(-1, "网络异常")
        })
    }
}
