/*
 * Wraps three UserRepository requests in viewModelScope coroutines and returns their results
 * through callbacks: a department's organization, a paged user list for a department, and the full
 * department tree. Each request runs inside safeLaunch, and executeResponse routes the response to
 * success or error. A thrown exception is printed and reported as code -1 with a fixed
 * network-error message. Work is cancelled with viewModelScope when the ViewModel is cleared, so
 * callbacks can be skipped after that point.
 */
package com.obleren.wisdom.chat.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.user.response.Department
import com.obleren.wisdom.data.api.user.response.Organization
import com.obleren.wisdom.data.api.user.response.UserPage
import com.obleren.wisdom.data.repository.UserRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class OrganizationViewModel : ViewModel() {

    val repository = UserRepository()

    fun getOrganization(
            deptId: String,
            success: (Organization) -> Unit,
            error: (code: Int, errorMsg: String) -> Unit
    ) {
        viewModelScope.safeLaunch(
                block = {
                    val response = repository.getOrganization(deptId)
                    executeResponse(response, success, error)
                },
                error = {
                    it.printStackTrace()
                    error(-1, "网络异常")
                }
        )
    }

    /**
     * The page is passed to the repository unchanged, so its numbering base is whatever that
     * request expects.
     */
    fun getOrganizationMore(
            deptId: String,
            page: Int,
            success: (UserPage) -> Unit,
            error: (code: Int, errorMsg: String) -> Unit
    ) {
        viewModelScope.safeLaunch(
                block = {
                    val response = repository.getOrganizationMore(deptId, page)
                    executeResponse(response, success, error)
                },
                error = {
                    it.printStackTrace()
                    error(-1, "网络异常")
                }
        )
    }

    /**
     * 组织架构树
     */
    fun getOrganizationTree(
            success: (List<Department>) -> Unit,
            error: (code: Int, errorMsg: String) -> Unit
    ) {
        viewModelScope.safeLaunch(
                block = {
                    val response = repository.getOrganizationTree()
                    executeResponse(response, success, error)
                },
                error = {
                    it.printStackTrace()
                    error(-1, "网络异常")
                }
        )
    }
}
