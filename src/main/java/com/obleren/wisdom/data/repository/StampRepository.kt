/*
 * Wraps the stamp backend API in suspend functions that run on the IO dispatcher and return the
 * API's response as received. Most calls build their request object here, reading the access token
 * from SPUtil on every call, so a token stored later is picked up by the next request. The
 * StampApi instance is created on first use and shared by all calls. Uploads send a multipart
 * body, and multiUploadFile walks a list one file at a time, reporting progress, errors and
 * completion through callbacks run on the Main dispatcher.
 */
package com.obleren.wisdom.data.repository

import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.file.request.UploadFile
import com.obleren.wisdom.data.api.stamp.StampApi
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
import com.obleren.wisdom.util.SPUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class StampRepository {


    /**
     * Built through RetrofitFactory on first access, then reused by every method of this
     * repository.
     */
    val api by lazy {
        RetrofitFactory.createApi(StampApi::class.java)
    }

    /**
     * The request is forwarded as given; unlike most calls here, no token is read from SPUtil.
     */
    suspend fun submitApplication(request: StampApplicationAddRequest) =
        withContext(Dispatchers.IO) {
            api.submitApplication(request)
        }


    /**
     * 章列表
     */
    suspend fun getStampList(page: Int, saleName: String) = withContext(Dispatchers.IO) {
        api.getStampList(
            StampListRequest(
                accessToken = SPUtil.getToken(), page = page, saleName = saleName
            )
        )
    }

    /**
     * 申请列表
     */
    suspend fun getApplicationList(
        projectName: String,
        auditState: String,
        page: Int) = withContext(Dispatchers.IO) {
        api.getApplicationList(
            ApplicationListRequest(
                accessToken = SPUtil.getToken(), paojectName = projectName,
                auditState = auditState,
                 page = page
            )
        )
    }

    /**
     * 搜索设备
     */
    suspend fun searchStamp(saleId: String) = withContext(Dispatchers.IO) {
        api.searchStamp(
            StampSearchRequest(
                accessToken = SPUtil.getToken(),
                saleId = saleId
            )
        )
    }


    /**
     * 申请详情
     */
    suspend fun getApplicationDetail(id: String) =
        withContext(Dispatchers.IO) {
            api.getApplicationDetail(
                ApplicationDetailRequest(
                    accessToken = SPUtil.getToken(), id = id
                )
            )
        }

    /**
     * 撤回申请
     */
    suspend fun withdrawApplication(id: String) = withContext(Dispatchers.IO) {
        // Reuses ApplicationDetailRequest, which carries only the token and the application id.
        api.withdrawApplication(
            ApplicationDetailRequest(
                accessToken = SPUtil.getToken(),
                id = id
            )
        )
    }

    suspend fun updateApplication(request: StampApplicationAddRequest) =
        withContext(Dispatchers.IO) {
            api.updateApplication(request)
        }

    /**
     * 开始盖章
     */
    suspend fun startStamp(

        saleId: String,  projectName: String,appId:String) =
        withContext(Dispatchers.IO) {
            api.startStamp(
                StartStampRequest(
                accessToken = SPUtil.getToken(),
                saleId = saleId, appId = appId,paojectName= projectName)
            )
        }

    /**
     * 删除文件
     */
    suspend fun deleteFile(url: String, id: String) = withContext(Dispatchers.IO) {
        api.deleteFile(
            DeleteFileRequest(
                accessToken = SPUtil.getToken(),
                url = url,
                id = id
            )
        )
    }


    /**
     * Sends three multipart parts: the file under form field "file" with its own name, and the
     * type and token as text/plain bodies.
     */
    suspend fun uploadFile(
        type: String, file: File): BaseResponse<StampUploadResponse> =
        withContext(Dispatchers.IO) {
            api.uploadFile(
                file = MultipartBody.Part.createFormData(
                    "file", file.name,
                    file.asRequestBody("multipart/form-data".toMediaType())
                )
                ,  type = type.toRequestBody("text/plain".toMediaType()),
                token  = SPUtil.getToken() .toRequestBody("text/plain".toMediaType()),
            )
        }

    /**
     * Processes files strictly in order. next runs before each file and again after a successful
     * upload, error runs at most once and ends the whole call, and over runs only when every entry
     * was passed without failure.
     */
    suspend fun multiUploadFile(
        list:  List<UploadFile>,
        next: (UploadFile) -> Unit,
        over: (List<UploadFile>) -> Unit, error: (Int, String) -> Unit
    ) = withContext(Dispatchers.IO) {
        for ( file in list) {
            // All three callbacks are switched to the Main dispatcher, while the upload itself
            // stays on IO.
            withContext(Dispatchers.Main) {
                next(file)
            }
            try {
                // only files without a remote path are uploaded
                if (file.uriPath.isBlank()) {
                    val resp = uploadFile(
                        file.fileType,
                        File(file.path!!)
                    )

                    if (resp.code == 200) {
                        withContext(Dispatchers.Main) {
                            //id == 媒体的id，在上传
                            file.id = resp.data.fileId.toString()
                            // A non-blank uriPath makes a later run of multiUploadFile on the same
                            // list skip this file.
                            file.uriPath = resp.data.url
                            next(file)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            // A non-200 reply reports error and stops the loop, so over is not
                            // called.
                            error(resp.code, resp.msg)
                        }
                        return@withContext
                    }
                }
            } catch (e: Exception) {
                // Any exception, including a network failure or a null path, is reported with code
                // -1 and the file's originalName, and ends the loop. With three files where the
                // second throws, next runs for the first and second, error runs once, and the
                // third is never visited.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    error(-1, "" + file.originalName + "上传失败")
                }
                return@withContext
            }
        }

        withContext(Dispatchers.Main) {
            // over receives the same list instance, whose uploaded entries now hold the returned
            // id and url.
            over(list)
        }
    }
}
