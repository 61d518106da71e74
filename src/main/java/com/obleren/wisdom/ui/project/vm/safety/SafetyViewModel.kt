/*
 * Fetches safety-project data from two repositories in coroutines tied to this ViewModel's
 * lifetime and reports results only through caller-supplied callbacks, not observable state. Each
 * method launches with safeLaunch, passes the repository response and both callbacks to
 * executeResponse, and, if the block throws, calls error with code -1 and a fixed message.
 */
package com.obleren.wisdom.ui.project.vm.safety

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.dict.response.DictResponse
import com.obleren.wisdom.data.api.project.response.MainInfoResponse
import com.obleren.wisdom.data.api.project.response.ProcessProjectResponse
import com.obleren.wisdom.data.repository.DictRepository
import com.obleren.wisdom.data.repository.project.SafetyRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class SafetyViewModel : ViewModel() {

    /**
     * Both repositories are created directly with each ViewModel instance and are the only state
     * its calls share.
     */
    private val safetyRepository = SafetyRepository()
    private val dictRepository = DictRepository()

    fun getMainInfo(
        success: (MainInfoResponse) -> Unit,
        error: (code: Int, msg: String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            val response = safetyRepository.getMainInfo(1)
            executeResponse(response, success, error)
        }, {
            // Only this failure path prints the stack trace; the other two just report the error.
            it.printStackTrace()
            error(-1, "网络异常")
        })
    }

    fun getProjectState(
        success: (DictResponse) -> Unit,
        error: (code: Int, msg: String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            val response = dictRepository.getSafetyProjectState()
            executeResponse(response, success, error)
        }, {
            error(-1, "网络异常")
        })
    }

    fun getProjectListByState(
        keywords: String,
        projectType: String,
        projectState: String,
        currentPage: Int,
        success: (ProcessProjectResponse) -> Unit,
        error: (code: Int, msg: String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            // The four filter and paging values are forwarded unchanged and in order, with no
            // checks on currentPage here.
            val response = safetyRepository.getProcessProject(
                keywords,
                projectType,
                projectState,
                currentPage
            )
            executeResponse(response, success, error)
        }, {
            error(-1, "网络异常")
        })
    }
}
