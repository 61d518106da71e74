package com.obleren.wisdom.data.api.dict.request

import com.obleren.wisdom.data.api.BaseRequest

/**
 * <p>Title:DictRequest</p>
 * <p>Description:  字典表请求</p>
 */
data class DictRequest(
    val code: String// 字典code
) : BaseRequest()
