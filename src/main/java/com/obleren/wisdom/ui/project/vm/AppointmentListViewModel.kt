/*
 * Fetches one page of the appointment list for either kind of project and reports it through
 * success and error callbacks, keeping no state in the ViewModel. The coroutine runs on
 * viewModelScope through safeLaunch, and executeResponse receives the repository's response
 * together with both callbacks.
 */
package com.obleren.wisdom.ui.project.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obleren.wisdom.data.api.project.response.ResponseAppointmentList
import com.obleren.wisdom.data.repository.project.EnvironmentRepository
import com.obleren.wisdom.data.repository.project.SafetyRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class AppointmentListViewModel : ViewModel() {
    private val environmentRepository = EnvironmentRepository()
    private val safetyRepository = SafetyRepository()

    /**
     * 获取预约列表
     */
    fun getAppointmentList(
        currentPage: Int,
        isHpProject: Boolean,
        success: (ResponseAppointmentList) -> Unit,
        error: (code: Int, msg: String) -> Unit
    ) {
        // currentPage goes unchanged to safetyRepository when isHpProject is false, or to
        // environmentRepository when it is true. The fallback error handler always reports code
        // -1.
        viewModelScope.safeLaunch(
            block = {
                val response =
                    if (!isHpProject) safetyRepository.appointmentList(currentPage)
                    else environmentRepository.appointmentList(currentPage)

                executeResponse(response, success, error)
            },
            error = { error(-1, "网络异常") }
        )
    }
}
