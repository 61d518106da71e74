/*
 * Loads one page of contract-signed projects in viewModelScope, using the safety repository when
 * isHpProject is false and the environment repository when true, then hands the response and the
 * caller's callbacks to executeResponse.
 */
package com.obleren.wisdom.ui.project.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obleren.wisdom.data.api.project.response.ResponseProjectByModule
import com.obleren.wisdom.data.repository.project.EnvironmentRepository
import com.obleren.wisdom.data.repository.project.SafetyRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

/**
 * 生态环境和安全技术项目签订合同项目列表
 * */
class ContractListViewModel : ViewModel() {

    private val environmentRepository: EnvironmentRepository = EnvironmentRepository()

    private val safetyRepository: SafetyRepository = SafetyRepository()

    /**
     * currentPage reaches the repository unchanged, so its numbering base is whatever that
     * repository expects.
     */
    fun getProjectList(
        currentPage: Int,
        isHpProject: Boolean,
        success: (ResponseProjectByModule) -> Unit,
        error: (code: Int, msg: String) -> Unit
    ) = safeLaunch(
        viewModelScope, { // 请求体
            // 执行网络请求
            val response =
                if (!isHpProject) { // 安全技术项目
                    safetyRepository.getContractProject(currentPage)
                } else { // 生态环境项目
                    environmentRepository.getContractProject(currentPage)
                }
            // 处理响应结果
            response.executeResponse(
                success = success, error = error
            )
        }, {// 异常处理
            // The second block passed to safeLaunch reports code -1 with a fixed message through
            // the error callback.
            error(-1, "网络异常")
        }
    )
}
