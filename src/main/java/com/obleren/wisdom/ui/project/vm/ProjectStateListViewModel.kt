/*
 * Loads the project-state dictionary for the project-state list, picking one of two DictRepository
 * calls by project kind and passing the result to caller-supplied callbacks, inside viewModelScope
 * so the request is tied to this ViewModel's lifetime.
 */
package com.obleren.wisdom.ui.project.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.dict.response.DictResponse
import com.obleren.wisdom.data.repository.DictRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

/**
 * 项目状态
 */
class ProjectStateListViewModel : ViewModel() {

    /**
     * Created directly by each ViewModel instance rather than supplied from outside.
     */
    private val dictRepository: DictRepository = DictRepository()

    fun getProjectState(
        isHpProject: Boolean,
        success: (DictResponse) -> Unit,
        error: (Int, String?) -> Unit,
        ) {
        // Failures sent to safeLaunch's error block reach the caller as code -1 with a fixed
        // network-error message.
        viewModelScope.safeLaunch(
            block = {
                val response = if (!isHpProject) {
                    // The flag is tested negated: isHpProject = false reads the safety project
                    // state, true reads the general project state.
                    dictRepository.getSafetyProjectState()
                } else {
                    dictRepository.getProjectState()
                }
                executeResponse(response, success, error)
            },
            error = {
                error.invoke(-1, "网络异常")
            })
    }

}
