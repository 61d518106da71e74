/*
 * Wraps DataSiteApi in suspend functions that run each request on Dispatchers.IO with the stored
 * access token and return the BaseResponse as received. One API proxy is created lazily and
 * shared. The detail and download calls send the same request shape and differ only in the
 * endpoint they call.
 */
package com.obleren.wisdom.data.repository

import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.site.DataSiteApi
import com.obleren.wisdom.data.api.site.request.DataDetailRequest
import com.obleren.wisdom.data.api.site.request.DataListRequest
import com.obleren.wisdom.data.api.site.response.DataSiteDetailResponse
import com.obleren.wisdom.data.api.site.response.DataSiteFile
import com.obleren.wisdom.data.api.site.response.DataSiteItem
import com.obleren.wisdom.util.SPUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 数据站仓库
 */
class DataSiteRepository {

    /**
     * Built by RetrofitFactory on first access, and every later call reuses the same proxy.
     */
    val api: DataSiteApi by lazy {
        RetrofitFactory.createApi(DataSiteApi::class.java)
    }

    /**
     * Sends the caller's coordinates and detect type together with the token read at call time.
     */
    suspend fun getDataList(longitude: Double, latitude: Double, detectType: String): BaseResponse<List<DataSiteItem>> =
        withContext(Dispatchers.IO) {
            api.getDataList(
                DataListRequest(
                    accessToken = SPUtil.getToken(),
                    longitude = longitude,
                    latitude = latitude,
                    detectType = detectType
                )
            )
        }

    /**
     * The id is sent as DataDetailRequest.id along with the current token.
     */
    suspend fun getDataDetail(dataId: Int): BaseResponse<DataSiteDetailResponse> =
        withContext(Dispatchers.IO) {
            api.getDataDetail(
                DataDetailRequest(
                    accessToken = SPUtil.getToken(),
                    id = dataId
                )
            )
        }

    /**
     * Builds the same DataDetailRequest as getDataDetail but calls the download endpoint, which
     * returns a DataSiteFile.
     */
    suspend fun getDownloadUrl(dataId: Int): BaseResponse<DataSiteFile> =
        withContext(Dispatchers.IO) {
            api.getDownloadUrl(
                DataDetailRequest(
                    accessToken = SPUtil.getToken(),
                    id = dataId
                )
            )
        }
}
