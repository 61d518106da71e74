/*
 * Submits an explore-check decision for one item, made of a boolean result and advice text, to the
 * safety or environment repository chosen by a flag, and reports back only through the supplied
 * callbacks.
 */
package com.obleren.wisdom.ui.project.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.repository.project.EnvironmentRepository
import com.obleren.wisdom.data.repository.project.SafetyRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class ExploreCheckViewModel : ViewModel() {

    private val environmentRepository = EnvironmentRepository()
    private val safetyRepository = SafetyRepository()

    fun exploreCheck(
        id: String,
        result:Boolean,
        advice:String,
        isHpProject:Boolean,
        success: (Any?) -> Unit,
        error: (Int, String) -> Unit
    ) {
        safeLaunch(viewModelScope,
            {
                // When isHpProject is true the environment repository is used, otherwise the
                // safety one; id, result and advice go unchanged to the chosen repository, and its
                // response goes with both callbacks to executeResponse.
                executeResponse(
                    if (!isHpProject) {
                        safetyRepository.exploreCheck(id, result, advice)
                    } else {
                        environmentRepository.exploreCheck(id, result, advice)
                    }
                    , success, error
                )
            },
            { error(-1, "网络异常") }
        )
    }
}
