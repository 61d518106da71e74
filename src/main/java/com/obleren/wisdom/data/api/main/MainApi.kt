/*
 * Retrofit service interface: each suspend call sends its request object as the POST body to a
 * path relative to the Retrofit base URL, and returns a BaseResponse wrapping a list.
 */
package com.obleren.wisdom.data.api.main

import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.main.request.InfoListRequest
import com.obleren.wisdom.data.api.main.request.MainRequest
import com.obleren.wisdom.data.api.main.request.MenuListRequest
import com.obleren.wisdom.data.api.main.response.MainItem
import com.obleren.wisdom.data.api.main.response.PublicInfo
import com.obleren.wisdom.data.api.main.response.ServiceItem
import retrofit2.http.Body
import retrofit2.http.POST

interface MainApi {

    /**
     * Fetches activities, sending MainRequest's type and limit.
     */
    @POST("activity/list")
    suspend fun getMainData(@Body mainRequest: MainRequest): BaseResponse<List<MainItem>>

    /**
     * Fetches announcements page by page, using InfoListRequest's page and limit.
     */
    @POST("cms/announcement/selectPage")
    suspend fun getInfoList(@Body infoListRequest: InfoListRequest): BaseResponse<List<PublicInfo>>

    /**
     * Fetches service categories, selected by MenuListRequest's parentId.
     */
    @POST("spm/serviceCategory/selectList")
    suspend fun getServiceList(@Body menuListRequest: MenuListRequest): BaseResponse<List<ServiceItem>>

}
