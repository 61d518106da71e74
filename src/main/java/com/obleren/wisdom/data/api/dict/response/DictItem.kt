package com.obleren.wisdom.data.api.dict.response

import java.io.Serializable

/**
 * <p>Title:DictItem</p>
 * <p>Description:  字典列表数据</p>
 */
data class DictItem(
    val children: List<DictItem>,
    val code: String,
    val createUser: Int,
    val id: Int,
    val insertTime: String,
    val label: String,
    val orders: Any,
    val updateTime: Any,
    val `val`: String,
    var selected:Boolean = false
) : Serializable
