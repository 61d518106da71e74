/*
 * Immutable wrapper that exposes a list of ServiceItem entries under menuList.
 */
package com.obleren.wisdom.entity

import com.obleren.wisdom.data.api.main.response.ServiceItem

data class MenuList(
    val menuList: List<ServiceItem>
)
