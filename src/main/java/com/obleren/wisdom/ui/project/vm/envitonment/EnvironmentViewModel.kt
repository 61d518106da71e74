/*
 * Runs three independent network fetches and passes their results to caller-supplied callbacks.
 * Each public method starts a coroutine in viewModelScope through safeLaunch, waits for a
 * repository call, and hands the response to executeResponse along with the same success and error
 * callbacks. The class keeps no state except its two repositories, so the methods can be called in
 * any order.
 */
package com.obleren.wisdom.ui.project.vm.envitonment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obleren.wisdom.data.api.project.response.MainInfoResponse
import com.obleren.wisdom.data.api.dict.response.DictResponse
import com.obleren.wisdom.data.api.project.response.ProcessProjectResponse
import com.obleren.wisdom.data.repository.DictRepository
import com.obleren.wisdom.data.repository.project.EnvironmentRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class EnvironmentViewModel : ViewModel() {

    /**
     * Both repositories are created here and live as long as this ViewModel.
     */
    private val environmentRepository = EnvironmentRepository()
    private val dictRepository = DictRepository()


    // 获取环境问题-入口数据
    fun getMainInfo(
        success: (MainInfoResponse) -> Unit,
        error: (Int, String) -> Unit
    ) {
        // If the block throws, the caller's error callback gets code -1 and a fixed message. Only
        // this method also prints the stack trace.
        viewModelScope.safeLaunch(block = {
            val response = environmentRepository.getMainInfo(1)
            executeResponse(response, success, error)
        }, error = {
            it.printStackTrace()
            error(-1, "网络异常")
        })
    }

    // 获取项目状态
    fun getProjectState(
        success: (DictResponse) -> Unit,
        error: (Int, String) -> Unit
    ) {
        viewModelScope.safeLaunch(block = {
            val response = dictRepository.getProjectState()
            executeResponse(response, success, error)
        }, error = {
            error(-1, "网络异常")
        })
    }

    // 按状态获取项目列表
    fun getProjectListByState(
        keywords: String,//	项目名称	string
        projectType: String,//项目类型	string
        projectState: String,//	项目状态	string
        currentPage: Int,//当前页	int
        success: (ProcessProjectResponse) -> Unit,
        error: (Int, String) -> Unit
    ) {
        // The filter arguments are passed through unchanged and in the same order.
        viewModelScope.safeLaunch(block = {
            val response = environmentRepository.getProcessProject(keywords,projectType,projectState,currentPage)
            executeResponse(response, success, error)
        }, error = {
            error(-1, "网络异常")
        })
    }
}
