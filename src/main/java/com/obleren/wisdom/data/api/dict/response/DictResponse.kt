package com.obleren.wisdom.data.api.dict.response

import java.util.ArrayList

/**
 * <p>Title:DictResponse</p>
 * <p>Description:  字典</p>
 */
data class DictResponse(
    val children: ArrayList<DictItem>
)
