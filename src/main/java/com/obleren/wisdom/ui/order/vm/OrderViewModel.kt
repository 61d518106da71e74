/*
 * Sends order list, detail, cancel and delete requests, plus data-file download URL requests, and
 * reports results to UI callers through callbacks. Each method runs its repository call in
 * viewModelScope via safeLaunch and hands the result to executeResponse with the caller's success
 * and error lambdas; a thrown exception is reported as code -1.
 */
package com.obleren.wisdom.ui.order.vm

import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.base.BaseViewModel
import com.obleren.wisdom.data.api.order.response.GenerateResponse
import com.obleren.wisdom.data.api.order.response.OrderListResponse
import com.obleren.wisdom.data.api.site.response.DataSiteFile
import com.obleren.wisdom.data.repository.DataSiteRepository
import com.obleren.wisdom.data.repository.OrderRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

/**
 * 订单相关
 */
class OrderViewModel : BaseViewModel() {

    /**
     * Each ViewModel builds its own repositories; only getDownloadUrl uses dataSiteRepository.
     */
    private val repository = OrderRepository()
    private val dataSiteRepository = DataSiteRepository()

    /**
     * page and status go to the repository unchanged.
     */
    fun getOrderList(page: Int, status: String, success: (OrderListResponse) -> Unit, error: (code: Int, msg: String?) -> Unit) {
        safeLaunch(viewModelScope,
            {
                // The repository call runs inside the coroutine, and its result goes to
                // executeResponse together with both callbacks.
                executeResponse(repository.getOrderList(page, status), success, error)
            },
            {
                it.printStackTrace()
                // This block receives the Throwable, so the caller gets code -1 and a fixed
                // network-error message instead of the exception.
                error.invoke(-1, "网络异常")
            })
    }

    fun getOrderDetail(id: Int, success: (GenerateResponse) -> Unit, error: (code: Int, msg: String?) -> Unit) {
        safeLaunch(viewModelScope,
            {
                executeResponse(repository.getOrderDetail(id), success, error)
            },
            {
                it.printStackTrace()
                error.invoke(-1, "网络异常")
            })
    }

    fun orderCancel(id: Int, success: (Any?) -> Unit, error: (code: Int, msg: String?) -> Unit) {
        safeLaunch(viewModelScope,
            {
                executeResponse(repository.orderCancel(id), success, error)
            },
            {
                it.printStackTrace()
                error.invoke(-1, "网络异常")
            })
    }

    fun orderDelete(id: Int, success: (Any?) -> Unit, error: (code: Int, msg: String?) -> Unit) {
        safeLaunch(viewModelScope,
            {
                executeResponse(repository.orderDelete(id), success, error)
            },
            {
                it.printStackTrace()
                error.invoke(-1, "网络异常")
            })
    }

    /**
     * 获取下载地址
     * @param dataId 数据ID
     */
    fun getDownloadUrl(dataId: Int, success: (DataSiteFile) -> Unit, error: (code: Int, msg: String?) -> Unit) {
        safeLaunch(viewModelScope,
            {
                executeResponse(dataSiteRepository.getDownloadUrl(dataId), success, error)
            },
            {
                it.printStackTrace()
                // Unlike the other methods, the message includes the exception text; a null
                // message is interpolated as the literal text null.
                error.invoke(-1, "网络异常${it.message}")
            })
    }
}
