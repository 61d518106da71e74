package com.obleren.wisdom.data.api

/**
 * Every answer of the backend: code 200 is success, 1001 an expired login; data is absent on
 * failures, although it is declared non-null for the callers that read it after checking code.
 */
data class BaseResponse<out T : Any>(
    val code: Int,
    val msg: String,
    val data: T
)
