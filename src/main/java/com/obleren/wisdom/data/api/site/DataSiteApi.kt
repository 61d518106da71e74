package com.obleren.wisdom.data.api.site

import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.site.request.DataDetailRequest
import com.obleren.wisdom.data.api.site.request.DataListRequest
import com.obleren.wisdom.data.api.site.response.DataSiteDetailResponse
import com.obleren.wisdom.data.api.site.response.DataSiteFile
import com.obleren.wisdom.data.api.site.response.DataSiteItem
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 数据工点API接口
 */
interface DataSiteApi {

    /**
     * 获取探测类型数据列表
     */
    @POST("etsDetectInfo/selectListByLng")
    suspend fun getDataList(
        @Body request: DataListRequest
    ): BaseResponse<List<DataSiteItem>>

    /**
     * 获取探测数据详情
     */
    @POST("etsDetectInfo/getDetail")
    suspend fun getDataDetail(
        @Body request: DataDetailRequest
    ): BaseResponse<DataSiteDetailResponse>

    /**
     * 获取探测数据文件下载地址
     */
    @POST("etsDetectInfo/getFile")
    suspend fun getDownloadUrl(
        @Body request: DataDetailRequest
    ): BaseResponse<DataSiteFile>
}
