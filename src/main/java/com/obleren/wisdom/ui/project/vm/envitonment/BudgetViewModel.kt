/*
 * Fetches dictionary lists, budget calculations and project details for the budget screens,
 * reporting each result through caller-supplied success and error callbacks instead of observable
 * state. Every public method follows the same path: safeLaunch on viewModelScope calls one
 * repository method, then executeResponse passes the response to the callbacks. If the guarded
 * block throws, the second lambda reports code -1 with a fixed message. The two repositories are
 * the only state, and no call depends on another having run first.
 */
package com.obleren.wisdom.ui.project.vm.envitonment

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.dict.response.DictResponse
import com.obleren.wisdom.data.api.project.request.environment.BudgetBuildRequest
import com.obleren.wisdom.data.api.project.response.BudgetBuildResponse
import com.obleren.wisdom.data.api.project.response.Project
import com.obleren.wisdom.data.api.project.response.environment.HpProjectDetailResponse
import com.obleren.wisdom.data.repository.DictRepository
import com.obleren.wisdom.data.repository.project.EnvironmentRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class BudgetViewModel : ViewModel() {

    /**
     * Both repositories are constructed directly inside each ViewModel instance, so every instance
     * gets its own pair.
     */
    private val dictRepository: DictRepository = DictRepository()

    private val environmentRepository = EnvironmentRepository()


    fun getBuildType(
        success: (DictResponse) -> Unit,
        error: (Int, String) -> Unit,
    ) {
        safeLaunch(viewModelScope, {
            val rst = dictRepository.getBuildType()
            executeResponse(rst, success, error)
        }, {
            // The thrown exception's details are dropped, and the caller receives only the fixed
            // code -1 and message.
            error.invoke(-1, "网络异常")
        })
    }

    fun getIndustryType(
        success: (DictResponse) -> Unit,
        error: (Int, String) -> Unit,
    ) {
        safeLaunch(viewModelScope, {
            val rst = dictRepository.getHPIndustryType()
            executeResponse(rst, success, error)
        }, {
            error.invoke(-1, "网络异常")
        })
    }

    fun getProjectType(
        success: (DictResponse) -> Unit,
        error: (Int, String) -> Unit,
    ) {
        safeLaunch(viewModelScope, {
            val rst = dictRepository.getProjectType()
            executeResponse(rst, success, error)
        }, {
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * 预算计算
     */
    fun budget(
        request: BudgetBuildRequest,
        success: (BudgetBuildResponse) -> Unit,
        error: (Int, String) -> Unit,
    ) {
        safeLaunch(viewModelScope, {
            // This calculation and updateBudget send the same request type but return different
            // results: a BudgetBuildResponse here and a Project there.
            val rst = environmentRepository.budget(request)
            executeResponse(rst, success, error)
        }, {
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * 更新预算
     */
    fun updateBudget(
        request: BudgetBuildRequest,
        success: (Project) -> Unit,
        error: (Int, String) -> Unit,
    ) {
        safeLaunch(viewModelScope, {
            val rst = environmentRepository.changeBudget(request)
            executeResponse(rst, success, error)
        }, {
            // Prefixing "" means a null message is logged as the text "null" rather than passing
            // null to Log.e.
            Log.e("---",""+it.message)
            error.invoke(-1, "网络异常")
        })
    }

    fun getProjectDetail(
        id: String,
        success: (HpProjectDetailResponse) -> Unit,
        error: (Int, String) -> Unit,
    ) {
        safeLaunch(viewModelScope, {
            val rst = environmentRepository.getProjectDetail(id)
            executeResponse(rst, success, error)
        }, {
            // Only this method prints the full stack trace before reporting the same fixed error.
            it.printStackTrace()

            error.invoke(-1, "网络异常")
        })
    }
}
