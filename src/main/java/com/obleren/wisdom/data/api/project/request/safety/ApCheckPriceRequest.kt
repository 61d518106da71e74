package com.obleren.wisdom.data.api.project.request.safety

import com.obleren.wisdom.data.api.BaseRequest

/**
 * 安监指导价审核接口请求
 */
data class ApCheckPriceRequest(
    var accessToken: String,
    var projectId: String,
    var approve: Boolean,
    var guidingPrice: Double,
    var priceOpinion: String,
    var skipContract: Boolean
) : BaseRequest()
