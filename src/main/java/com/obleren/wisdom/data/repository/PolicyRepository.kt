/*
 * Fetches policy categories and paged policy lists through PolicyApi, moving each call onto
 * Dispatchers.IO so it can be awaited from the main thread. The Retrofit interface is created
 * lazily on first access and reused afterwards. Results come back as BaseResponse untouched, and
 * any exception thrown by a call propagates to the caller.
 */
package com.obleren.wisdom.data.repository

import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.BaseRequest
import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.policy.PolicyApi
import com.obleren.wisdom.data.api.policy.request.FirstCategoryRequest
import com.obleren.wisdom.data.api.policy.request.PolicyCategoryRequest
import com.obleren.wisdom.data.api.policy.response.PolicyCategory
import com.obleren.wisdom.data.api.policy.response.PolicyListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PolicyRepository {

    // 懒加载 API
    val api: PolicyApi by lazy {
        RetrofitFactory.createApi(PolicyApi::class.java)
    }

    suspend fun getFirstPolicyCategory(): BaseResponse<List<PolicyCategory>> =
        withContext(Dispatchers.IO) {
            // Top-level categories take no parameters, so a plain BaseRequest is sent.
            api.getFirstPolicyCategory(BaseRequest())
        }

    // 获取政策分类（在 IO 线程执行）
    suspend fun getPolicyCategory(parentId: Int): BaseResponse<List<PolicyCategory>> =
        withContext(Dispatchers.IO) {
            api.getPolicyCategory(FirstCategoryRequest(parentId))
        }

    // 获取政策列表（在 IO 线程执行）
    suspend fun getPolicyList(
        page: Int,
        categoryId: Int,
        orderBy: String,
        asc: Boolean
    ): BaseResponse<PolicyListResponse> = withContext(Dispatchers.IO) {
        // Arguments are passed positionally, so their order must match the PolicyCategoryRequest
        // constructor.
        val request = PolicyCategoryRequest(
            page,
            categoryId,
            orderBy,
            asc
        )
        api.getPolicyList(request)
    }
}
