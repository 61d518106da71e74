/*
 * Loads one page of projects awaiting a price check. It uses SafetyRepository when isHpProject is
 * false and EnvironmentRepository when it is true. Both repositories are created with the view
 * model and reused on each call. The request runs in viewModelScope via safeLaunch, and the caller
 * hears back only through the success or error lambda.
 */
package com.obleren.wisdom.ui.project.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.project.response.ResponseProjectByModule
import com.obleren.wisdom.data.repository.project.EnvironmentRepository
import com.obleren.wisdom.data.repository.project.SafetyRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class PriceCheckListViewModel : ViewModel() {

    private val environmentRepository = EnvironmentRepository()

    private val safetyRepository = SafetyRepository()

    fun getProjectList(
        currentPage: Int,
        isHpProject: Boolean,
        success: (ResponseProjectByModule?) -> Unit,
        error: (code: Int, err: String) -> Unit
    ) {
        safeLaunch(
            viewModelScope, {
                val response = if (!isHpProject) {
                    safetyRepository.getCheckPriceProject(currentPage)
                } else {
                    environmentRepository.getCheckPriceProject(currentPage)
                }
                executeResponse(response, success, error)
            }, {
                // The fallback block always passes code -1 with a fixed network-error message.
                error(-1, "网络异常")
            }
        )
    }

}
