/*
 * Fetches one page of explore-check projects, choosing the safety or environment repository by a
 * flag; it keeps no state between calls and delivers each outcome only through the caller's
 * callbacks.
 */
package com.obleren.wisdom.ui.project.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.project.response.ResponseProjectByModule
import com.obleren.wisdom.data.repository.project.EnvironmentRepository
import com.obleren.wisdom.data.repository.project.SafetyRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class ExploreCheckListViewModel : ViewModel() {

    private val environmentRepository = EnvironmentRepository()
    private val safetyRepository = SafetyRepository()

    fun getProjectList(
        currentPage: Int,
        isHpProject: Boolean,
        success: (ResponseProjectByModule) -> Unit,
        error: (Int, String) -> Unit
    ) {
        // Runs in viewModelScope, so the request is tied to this ViewModel's lifetime; the second
        // lambda given to safeLaunch calls error with code -1 and a fixed message.
        safeLaunch(viewModelScope,
            {
                executeResponse(
                    if (!isHpProject) {
                        safetyRepository.getExploreCheckProject(currentPage)
                    } else {
                        environmentRepository.getExploreCheckProject(currentPage)
                    }
                    , success, error
                )
            },
            { error(-1, "网络异常") }
        )
    }
}
