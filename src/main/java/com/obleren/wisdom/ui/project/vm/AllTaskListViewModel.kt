/*
 * Loads one page of all-task projects from one of two repositories and passes the result to
 * callbacks supplied by the caller. The work runs in viewModelScope through safeLaunch, and no
 * state is kept between calls.
 */
package com.obleren.wisdom.ui.project.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obleren.wisdom.data.api.project.response.ResponseProjectByModule
import com.obleren.wisdom.data.repository.project.EnvironmentRepository
import com.obleren.wisdom.data.repository.project.SafetyRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class AllTaskListViewModel : ViewModel() {
    private val environmentRepository = EnvironmentRepository()
    private val safetyRepository = SafetyRepository()

    /**
     * 获取全任务项目
     */
    fun getAllTaskProject(
        page: Int,
        isHpProject: Boolean,
        success: (ResponseProjectByModule) -> Unit,
        error: (code: Int, msg: String) -> Unit
    ) {
        // A false isHpProject queries safetyRepository and a true one queries
        // environmentRepository with the same page number. safeLaunch's error handler reports code
        // -1 with a fixed message, separate from errors that executeResponse passes on.
        viewModelScope.safeLaunch(
            block = {
                val response =
                    if (!isHpProject) safetyRepository.getAllTaskProject(page)
                    else environmentRepository.getAllTaskProject(page)

                executeResponse(response, success, error)
            },
            error = { error(-1, "网络异常") }
        )
    }
}
