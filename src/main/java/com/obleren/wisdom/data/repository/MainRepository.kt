/*
 * Wraps MainApi calls in suspend functions that switch to Dispatchers.IO, so callers on the main
 * thread can fetch banners, service menus and public info lists. The Retrofit API is built once,
 * on first use, and shared by all three calls. Each returns the raw BaseResponse unchecked, and
 * any exception from a call reaches the caller.
 */
package com.obleren.wisdom.data.repository

import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.main.MainApi
import com.obleren.wisdom.data.api.main.request.InfoListRequest
import com.obleren.wisdom.data.api.main.request.MainRequest
import com.obleren.wisdom.data.api.main.request.MenuListRequest
import com.obleren.wisdom.data.api.main.response.MainItem
import com.obleren.wisdom.data.api.main.response.PublicInfo
import com.obleren.wisdom.data.api.main.response.ServiceItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainRepository {

    val api: MainApi by lazy {
        RetrofitFactory.createApi(MainApi::class.java)
    }

    suspend fun getBanners(): BaseResponse<List<MainItem>> = withContext(Dispatchers.IO) {
        // The banner request always sends MainRequest with the fixed string "0".
        api.getMainData(MainRequest("0"))
    }

    suspend fun getServiceList(parentId: Int): BaseResponse<List<ServiceItem>> =
        withContext(Dispatchers.IO) {
            // parentId goes straight into MenuListRequest, with no range check here.
            api.getServiceList(MenuListRequest(parentId))
        }

    suspend fun getInfoList(): BaseResponse<List<PublicInfo>> = withContext(Dispatchers.IO) {
        api.getInfoList(InfoListRequest())
    }
}
