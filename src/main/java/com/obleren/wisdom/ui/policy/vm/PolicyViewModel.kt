/*
 * Fetches policy categories, their subcategories and paged policy lists for the UI through a
 * repository and returns results by callback. Each method starts a coroutine with safeLaunch and
 * hands the repository response to executeResponse along with the caller's success and error
 * callbacks. The only shared state is the repository.
 */
package com.obleren.wisdom.ui.policy.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obleren.wisdom.data.api.policy.response.PolicyCategory
import com.obleren.wisdom.data.api.policy.response.PolicyListResponse
import com.obleren.wisdom.data.repository.PolicyRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class PolicyViewModel : ViewModel() {

    /**
     * One repository instance, created with this ViewModel, serves all three requests.
     */
    private val repository = PolicyRepository()

    /**
     * 获取政策一级分类
     */
    fun getFirstPolicyCategory(
        success: (List<PolicyCategory>) -> Unit,
        error: (Int, String) -> Unit
    ) {
        // Runs in viewModelScope, so the work is bound to this ViewModel's lifetime. The
        // safeLaunch error branch always reports code -1 with a fixed network-error message.
        viewModelScope.safeLaunch(block = {
            val response = repository.getFirstPolicyCategory()
            executeResponse(response, success, error)
        },  error = {
            error.invoke(-1, "网络异常")
        })
    }


    /**
     * 获取政策分类列表
     */
    fun getPolicyCategory(parentId: Int, success: (List<PolicyCategory>) -> Unit, error: (Int, String) -> Unit) {

        // parentId goes to the repository unchanged and selects whose child categories are
        // fetched.
        viewModelScope.safeLaunch(block = {

            val response = repository.getPolicyCategory(parentId)
            executeResponse(response, success, error)
        }, error = {
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * 获取政策列表
     */
    fun getPolicyList(
        page: Int,
        categoryId: Int,
        orderBy: String,
        asc: Boolean,
        success: (PolicyListResponse) -> Unit,
        error: (Int, String) -> Unit
    ) {
        // Page, category, sort field and direction go straight to the repository, and success
        // receives the whole PolicyListResponse.
        viewModelScope.safeLaunch(block = {
            val response = repository.getPolicyList(page, categoryId, orderBy, asc)
            executeResponse(response, success, error)
        }, error = {
            error.invoke(-1, "网络异常")
        })
    }

}
