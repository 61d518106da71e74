/*
 * Exposes stamp and approval-application operations to the UI through callbacks instead of
 * observable state. Each method except uploadFiles runs its repository call in safeLaunch on
 * viewModelScope and hands the result to executeResponse with the caller's success and error
 * callbacks. Exceptions thrown inside the block go to the caller's error callback as code -1, with
 * the exception message appended to a fixed prefix. Work runs in viewModelScope, so it is
 * cancelled when the ViewModel is cleared.
 */
package com.obleren.wisdom.ui.stamp.vm

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.base.BaseViewModel
import com.obleren.wisdom.data.api.file.request.UploadFile
import com.obleren.wisdom.data.api.stamp.request.StampApplicationAddRequest
import com.obleren.wisdom.data.api.stamp.response.ApplicationDetail
import com.obleren.wisdom.data.api.stamp.response.DeviceResponse
import com.obleren.wisdom.data.api.stamp.response.application.ApplicationList
import com.obleren.wisdom.data.api.stamp.response.stamp.StampList
import com.obleren.wisdom.data.repository.StampRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch
import kotlinx.coroutines.launch

class StampViewModel : BaseViewModel() {

    /**
     * A single repository is created with the ViewModel and shared by every method; it is not
     * injected.
     */
    private val repository = StampRepository()

    /**
     * 提交审批申请
     */
    fun submitApplication(
        request: StampApplicationAddRequest,
        success: (Any?) -> Unit, error: (Int, String) -> Unit
    ) {
        // The error lambda only receives exceptions thrown in the block. Results that
        // executeResponse delivers arrive through the callbacks passed to it, so the caller must
        // handle both routes.
        safeLaunch(viewModelScope, block = {
            repository.submitApplication(request)
                .executeResponse(success, error)
        }, error = {
            error(-1, "网络异常${it.message}")
        })
    }

    /**
     * 更新审批申请
     */
    fun updateApplication(
        request: StampApplicationAddRequest,
        success: (Any?) -> Unit, error: (Int, String) -> Unit
    ) {
        safeLaunch(viewModelScope, block = {
            repository.updateApplication(request)
                .executeResponse(success, error)
        }, error = {
            error(-1, "网络异常${it.message}")
        })
    }

    /**
     * 获取印章列表
     */
    fun getStampList(
        page: Int, saleName: String,
        success: (StampList) -> Unit, error: (Int, String) -> Unit
    ) {
        safeLaunch(viewModelScope, block = {
            repository.getStampList(page, saleName)
                .executeResponse(success, error)
        }, error = {
            error(-1, "网络异常${it.message}")
        })
    }

    /**
     * 获取自己的审批列表（分页）
     */
    fun getApplicationList(
        projectName: String,
        auditState: String, page: Int,
        success: (ApplicationList) -> Unit, error: (Int, String) -> Unit
    ) {
        safeLaunch(viewModelScope, block = {
            repository.getApplicationList(projectName, auditState, page)
                .executeResponse(success, error)
        }, error = {
            error(-1, "网络异常${it.message}")
        })
    }

    /**
     * 根据 saleId 搜索印章
     */
    fun searchStamp(saleId: String, success: (DeviceResponse) -> Unit, error: (Int, String) -> Unit) {
        safeLaunch(viewModelScope, block = {
            repository.searchStamp(saleId)
                .executeResponse(success, error)
        }, error = {
            error(-1, "网络异常${it.message}")
        })
    }

    /**
     * 获取审批申请详情
     */
    fun getApplicationDetail(
        id: String,
        success: (ApplicationDetail) -> Unit, error: (Int, String) -> Unit
    ) {
        // This method alone also logs the exception message under the tag "---" before calling
        // error.
        safeLaunch(viewModelScope, block = {
            repository.getApplicationDetail(id)
                .executeResponse(success, error)
        }, error = {
            Log.e("---", it.message.toString())
            error(-1, "网络异常${it.message}")
        })
    }

    /**
     * 撤回审批申请
     */
    fun withdrawApplication(
        id: String,
        success: (Any?) -> Unit, error: (Int, String) -> Unit
    ) {
        safeLaunch(viewModelScope, block = {
            repository.withdrawApplication(id)
                .executeResponse(success, error)
        }, error = {
            error(-1, "网络异常${it.message}")
        })
    }

    /**
     * 加盖印章
     */
    fun startStamp(
        saleId: String, projectName: String,
        appId: String, success: (Any?) -> Unit, error: (Int, String) -> Unit
    ) {
        // The arguments go out as saleId, appId, projectName, which is not the order of this
        // method's own parameters. Keep this call matched to the repository signature when
        // reordering either.
        safeLaunch(viewModelScope, block = {
            repository.startStamp(saleId, appId, projectName)
                .executeResponse(success, error)
        }, error = {
            error(-1, "网络异常${it.message}")
        })
    }

    /**
     * Forwards both the url and the id unchanged and follows the same callback and -1 error
     * pattern as the methods above.
     */
    fun deleteFile(url: String, id: String, success: (Any?) -> Unit, error: (Int, String) -> Unit) {
        safeLaunch(viewModelScope, block = {
            repository.deleteFile(url, id)
                .executeResponse(success, error)
        }, error = {
            error(-1, "网络异常${it.message}")
        })
    }

    fun uploadFiles(
        files: MutableList<UploadFile>,
        next: ((UploadFile) -> Unit),
        success: (List<UploadFile>) -> Unit,
        error: ((Int, String) -> Unit)
    ) {
        // Unlike the other methods, this one uses a plain launch rather than safeLaunch. All
        // reporting goes through the next, success and error callbacks handed to multiUploadFile,
        // and this method adds no exception handler or -1 mapping of its own.
        viewModelScope.launch {
            repository.multiUploadFile(files, next, success, error)
        }
    }

}
