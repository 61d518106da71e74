/*
 * Uploads a signed contract by choosing one of two repositories based on the project kind, then
 * passes the result to caller callbacks. A failure inside the launched coroutine is reported as
 * error code -1.
 */
package com.obleren.wisdom.ui.project.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.project.request.UploadFile
import com.obleren.wisdom.data.api.project.response.ResponseUploadContract
import com.obleren.wisdom.data.repository.project.EnvironmentRepository
import com.obleren.wisdom.data.repository.project.SafetyRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class SingContractViewModel : ViewModel() {
    private val environmentRepository = EnvironmentRepository()
    private val safetyRepository = SafetyRepository()
    /**
     * The work runs in viewModelScope, which is cancelled when the ViewModel is cleared, so the
     * callbacks may never fire after that.
     */
    fun signContract(
        id: String,
        fileList: MutableList<UploadFile>,
        price: Double,
        customerCellPhone: String,
        isHpProject: Boolean,
        success: (ResponseUploadContract) -> Unit,
        error: (Int, String) -> Unit
    ) {
        // The error lambda passed to safeLaunch turns anything it catches into code -1 with a
        // fixed network-error message, not a server-supplied code.
        viewModelScope.safeLaunch({
            // Non-HP projects use the safety repository and HP projects use the environment
            // repository, both with the same four arguments.
            val resp = if (!isHpProject) {
                safetyRepository.uploadContract(id, fileList, price, customerCellPhone)
            } else {
                environmentRepository.uploadContract(id, fileList, price, customerCellPhone)
            }
            executeResponse(resp, success, error)
        }, error = {
            error.invoke(-1, "网络异常")
        })
    }
}
