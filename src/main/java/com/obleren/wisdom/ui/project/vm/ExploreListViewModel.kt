/*
 * Loads one page of explore projects, choosing between two repositories, and reports through
 * caller-supplied success and error callbacks. getProjectList runs its work in viewModelScope via
 * safeLaunch and hands the chosen repository call to executeResponse.
 */
package com.obleren.wisdom.ui.project.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.project.response.ResponseProjectByModule
import com.obleren.wisdom.data.repository.project.EnvironmentRepository
import com.obleren.wisdom.data.repository.project.SafetyRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class ExploreListViewModel : ViewModel() {
    /**
     * Each ViewModel instance builds its own pair of repositories.
     */
    private val environmentRepository: EnvironmentRepository = EnvironmentRepository()
    private val safetyRepository: SafetyRepository = SafetyRepository()

    /**
     * 获取浏览项目列表
     * @param currentPage Int
     * @param isHpProject Boolean
     * @param success Function1<ResponseProjectByModule, Unit>
     * @param error Function2<Int, String, Unit>
     */
    fun getProjectList(currentPage: Int, isHpProject:Boolean, success: (ResponseProjectByModule) -> Unit, error: (code: Int, msg: String) -> Unit) {
        safeLaunch(
            viewModelScope, {
                executeResponse(
                    if (!isHpProject){
                        safetyRepository.getExploreProject(currentPage)
                    }else{
                        environmentRepository.getExploreProject(currentPage)
                    }, success, error
                )
            }, {
                // The fallback block reports a fixed code of -1 and a fixed message, whatever the
                // cause.
                error(-1, "网络异常")
            }
        )
    }
}
