package com.obleren.wisdom.data.api.user.response

/** 咨询响应类 */
data class ResponseConsult(
    val dataList: List<Question>,
    val type: String
)
