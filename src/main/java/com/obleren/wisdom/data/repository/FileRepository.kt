/*
 * Wraps file upload and deletion calls to a Retrofit FileApi and runs the network work on
 * Dispatchers.IO. uploadFile sends one file together with the stored access token and a type
 * string. The two batch methods call it once per item, in list order, and switch to
 * Dispatchers.Main for every callback. A batch stops at the first non-200 code or thrown exception
 * and reports it through error, so its final callback runs only when every item succeeded.
 * deleteFile sends a file id with the same token.
 */
package com.obleren.wisdom.data.repository

import android.util.Log
import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.file.FileApi
import com.obleren.wisdom.data.api.file.request.RequestDeleteFile
import com.obleren.wisdom.data.api.file.request.UploadFile
import com.obleren.wisdom.data.api.file.response.SingleUploadResponse
import com.obleren.wisdom.util.SPUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class FileRepository {

    /**
     * Created on first access, so constructing the repository does not build the Retrofit service.
     */
    val api: FileApi by lazy { RetrofitFactory.createApi(FileApi::class.java) }

    suspend fun uploadFile(type: String, file: File): BaseResponse<SingleUploadResponse> =
        withContext(Dispatchers.IO) {
            var data = MultipartBody.Builder()

            data.addFormDataPart("type", type)
            data.addFormDataPart("accessToken", SPUtil.token)

            val body = file.asRequestBody("multipart/form-data".toMediaType())

            data.addFormDataPart(
                "files",
                file.name,// file.name -> 这个文件的文件名; 也可以自己定义
                body
            )

            // The request that is sent uses these separate parts: the token and type as plain-text
            // bodies, and the file as the "files" part named by its own file name.
            val tokenBody = SPUtil.token.toRequestBody("text/plain".toMediaType())
            val typeBody = type.toRequestBody("text/plain".toMediaType())

            val filePart = MultipartBody.Part.createFormData(
                "files",
                file.name,
                file.asRequestBody("multipart/form-data".toMediaType())
            )

            // The response is returned as it is, so callers must check its code themselves.
            api.uploadFile(tokenBody, typeBody, filePart)
        }

    suspend fun multiUploadFile(
        list: List<Task>,
        start: (Task) -> Unit,
        next: (Task, SingleUploadResponse) -> Unit,
        over: () -> Unit,
        error: (String) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            Log.i("WANT", "LEN:${list.size}")
            // Uploads run one after another, never in parallel; with three tasks, start fires for
            // the second only after next has fired for the first.
            for (v in list) {
                Log.i("WANT", "${v.name}:${v.type}")
                withContext(Dispatchers.Main) { start(v) }
                try {
                    val response = uploadFile(type = v.type, file = v.file)
                    // A non-200 code reports the message and ends the batch without calling over.
                    if (response.code == 200) {
                        withContext(Dispatchers.Main) {
                            next(v, response.data)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            error(response.msg)
                        }
                        // Returning from the labelled outer withContext, not just from this loop
                        // iteration, is what leaves the later tasks unsent.
                        return@withContext
                    }
                } catch (e: Exception) {
                    // a failed upload ends the batch without calling over
                    withContext(Dispatchers.Main) { error("${v.file.name}上传失败") }
                    return@withContext
                }
            }
            withContext(Dispatchers.Main) { over() }
        }
    }

    suspend fun multiUploadFile2(
        list: List<UploadFile>,
        next: (UploadFile) -> Unit,
        over: (List<UploadFile>) -> Unit,
        error: (String) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            Log.i("WANT", "LEN:${list.size}")
            for (v in list) {
                Log.i("WANT", "${v.originalName}")
                // next fires here before any upload and again after a successful one, so an item
                // that needs uploading is reported twice, while one whose uriPath is already set
                // is reported once.
                withContext(Dispatchers.Main) { next(v) }
                try {
                    // only files without a server path yet are uploaded
                    if (v.uriPath.isBlank()) {
                        val response =
                            uploadFile(type = v.fileType, file = File(v.path))
                        if (response.code == 200) {
                            withContext(Dispatchers.Main) {
                                // The item is updated in place, so the list later passed to over
                                // holds these same objects with their new id and uriPath.
                                v.id = response.data.fileId.toString()
                                v.uriPath = response.data.filePath
                                next(v)
                            }
                        } else {
                            withContext(Dispatchers.Main) { error(response.msg) }
                            return@withContext
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) { error("${v.originalName}上传失败") }
                    // Like a non-200 code, a thrown upload skips over(list).
                    return@withContext
                }
            }
            withContext(Dispatchers.Main) { over(list) }
        }
    }

    /**
     * Runs on IO and returns whatever api.deleteFile returns, using the token held in SPUtil at
     * call time.
     */
    suspend fun deleteFile(id: String) = withContext(Dispatchers.IO) {
        api.deleteFile(request = RequestDeleteFile(accessToken = SPUtil.token, id = id))
    }
}
