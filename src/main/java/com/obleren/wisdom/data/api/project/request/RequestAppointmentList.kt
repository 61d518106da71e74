package com.obleren.wisdom.data.api.project.request

import com.obleren.wisdom.data.api.BaseRequest

/**
 * 我的预约列表
 */
data class RequestAppointmentList(
    val accessToken: String,
    val page: Int,
    val limit: Int = 10
) : BaseRequest()
