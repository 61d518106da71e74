package com.obleren.wisdom.data.api.project.request.environment

import com.obleren.wisdom.data.api.BaseRequest

/**
 * 环保指导价审核接口请求
 */
data class HpCheckPriceRequest(
    var accessToken: String,
    var projectId: String,
    /**
     * 结果（true，通过，false，不通过）
     */
    var approve: Boolean,
    /**
     * 指导价
     */
    var guidingPrice: Double,
    /**
     * 评审意见
     */
    var remarks: String,
    var skipContract: Boolean
) : BaseRequest()
