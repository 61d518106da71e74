package com.obleren.wisdom.data.api.site.request

import com.obleren.wisdom.data.api.BaseRequest

/**
 * 探测数据详情请求
 */
data class DataDetailRequest(
    val accessToken: String,
    val id: Int
) : BaseRequest()
