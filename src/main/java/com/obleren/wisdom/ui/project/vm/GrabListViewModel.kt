/*
 * Fetches one page of grab-list projects for a region and project type. When isHpProject is false
 * the request goes to SafetyRepository, and when it is true it goes to EnvironmentRepository. The
 * call runs in viewModelScope through safeLaunch, and results reach the caller only through the
 * success and error lambdas.
 */
package com.obleren.wisdom.ui.project.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.project.response.ResponsePublicProject
import com.obleren.wisdom.data.repository.project.EnvironmentRepository
import com.obleren.wisdom.data.repository.project.SafetyRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class GrabListViewModel : ViewModel() {

    private val environmentRepository = EnvironmentRepository()

    private val safetyRepository = SafetyRepository()

    fun getProjectList(
        regionId: String,
        projectType: String,
        currentPage: Int,
        isHpProject: Boolean,
        success: (ResponsePublicProject?) -> Unit,
        error: (code: Int, err: String) -> Unit
    ) {
        safeLaunch(
            viewModelScope, {
                val response = if (!isHpProject) {
                    // Both repositories take currentPage first, then regionId and projectType,
                    // which is not the order of this method's own parameters.
                    safetyRepository.getGrabProject(currentPage, regionId, projectType)
                } else {
                    environmentRepository.getGrabProject(
                        currentPage,
                        regionId,
                        projectType
                    )
                }
                executeResponse(response, success, error)
            }, {
                // The fallback block reports code -1 with a fixed network-error message.
                error(-1, "网络异常")
            }
        )
    }

}
