/*
 * Submits a price-check decision for one project, made up of its id, the price, a boolean result
 * and an advice text. isHpProject sends the call to EnvironmentRepository when it is true and to
 * SafetyRepository otherwise, and the request runs in viewModelScope through safeLaunch.
 * executeResponse then chooses between success, which is typed only as Any?, and error.
 */
package com.obleren.wisdom.ui.project.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.repository.project.EnvironmentRepository
import com.obleren.wisdom.data.repository.project.SafetyRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class PriceCheckViewModel : ViewModel() {
    private val environmentRepository = EnvironmentRepository()

    private val safetyRepository = SafetyRepository()

    fun checkPrice(
        id: String,
        price: Double,
        result: Boolean,
        advice: String,
        isHpProject: Boolean,
        success: (Any?) -> Unit,
        error: (code: Int, err: String) -> Unit
    ) {
        safeLaunch(
            viewModelScope, {
                val response = if (!isHpProject) {
                    safetyRepository.checkPrice(id, price, result, advice)
                } else {
                    environmentRepository.checkPrice(
                        id,
                        price,
                        result,
                        advice
                    )
                }
                executeResponse(response, success, error)
            }, {
                // The fallback block reports code -1 with a fixed network-error message, matching
                // the other project view models.
                error(-1, "网络异常")
            }
        )
    }
}
