package com.obleren.wisdom.data.api.project.request

import com.obleren.wisdom.data.api.BaseRequest

/**
 * 专家详情
 */
data class RequestExpertDetail(
    val accessToken: String,
    val expertId: String
) : BaseRequest()
