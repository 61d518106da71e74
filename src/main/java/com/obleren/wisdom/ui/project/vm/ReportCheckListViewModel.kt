/*
 * Fetches one page of projects for report checking from the safety or the environment repository,
 * chosen by project kind, and hands the response to caller-supplied callbacks. The request runs in
 * viewModelScope, so it is tied to this ViewModel's lifetime.
 */
package com.obleren.wisdom.ui.project.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.project.response.ResponseProjectByModule
import com.obleren.wisdom.data.repository.project.EnvironmentRepository
import com.obleren.wisdom.data.repository.project.SafetyRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class ReportCheckListViewModel : ViewModel() {

    /**
     * Both repositories exist for the whole ViewModel lifetime, though each request uses only one.
     */
    private val environmentRepository = EnvironmentRepository()

    private val safetyRepository = SafetyRepository()

    fun getProjectList(
        currentPage: Int,
        isHpProject: Boolean,
        success: (ResponseProjectByModule) -> Unit,
        error: (Int, String?) -> Unit,
    ) {
        // Failures sent to safeLaunch's error block reach the caller as code -1 with a fixed
        // network-error message.
        viewModelScope.safeLaunch(
            block = {
                val response = if (!isHpProject) {
                    // With isHpProject = false the safety repository answers and with true the
                    // environment repository does, each given the same currentPage.
                    safetyRepository.getReportCheckProject(currentPage)
                } else {
                    environmentRepository.getReportCheckProject(currentPage)
                }
                executeResponse(response, success, error)
            },
            error = {
                error.invoke(-1, "网络异常")
            }
        )
    }

}
