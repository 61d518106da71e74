/*
 * Submits a check verdict and advice for a report id through one of two repositories, picked by
 * isHpProject, inside viewModelScope; the response goes to executeResponse with the caller's
 * callbacks, while the error branch of safeLaunch reports code -1 with a fixed message.
 */
package com.obleren.wisdom.ui.project.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.repository.project.EnvironmentRepository
import com.obleren.wisdom.data.repository.project.SafetyRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class ReportCheckViewModel : ViewModel() {

    private val environmentRepository: EnvironmentRepository = EnvironmentRepository()

    private val safetyRepository: SafetyRepository = SafetyRepository()

    fun reportCheck(id: String, result: Boolean, advice: String,isHpProject:Boolean,success: (Any) -> Unit, error: (Int, String) -> Unit) {
        viewModelScope.safeLaunch(
            block = {
                val response = if (!isHpProject) {
                    safetyRepository.reportCheck(id, result, advice)
                } else {
                    environmentRepository.reportCheck(id, result, advice)
                }
                executeResponse(response, success, error)
            },
            error = {
                error(-1, "网络异常")
            }
        )
    }
}
