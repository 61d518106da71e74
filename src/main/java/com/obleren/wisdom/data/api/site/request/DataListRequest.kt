package com.obleren.wisdom.data.api.site.request

import com.obleren.wisdom.data.api.BaseRequest

/**
 * 探测数据列表请求
 */
data class DataListRequest(
    val accessToken: String,
    val longitude: Double,
    val latitude: Double,
    val detectType: String
) : BaseRequest()
