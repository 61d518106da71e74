package com.obleren.wisdom.data.api.user.response

/** 客服响应类 */
data class ResponseCustomerService(
    val accId: String,
    val nickname: String
)
