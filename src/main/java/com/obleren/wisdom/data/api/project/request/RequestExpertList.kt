package com.obleren.wisdom.data.api.project.request

import com.obleren.wisdom.data.api.BaseRequest

/**
 * 专家列表
 */
data class RequestExpertList(
    val accessToken: String,
    val page: Int,
    val limit: Int = 10
) : BaseRequest()
