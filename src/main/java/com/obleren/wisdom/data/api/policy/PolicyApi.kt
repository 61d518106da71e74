package com.obleren.wisdom.data.api.policy

import com.obleren.wisdom.data.api.BaseRequest
import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.policy.request.FirstCategoryRequest
import com.obleren.wisdom.data.api.policy.request.PolicyCategoryRequest
import com.obleren.wisdom.data.api.policy.response.PolicyCategory
import com.obleren.wisdom.data.api.policy.response.PolicyListResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 政策文件API接口
 */
interface PolicyApi {

    /**
     * 获取政策分类
     */
    @POST("cms/policyCategory/selectTreeList")
    suspend fun getPolicyCategory(@Body request: FirstCategoryRequest): BaseResponse<List<PolicyCategory>>

    /**
     * 获取一级分类
     */
    @POST("cms/policyCategory/selectParentList")
    suspend fun getFirstPolicyCategory(@Body request: BaseRequest): BaseResponse<List<PolicyCategory>>


    /**
     * 获取政策列表
     */
    @POST("cms/policy/selectPage")
    suspend fun getPolicyList(@Body request: PolicyCategoryRequest): BaseResponse<PolicyListResponse>

}
