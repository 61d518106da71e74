/*
 * Declares the Retrofit endpoints for the project marketplace: fetching category and region trees,
 * uploading attachments, publishing, editing, cancelling and withdrawing one's own projects,
 * browsing the public list, viewing details, and taking or giving up orders. Every call is a
 * suspend function sent as POST, so callers must run it from a coroutine. Each result comes
 * wrapped in BaseResponse, and uploadFile is the only multipart call.
 */
package com.obleren.wisdom.data.api.publish_project

import com.obleren.wisdom.data.api.BaseRequest
import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.dict.response.RegionResponse
import com.obleren.wisdom.data.api.publish_project.request.GetMyPublishedListRequest
import com.obleren.wisdom.data.api.publish_project.request.ModifyProjectRequest
import com.obleren.wisdom.data.api.publish_project.request.ProjectListRequest
import com.obleren.wisdom.data.api.publish_project.request.ProjectOperationRequest
import com.obleren.wisdom.data.api.publish_project.request.PublishProjectRequest
import com.obleren.wisdom.data.api.publish_project.response.MyPublishedListResponse
import com.obleren.wisdom.data.api.publish_project.response.ProjectFilesUploadResponse
import com.obleren.wisdom.data.api.publish_project.response.ProjectTypeResponse
import com.obleren.wisdom.data.api.publish_project.response.Record
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Most calls send one request object as the body, while getProjectTypeList and getRegion take a
 * bare BaseRequest. ProjectOperationRequest carries only a token and a project id, yet it serves
 * cancel, detail, take, give up and withdraw, so the endpoint path alone selects the action.
 * GetMyPublishedListRequest also drives the taken-orders page, and MyPublishedListResponse is
 * reused for all three list pages. Calls returning BaseResponse<*> have no typed payload, so
 * callers can only read the wrapper. For uploadFile, the token and file module go as separate
 * RequestBody parts beside the file.
 */
interface PublishProjectApi {

    /**
     * 获取项目树列表
     */
    @POST("spm/serviceCategory/selectTreeList")
    suspend fun getProjectTypeList(@Body request: BaseRequest): BaseResponse<List<ProjectTypeResponse>>

    /**
     * 获取区域树
     */
    @POST("region/selectRegionTree")
    suspend fun getRegion(@Body request:BaseRequest):BaseResponse<List<RegionResponse>>

    /**
     * 文件上传
     */
    @Multipart
    @POST("sys/ossFile/upload")
    suspend fun uploadFile(@Part("accessToken") token: RequestBody,
                           @Part("fileModule") type: RequestBody,
                           @Part file: MultipartBody.Part
    ): BaseResponse<ProjectFilesUploadResponse>

    /**
     * 发布项目
     *
     * @param request 发布项目请求
     */
    @POST("spm/project/insert")
    suspend fun publishProject(@Body request: PublishProjectRequest): BaseResponse<*>

    /**
     * 获取我发布的项目列表
     *
     * @param request 请求
     */
    @POST("spm/project/selectMyPage")
    suspend fun getMyPublishedList(@Body request :GetMyPublishedListRequest): BaseResponse<MyPublishedListResponse>

    /**
     * 修改项目
     */
    @POST("spm/project/update")
    suspend fun modifyProject(@Body request:ModifyProjectRequest):BaseResponse<*>

    /**
     * 取消发布/删除项目
     */
    @POST("spm/project/cancel")
    suspend fun cancelProject(@Body request: ProjectOperationRequest):BaseResponse<*>

    /**
     * 获取大厅项目列表
     */
    @POST("spm/project/selectPublicPage")
    suspend fun getProjectList(@Body request:ProjectListRequest):BaseResponse<MyPublishedListResponse>

    /**
     * 获取项目详情
     */
    @POST("spm/project/getDetail")
    suspend fun getProjectDetail(@Body request: ProjectOperationRequest):BaseResponse<Record>

    /**
     * 抢单
     */
    @POST("spm/project/take")
    suspend fun grabProject(@Body request: ProjectOperationRequest):BaseResponse<*>

    /**
     * 获取我的订单列表
     */
    @POST("spm/project/selectTookPage")
    suspend fun getMyOrderList(@Body request: GetMyPublishedListRequest):BaseResponse<MyPublishedListResponse>

    /**
     * 放弃接单
     */
    @POST("spm/project/giveUp")
    suspend fun cancelOrder(@Body request: ProjectOperationRequest):BaseResponse<*>

    /**
     * 撤回
     */
    @POST("spm/project/withdraw")
    suspend fun withdrawProject(@Body request: ProjectOperationRequest):BaseResponse<*>

}
