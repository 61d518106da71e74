/*
 * Gives coroutine callers one entry point to the remote project service: listing, detail, publish,
 * modify, withdraw, cancel, grab and drop actions, lookups of types and regions, and file uploads.
 * Each suspend method moves to the IO dispatcher and forwards its request to a single API proxy
 * that is built on first use. For uploads, multiUploadFile walks a list of files in order and
 * calls uploadFile for each. It reports progress, failure and completion through callbacks run on
 * the main dispatcher, which mutate the list items as uploads succeed.
 */
package com.obleren.wisdom.data.repository

import android.util.Log
import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.BaseRequest
import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.dict.response.RegionResponse
import com.obleren.wisdom.data.api.file.request.UploadFile
import com.obleren.wisdom.data.api.publish_project.PublishProjectApi
import com.obleren.wisdom.data.api.publish_project.request.GetMyPublishedListRequest
import com.obleren.wisdom.data.api.publish_project.request.ModifyProjectRequest
import com.obleren.wisdom.data.api.publish_project.request.ProjectListRequest
import com.obleren.wisdom.data.api.publish_project.request.ProjectOperationRequest
import com.obleren.wisdom.data.api.publish_project.request.PublishProjectRequest
import com.obleren.wisdom.data.api.publish_project.response.MyPublishedListResponse
import com.obleren.wisdom.data.api.publish_project.response.ProjectFilesUploadResponse
import com.obleren.wisdom.data.api.publish_project.response.ProjectTypeResponse
import com.obleren.wisdom.data.api.publish_project.response.Record
import com.obleren.wisdom.util.SPUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PublishProjectRepository {

    /**
     * Built on the first call to any method and then shared by every later call on this repository
     * instance.
     */
    private val api by lazy { RetrofitFactory.createApi(PublishProjectApi::class.java) }
    
    // 获取我发布的项目列表
    suspend fun getMyPublishedList(request: GetMyPublishedListRequest): BaseResponse<MyPublishedListResponse> {
        // The switch to Dispatchers.IO lets UI-scope callers call these methods directly; the same
        // pattern repeats in each method below.
        return withContext(Dispatchers.IO) {
            api.getMyPublishedList(request)
        }
    }
    
    // 获取项目列表
    suspend fun getProjectList(page: Int, categoryId: Int, orderBy: String): BaseResponse<MyPublishedListResponse> {
        return withContext(Dispatchers.IO) {
            // Unlike the other list calls, this one builds its request from loose parameters, so
            // callers never handle ProjectListRequest.
            api.getProjectList(
                ProjectListRequest(
                    page = page,
                    categoryId = categoryId,
                    orderBy = orderBy
                )
            )
        }
    }
    
    // 获取项目详情
    suspend fun getProjectDetail(request: ProjectOperationRequest): BaseResponse<Record> {
        return withContext(Dispatchers.IO) {
            api.getProjectDetail(request)
        }
    }
    
    // 撤回项目
    suspend fun withdrawProject(request: ProjectOperationRequest): BaseResponse<Any> {
        return withContext(Dispatchers.IO) {
            api.withdrawProject(request)
        }
    }
    
    // 取消项目
    suspend fun cancelProject(request: ProjectOperationRequest): BaseResponse<Any> {
        return withContext(Dispatchers.IO) {
            api.cancelProject(request)
        }
    }
    
    // 抢单
    suspend fun grabProject(request: ProjectOperationRequest): BaseResponse<Any> {
        return withContext(Dispatchers.IO) {
            api.grabProject(request)
        }
    }
    
    // 退单/弃单
    suspend fun cancelOrder(request: ProjectOperationRequest): BaseResponse<Any> {
        return withContext(Dispatchers.IO) {
            api.cancelOrder(request)
        }
    }
    
    // 获取我接的单
    suspend fun getMyOrderList(request: GetMyPublishedListRequest): BaseResponse<MyPublishedListResponse> {
        return withContext(Dispatchers.IO) {
            api.getMyOrderList(request)
        }
    }

    // 修改项目
    suspend fun modifyProject(request: ModifyProjectRequest): BaseResponse<Any> {
        return withContext(Dispatchers.IO) {
            api.modifyProject(request)
        }
    }

    // 发布项目
    suspend fun publishProject(request: PublishProjectRequest): BaseResponse<Any> {
        return withContext(Dispatchers.IO) {
            api.publishProject(request)
        }
    }

    // 获取项目类型列表
    suspend fun getProjectTypeList(): BaseResponse<List<ProjectTypeResponse>> {
        return withContext(Dispatchers.IO) {
            // Type and region lookups take no arguments and send a default BaseRequest.
            api.getProjectTypeList(BaseRequest())
        }
    }

    //地区查询
    suspend fun getRegion(): BaseResponse<List<RegionResponse>> {
        return withContext(Dispatchers.IO) {
            api.getRegion(BaseRequest())
        }
    }

    //文件上传
    suspend fun uploadFile(file: File): BaseResponse<ProjectFilesUploadResponse> {
        return withContext(Dispatchers.IO) {
            // The stored token travels as a plain-text form part rather than a header, so it is
            // read fresh from SPUtil on every upload.
            val token = SPUtil.token.toRequestBody("text/plain".toMediaType())
            // Sent as a fixed plain-text form field with every upload from this repository.
            val type = "10".toRequestBody("text/plain".toMediaType())
            val requestBody = file.asRequestBody("multipart/form-data".toMediaType())
            // The server receives the file under the form field "file", with the local file name
            // as its filename.
            val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
            api.uploadFile(token, type, part)
        }
    }

    /**
     * Uploads files one at a time, never in parallel, and stops at the first failure. Example:
     * with three items where the second returns code 500, next fires twice for item one, then once
     * for item two, then error(500, msg); item three is never touched, and over is never called.
     */
    suspend fun multiUploadFile(
        list: List<UploadFile>,
        next: (UploadFile) -> Unit,
        over: (List<UploadFile>) -> Unit,
        error: (Int, String) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            for (index in list.indices) {
                val item = list[index]
                // The first next call signals that this item's upload is starting, before its id
                // and uriPath are filled in.
                withContext(Dispatchers.Main) {
                    next(item)
                }
                try {
                    val path = item.path
                    Log.i("File-->", "path:$path")
                    val file = File(path)
                    val result = uploadFile(file)
                    Log.i("File-->", "result:$result")
                    if (result.code == 200) {
                        withContext(Dispatchers.Main) {
                            // The item is mutated on the main dispatcher, so callers that read the
                            // list's items there see the server id and ossKey together.
                            item.id = result.data.id.toString()
                            item.uriPath = result.data.ossKey
                            next(item)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            error.invoke(result.code,result.msg)
                        }
                        // This returns from the outer IO block, not just from this loop pass, so
                        // the over call at the end is skipped.
                        return@withContext
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        // Any thrown exception, including a missing file or a network error, is
                        // reported as code -1 with the item's original name, and the server's
                        // message is not passed on.
                        error.invoke(-1, "${item.originalName}上传失败")
                    }
                    // 出现异常时停止上传，不再回调 over
                    return@withContext
                }
            }
            // This is reached only when every item returned code 200, and it passes the same list,
            // whose items now all hold ids.
            withContext(Dispatchers.Main) {
                over.invoke(list)
            }
        }
    }
}
