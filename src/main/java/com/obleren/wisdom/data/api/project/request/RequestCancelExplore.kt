package com.obleren.wisdom.data.api.project.request

import com.obleren.wisdom.data.api.BaseRequest

/**
 * 取消选题
 */
data class RequestCancelExplore(
    val accessToken: String,
    val projectId: String
) : BaseRequest()
