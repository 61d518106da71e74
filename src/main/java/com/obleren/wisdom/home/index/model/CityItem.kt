package com.obleren.wisdom.home.index.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType tells the multi-type adapter which layout this row uses.
 */
data class CityItem(override val itemType: Int, var city: City) :
    MultiItemEntity
