/*
 * Runs file uploads, attachment uploads and file deletion in viewModelScope, handing each outcome
 * to caller callbacks instead of exposing state. File transfers and deletion go through
 * FileRepository, while attachment records go to EnvironmentRepository or SafetyRepository.
 * uploadFile writes server results into the UploadFile objects it receives, so callers see those
 * same instances updated.
 */
package com.obleren.wisdom.ui.project.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.file.request.RequestUploadAttachment
import com.obleren.wisdom.data.api.file.response.UploadAttachmentResponse
import com.obleren.wisdom.data.api.project.request.UploadFile
import com.obleren.wisdom.data.repository.FileRepository
import com.obleren.wisdom.data.repository.project.EnvironmentRepository
import com.obleren.wisdom.data.repository.project.SafetyRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch
import java.io.File
import kotlinx.coroutines.launch

class FileViewModel:ViewModel() {
    val fileRepository = FileRepository()
    private val environmentRepository = EnvironmentRepository()
    private val safetyRepository = SafetyRepository()

    /**
     * Uploads files one at a time in list order, calling next with each file's name before its
     * upload starts.
     */
    fun uploadFile(files: MutableList<UploadFile>, next: (String) -> Unit, success: (MutableList<UploadFile>) -> Unit, error: (String) -> Unit) {
        viewModelScope.safeLaunch({
            files.forEach { file ->
                if (file.uriPath.isBlank()) {
                    next(file.originalName)
                    val response = fileRepository.uploadFile("file", File(file.path))
                    if (response.code == 200) {
                        file.id = response.data.fileId.toString()
                        file.uriPath = response.data.filePath
                    }else{
                        // A non-200 reply reports msg without stopping the loop, so success still
                        // gets the whole list with that file's uriPath left blank.
                        error(response.msg)
                    }

                }
            }
            success(files)
        }, {
            error("网络异常")
        })
    }

    //多文件上传
    fun uploadFiles(files: MutableList<UploadFile>, next: (UploadFile) -> Unit, success: (List<UploadFile>) -> Unit, error: (String) -> Unit) {
        // Uses plain launch, so all progress and failure reporting comes from multiUploadFile2.
        viewModelScope.launch {
            fileRepository.multiUploadFile2(files,next,success,error)
        }
    }

    //上传附件
    fun uploadHpAttachment(request: RequestUploadAttachment,success: (UploadAttachmentResponse) -> Unit, error: (Int,String) -> Unit) {
        viewModelScope.safeLaunch({
            val response = environmentRepository.uploadAttachment(request)
            response.executeResponse(success, error)
        }, {
            error(-1,"网络异常")
        })
    }

    //上传附件
    fun uploadApAttachment(request: RequestUploadAttachment,success: (UploadAttachmentResponse) -> Unit, error: (Int,String) -> Unit) {
        // Differs from uploadHpAttachment only in the repository used; the fallback block reports
        // code -1.
        viewModelScope.safeLaunch({
            val response = safetyRepository.uploadAttachment(request)
            response.executeResponse(success, error)
        }, {
            error(-1,"网络异常")
        })
    }

    fun deleteFile(id:String,success:(UploadFile) -> Unit,error: (Int, String) -> Unit){
        viewModelScope.safeLaunch({
            val response = fileRepository.deleteFile(id)
            response.executeResponse(success,error)
        },{
            error(-1,"网络异常")
        })
    }
}
