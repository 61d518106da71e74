/*
 * Fetches one page of projects filtered by keywords, project type and state, and returns the
 * result only through the caller's success and error callbacks. The ViewModel stores no result. A
 * single flag chooses which of two repositories answers the query. The request runs as a coroutine
 * on viewModelScope through safeLaunch, so it is tied to this ViewModel's lifetime.
 */
package com.obleren.wisdom.ui.project.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obleren.wisdom.data.api.project.response.ProcessProjectResponse
import com.obleren.wisdom.data.repository.project.EnvironmentRepository
import com.obleren.wisdom.data.repository.project.SafetyRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class AllProjectViewModel : ViewModel() {
    /**
     * Both repositories are created once per ViewModel instance, but each call uses only one of
     * them.
     */
    private val environmentRepository = EnvironmentRepository()
    private val safetyRepository = SafetyRepository()

    /**
     * 根据状态获取全局安环项目
     */
    fun getProjectListByState(
        keywords: String,
        projectType: String,
        projectState: String,
        currentPage: Int,
        isHpProject: Boolean,
        success: (ProcessProjectResponse) -> Unit,
        error: (code: Int, msg: String) -> Unit
    ) {
        // When isHpProject is false the four filter arguments go unchanged to safetyRepository,
        // and when it is true they go to environmentRepository. executeResponse receives the
        // response together with both callbacks. safeLaunch's error handler reports code -1 with a
        // fixed message rather than any detail from the failure.
        viewModelScope.safeLaunch(
            block = {
                val response =
                    if (!isHpProject) safetyRepository.getProcessProject(
                        keywords,
                        projectType,
                        projectState,
                        currentPage
                    )
                    else environmentRepository.getProcessProject(
                        keywords,
                        projectType,
                        projectState,
                        currentPage
                    )

                executeResponse(response, success, error)
            },
            error = { error(-1, "网络异常") }
        )
    }
}
