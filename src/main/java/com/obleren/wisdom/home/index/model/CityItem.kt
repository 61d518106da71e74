/*
 * Wraps a City as a list row whose section header comes from that city.
 */
package com.obleren.wisdom.home.index.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obleren.wisdom.ui.login.decoration.SectionItemDecoration

data class CityItem(override val itemType: Int, var city: City) :
    MultiItemEntity, SectionItemDecoration.Sectioned {
    /**
     * Read on each access, so replacing city changes the section too.
     */
    override val section: String
        get() = city.section
}
