package com.obleren.wisdom.data.api.project.request

import com.obleren.wisdom.data.api.BaseRequest

/**
 * 派单时确认专家信息
 */
data class RequestDispatch(
    var accessToken: String,

    var endDate: String,

    var expertReview: Boolean,

    var projectId: String,

    var projectPlan: String,

    var reportType: String,

    var startDate: String,

    var techUserAccId: String,

    var techPayment: String
) : BaseRequest()
