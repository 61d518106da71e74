/*
 * Retrofit endpoint declarations for files: a multipart upload sends the access token, type and
 * file as separate parts, and a delete posts a JSON request body. Both calls are suspend
 * functions, and their results come back wrapped in BaseResponse.
 */
package com.obleren.wisdom.data.api.file

import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.file.request.RequestDeleteFile
import com.obleren.wisdom.data.api.file.request.UploadFile
import com.obleren.wisdom.data.api.file.response.SingleUploadResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface FileApi {

    /**
     * 上传文件
     */
    @Multipart
    @POST("file/upload")
    suspend fun uploadFile(
        @Part("accessToken") token: RequestBody,
        @Part("type") type: RequestBody,
        @Part file: MultipartBody.Part
    ): BaseResponse<SingleUploadResponse>

    /**
     * 删除文件
     */
    @POST("file/delete")
    suspend fun deleteFile(
        @Body request: RequestDeleteFile
    ):BaseResponse<UploadFile>
}
