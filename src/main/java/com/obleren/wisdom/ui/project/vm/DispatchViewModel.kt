/*
 * Loads the report-type dictionary and submits a dispatch request, each in a viewModelScope
 * coroutine, so work stops with the ViewModel. Results go back through caller-supplied callbacks,
 * not observable state. Both methods share one path: a repository call inside safeLaunch, then
 * executeResponse routes the response to success or error.
 */
package com.obleren.wisdom.ui.project.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obleren.wisdom.data.api.project.request.RequestDispatch
import com.obleren.wisdom.data.api.dict.response.DictResponse
import com.obleren.wisdom.data.repository.DictRepository
import com.obleren.wisdom.data.repository.project.EnvironmentRepository
import com.obleren.wisdom.data.repository.project.SafetyRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class DispatchViewModel: ViewModel() {

    /**
     * Each ViewModel instance creates its own three repositories, and dispatch chooses one of the
     * last two on every call.
     */
    private val dictRepository = DictRepository()
    private val environmentRepository = EnvironmentRepository()
    private val safetyRepository = SafetyRepository()

    fun getReportType(
        success: (DictResponse) -> Unit,
        error: (Int, String) -> Unit
    ){
        viewModelScope.safeLaunch(
            block = {
                val response = dictRepository.getReportType()
                executeResponse(response, success, error)
            },
            error = {
                error.invoke(-1, "网络异常")
            }
        )
    }

    fun dispatch(
        isHpProject: Boolean,
        requestDispatch: RequestDispatch,
        success: (Any?) -> Unit,
        error: (Int, String) -> Unit
    ){
        viewModelScope.safeLaunch(
            block = {
                // HP projects go to the environment repository, all others to safety
                val response = if (!isHpProject) {
                    safetyRepository.dispatch(requestDispatch)
                } else {
                    environmentRepository.dispatch(requestDispatch)
                }
                executeResponse(response, success, error)
            },
            error = {
                error.invoke(-1, "网络异常")
            }
        )
    }

}
