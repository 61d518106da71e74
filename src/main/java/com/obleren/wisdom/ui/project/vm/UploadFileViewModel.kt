/*
 * Uploads project attachments and then submits, updates or deletes them through the file, safety
 * and environment repositories. Each method starts a coroutine in viewModelScope and reports back
 * only through the callbacks it is given. The isHpProject flag picks the repository: false goes to
 * the safety repository, true to the environment one. Most methods use safeLaunch, whose second
 * lambda turns a failure into a network error message, with code -1 where the error callback takes
 * a code.
 */
package com.obleren.wisdom.ui.project.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.project.request.UploadFile
import com.obleren.wisdom.data.api.project.response.ReportTask
import com.obleren.wisdom.data.api.project.response.ResponseUploadContract
import com.obleren.wisdom.data.repository.FileRepository
import com.obleren.wisdom.data.repository.project.EnvironmentRepository
import com.obleren.wisdom.data.repository.project.SafetyRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch
import java.io.File
import kotlinx.coroutines.launch

class UploadFileViewModel : ViewModel() {

    /**
     * This repository is public, unlike the other two, and it backs uploadFile, uploadFiles and
     * deleteFile.
     */
    val fileRepository = FileRepository()

    private val environmentRepository = EnvironmentRepository()

    private val safetyRepository = SafetyRepository()

    /**
     * 单文件上传
     */
    fun uploadFile(
        files: List<UploadFile>,
        next: (String) -> Unit,
        success: (List<UploadFile>) -> Unit,
        error: (String) -> Unit,
    ) {
        // Files are uploaded one after another in list order, each waiting for the one before it.
        viewModelScope.safeLaunch({
            var failed = false
            for (file in files) {
                // Entries that already have a uriPath are skipped, so passing the same list again
                // uploads only the files that are still missing.
                if(file.uriPath.isBlank()){
                    // The file name is reported before its upload starts, so next runs once for
                    // each file that is actually sent.
                    next(file.originalName)
                    val response = fileRepository.uploadFile("file", File(file.path))
                    if(response.code == 200){
                        // The result is written into the caller's own UploadFile object, so the
                        // list passed to success carries the new id and path.
                        file.id = response.data.fileId.toString()
                        file.uriPath = response.data.filePath
                    } else {
                        // A failure does not stop the loop: later files are still uploaded, error
                        // may run more than once, and success is then never called.
                        failed = true
                        error(response.msg)
                    }
                }
            }
            if (!failed) {
                success(files)
            }
        }, {
            error("网络异常")
        })
    }

    fun uploadFiles(
        files: List<UploadFile>,
        next: (UploadFile) -> Unit,
        success: (List<UploadFile>) -> Unit,
        error: (String) -> Unit
    ) {
        // This uses plain launch rather than safeLaunch, so there is no network error fallback
        // here; multiUploadFile2 gets the callbacks directly.
        viewModelScope.launch {
            fileRepository.multiUploadFile2(files, next, success, error)
        }
    }

    /**
     * 上传草稿
     * @param id 项目id
     * @param fileList 附件列表
     * @param contractPrice 合同价款
     */
    fun uploadDraft(
        id: String,
        fileList: List<UploadFile>,
        contractPrice: Double,
        isHpProject: Boolean,
        success: (ResponseUploadContract?) -> Unit,
        error: (Int, String) -> Unit
    ) {
        viewModelScope.safeLaunch(({
            val response = if(!isHpProject){
                //风险源辨识和评价
                safetyRepository.uploadDraft(id, fileList, contractPrice)
            }else{
                //环评
                environmentRepository.uploadDraft(id, fileList, contractPrice)
            }
            // The error callback receives a code and a message, and -1 is the code this class uses
            // for the network failure fallback.
            executeResponse(response, success, error)
        }), {
            error(-1, "网络异常")
        })
    }

    /**
     * 上传报告/方案
     */
    fun uploadReport(
        id: String,
        fileList: List<UploadFile>,
        isHpProject: Boolean,
        success: (Any?) -> Unit,
        error: (Int, String) -> Unit
    ) {
        viewModelScope.safeLaunch(({
            val response = if(!isHpProject){
                //风险源辨识和评价
                safetyRepository.uploadReport(id, fileList)
            }else{
                //环评
                environmentRepository.uploadReport(id, fileList)
            }

            executeResponse(response, success, error)

        }), {
            error(-1, "网络异常")
        })
    }

    /**
     * 更新报告/方案
     */
    fun updateTaskReport(
        id: String,
        fileList: List<UploadFile>,
        isHpProject: Boolean,
        success: (ReportTask?) -> Unit,
        error: (Int, String) -> Unit
    ) {
        viewModelScope.safeLaunch(({
            val response = if(!isHpProject){
                //风险源辨识和评价
                safetyRepository.updateReportTaskFile(id.toInt(), fileList)
            }else{
                //环评
                environmentRepository.updateReportTaskFile(id.toInt(), fileList)
            }

            executeResponse(response, success, error)

        }), {
            error(-1, "网络异常")
        })
    }

    /**
     * 删除文件
     */
    fun deleteFile(
        id: String,
        success: (UploadFile?) -> Unit,
        error: (Int, String) -> Unit
    ) {
        viewModelScope.safeLaunch(({
            // The file is deleted by its id alone, so no project or repository choice is needed
            // here.
            val response = fileRepository.deleteFile(id)
            executeResponse(response, success, error)
        }), {
            error(-1, "网络异常")
        })
    }
}
