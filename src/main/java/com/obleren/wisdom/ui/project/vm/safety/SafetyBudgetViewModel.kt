/*
 * Exposes safety-project network calls to the UI through caller-supplied callbacks. Each public
 * method launches a coroutine in viewModelScope, calls one repository method, and passes its
 * result to executeResponse together with the success and error callbacks. The second lambda given
 * to safeLaunch handles a thrown failure and reports it as code -1 with a fixed message. The two
 * repositories are the only state held, and the methods need no particular call order.
 */
package com.obleren.wisdom.ui.project.vm.safety

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.dict.response.DictResponse
import com.obleren.wisdom.data.api.project.request.safety.SafetyProjectBudgetRequest
import com.obleren.wisdom.data.api.project.response.safety.ApProjectDetailResponse
import com.obleren.wisdom.data.api.project.response.safety.SafetyProjectBudgetResponse
import com.obleren.wisdom.data.repository.DictRepository
import com.obleren.wisdom.data.repository.project.SafetyRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class SafetyBudgetViewModel : ViewModel() {

    /**
     * Both repositories are created once per ViewModel instance and are reused for every call it
     * makes.
     */
    private val safetyRepository = SafetyRepository()
    private val dictRepository = DictRepository()

    fun getProjectDetail(id: String, success: (ApProjectDetailResponse) -> Unit, error: (Int, String) -> Unit) {
        // Work runs in viewModelScope, so it is cancelled when the ViewModel is cleared, and the
        // callbacks may then never fire.
        viewModelScope.safeLaunch(
            {
                executeResponse(safetyRepository.getProjectDetail(id), success, error)
            },
            {
                // Only this handler prints the stack trace before calling error; the other methods
                // report code -1 without logging.
                it.printStackTrace()
                error(-1, "网络异常")
            })
    }

    fun budget(
        request: SafetyProjectBudgetRequest,
        success: (SafetyProjectBudgetResponse) -> Unit,
        error: (Int, String) -> Unit
    ) {
        viewModelScope.safeLaunch(
            {
                executeResponse(safetyRepository.budget(request), success, error)
            },
            {
                error(-1, "网络异常")
            })
    }

    /**
     * This takes the same request and response types as budget, but it calls changeBudget on the
     * repository instead of budget.
     */
    fun updateBudget(
        request: SafetyProjectBudgetRequest, success: (SafetyProjectBudgetResponse) -> Unit,
        error: (Int, String) -> Unit
    ) {
        viewModelScope.safeLaunch(
            {
                executeResponse(safetyRepository.changeBudget(request), success, error)
            },
            {
                error(-1, "网络异常")
            })
    }

    /**
     * This and the two methods below differ only in which DictRepository lookup they call; all
     * three deliver a DictResponse.
     */
    fun getBuildType(success: (DictResponse) -> Unit, error: (Int, String) -> Unit) {
        viewModelScope.safeLaunch(
            {
                executeResponse(dictRepository.getSafetyBuildType(), success, error)
            },
            {
                error(-1, "网络异常")
            })
    }

    fun getEvaluateType(success: (DictResponse) -> Unit, error: (Int, String) -> Unit) {
        viewModelScope.safeLaunch(
            {
                executeResponse(dictRepository.getEvaluateType(), success, error)
            },
            {
                error(-1, "网络异常")
            })
    }

    fun getRiskFactor(success: (DictResponse) -> Unit, error: (Int, String) -> Unit) {
        viewModelScope.safeLaunch(
            {
                executeResponse(dictRepository.getRiskFactor(), success, error)
            },
            {
                error(-1, "网络异常")
            })
    }

}
