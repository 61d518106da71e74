/*
 * Fetches one page of projects for report browsing from either the safety or the environment
 * repository, depending on project kind, and passes the response to caller-supplied callbacks. The
 * request runs in viewModelScope, so it is tied to this ViewModel's lifetime.
 */
package com.obleren.wisdom.ui.project.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.project.response.ResponseProjectByModule
import com.obleren.wisdom.data.repository.project.EnvironmentRepository
import com.obleren.wisdom.data.repository.project.SafetyRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class ReportBrowseViewModel : ViewModel() {

    /**
     * Both repositories are built eagerly with the ViewModel, though each call uses only one of
     * them.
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
        // network-error message, apart from whatever executeResponse passes on.
        viewModelScope.safeLaunch(
            block = {
                val response = if (!isHpProject) {
                    // Inverted test: isHpProject = false goes to SafetyRepository, true to
                    // EnvironmentRepository; currentPage is forwarded unchanged.
                    safetyRepository.getReportBrowseProject(currentPage)
                } else {
                    environmentRepository.getReportBrowseProject(currentPage)
                }
                executeResponse(response, success, error)
            },
            error = {
                error.invoke(-1, "网络异常")
            }
        )
    }

}
