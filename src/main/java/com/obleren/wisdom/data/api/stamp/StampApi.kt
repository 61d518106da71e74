/*
 * Declares the Retrofit endpoints for stamp applications and seals as suspend functions, so each
 * call runs inside a coroutine and returns its payload wrapped in BaseResponse. Files are uploaded
 * first through the multipart call. The StampUploadResponse items it returns are what
 * StampApplicationAddRequest carries in fileId when an application is submitted or updated. All
 * the other calls post one request object as the body.
 */
package com.obleren.wisdom.data.api.stamp

import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.stamp.request.ApplicationDetailRequest
import com.obleren.wisdom.data.api.stamp.request.ApplicationListRequest
import com.obleren.wisdom.data.api.stamp.request.DeleteFileRequest
import com.obleren.wisdom.data.api.stamp.request.StampApplicationAddRequest
import com.obleren.wisdom.data.api.stamp.request.StampListRequest
import com.obleren.wisdom.data.api.stamp.request.StampSearchRequest
import com.obleren.wisdom.data.api.stamp.request.StartStampRequest
import com.obleren.wisdom.data.api.stamp.response.ApplicationDetail
import com.obleren.wisdom.data.api.stamp.response.DeviceResponse
import com.obleren.wisdom.data.api.stamp.response.StampUploadResponse
import com.obleren.wisdom.data.api.stamp.response.application.ApplicationList
import com.obleren.wisdom.data.api.stamp.response.stamp.StampList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * @description 印章 API 接口
 */
interface StampApi {

    /**
     * The token and type travel as their own text parts beside the file part, not inside a body
     * object.
     */
    @POST("machine/upload")
    @Multipart
    suspend fun uploadFile(
        @Part("accessToken") token: RequestBody,
        @Part("type") type: RequestBody,
        @Part file: MultipartBody.Part
    ): BaseResponse<StampUploadResponse>

    /**
     * ApplicationListRequest defaults to page 1 with 10 items per page.
     */
    @POST("machine/list")
    suspend fun getApplicationList(
        @Body request: ApplicationListRequest
    ): BaseResponse<ApplicationList>

    /**
     * Unit means the call yields only the status wrapper, with no payload to read.
     */
    @POST("machine/add")
    suspend fun submitApplication(
        @Body request: StampApplicationAddRequest
    ): BaseResponse<Unit>

    /**
     * Takes the same id-based request as withdrawApplication.
     */
    @POST("machine/query")
    suspend fun getApplicationDetail(
        @Body request: ApplicationDetailRequest
    ): BaseResponse<ApplicationDetail>

    /**
     * Takes the same request type as submitApplication.
     */
    @POST("machine/update")
    suspend fun updateApplication(
        @Body request: StampApplicationAddRequest
    ): BaseResponse<Unit>

    @POST("machine/delFile")
    suspend fun deleteFile(
        @Body request: DeleteFileRequest
    ): BaseResponse<Unit>

    // 按 ID 搜索印章
    @POST("sealInfo/sealfindbyid")
    suspend fun searchStamp(
        @Body request: StampSearchRequest
    ): BaseResponse<DeviceResponse>

    // 签章列表
    @POST("sealInfo/querySealList")
    suspend fun getStampList(
        @Body request: StampListRequest
    ): BaseResponse<StampList>

    // 签章列表开始盖章
    @POST("sealInfo/startPrint")
    suspend fun startStamp(
        @Body request: StartStampRequest
    ): BaseResponse<Unit>


    // 撤回申请
    @POST("machine/delete")
    suspend fun withdrawApplication(
        @Body request: ApplicationDetailRequest
    ): BaseResponse<Unit>
}
