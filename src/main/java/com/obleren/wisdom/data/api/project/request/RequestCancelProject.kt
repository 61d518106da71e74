package com.obleren.wisdom.data.api.project.request

import com.obleren.wisdom.data.api.BaseRequest

/**
 * 取消调研订单
 */
data class RequestCancelProject(
    val accessToken: String,
    val projectId: String
) : BaseRequest()
