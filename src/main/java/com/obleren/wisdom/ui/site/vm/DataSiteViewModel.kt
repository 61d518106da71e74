/*
 * Fetches a list of data sites, one site's detail and the detect-type dictionary, each request
 * launched in viewModelScope through safeLaunch so it is tied to the ViewModel's lifetime. Each
 * method calls one repository and passes the raw response, with the caller's success and error
 * callbacks, to executeResponse. A thrown exception goes to the second lambda and is reported as
 * error code -1. Callers therefore handle both server errors and local failures through the same
 * error callback.
 */
package com.obleren.wisdom.ui.site.vm

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.base.BaseViewModel
import com.obleren.wisdom.data.api.dict.response.DictResponse
import com.obleren.wisdom.data.api.site.response.DataSiteDetailResponse
import com.obleren.wisdom.data.api.site.response.DataSiteItem
import com.obleren.wisdom.data.repository.DataSiteRepository
import com.obleren.wisdom.data.repository.DictRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class DataSiteViewModel : BaseViewModel() {

    private val repository: DataSiteRepository = DataSiteRepository()
    private val dictRepository: DictRepository = DictRepository()

    fun getDataList(
        longitude: Double,
        latitude: Double,
        detectType: String,
        success: (List<DataSiteItem>) -> Unit,
        error: (code: Int, msg: String?) -> Unit
    ) {
        safeLaunch(
            viewModelScope,
            {
                val response = repository.getDataList(longitude, latitude, detectType)
                executeResponse(response, success, error)
            },
            {
                it.printStackTrace()
                // Code -1 marks a local failure rather than a server code, and the message text
                // stays fixed.
                error(-1, "网络异常")
            }
        )
    }

    fun getDataDetail(
        dataId: Int,
        success: (DataSiteDetailResponse?) -> Unit,
        error: (code: Int, msg: String?) -> Unit
    ) {
        safeLaunch(
            viewModelScope,
            {
                val response = repository.getDataDetail(dataId)
                executeResponse(response, success, error)
            },
            {
                Log.e("---", it.message.toString())
                it.printStackTrace()
                // Unlike the other two methods, this appends the exception message, and a null
                // message appears as the literal text "null".
                error(-1, "网络异常${it.message}")
            }
        )
    }

    fun getDetectType(
        success: (DictResponse?) -> Unit,
        error: (code: Int, msg: String?) -> Unit
    ) {
        safeLaunch(
            viewModelScope,
            {
                val response = dictRepository.getDetectType()
                executeResponse(response, success, error)
            },
            {
                error(-1, "网络异常")
            }
        )
    }
}
