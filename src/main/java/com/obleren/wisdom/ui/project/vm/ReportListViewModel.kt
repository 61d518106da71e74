/*
 * Loads one page of report projects from the safety or environment repository, chosen by
 * isHpProject, inside viewModelScope; the response is passed to executeResponse with the caller's
 * success and error callbacks, and the error branch of safeLaunch reports code -1 with a fixed
 * message instead.
 */
package com.obleren.wisdom.ui.project.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.project.response.ResponseProjectByModule
import com.obleren.wisdom.data.repository.project.EnvironmentRepository
import com.obleren.wisdom.data.repository.project.SafetyRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class ReportListViewModel : ViewModel() {

    private val environmentRepository: EnvironmentRepository = EnvironmentRepository()

    private val safetyRepository: SafetyRepository = SafetyRepository()

    fun getProjectList(
        currentPage: Int,
        isHpProject:Boolean,
        success: (ResponseProjectByModule) -> Unit,
        error: (Int, String) -> Unit
    ) {
        viewModelScope.safeLaunch(
            block = {
                val response = if (!isHpProject) {
                    safetyRepository.getReportProject(currentPage)
                } else {
                    environmentRepository.getReportProject(currentPage)
                }
                executeResponse(response, success, error)
            },
            error = {
                error(-1, "网络异常")
            }
        )
    }
}
