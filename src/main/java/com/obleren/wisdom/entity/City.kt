/*
 * A region record that nests child City entries to form a tree, and shows its name in a picker.
 */
package com.obleren.wisdom.entity

import com.contrarywind.interfaces.IPickerViewData

data class City(
    val children: List<City>,
    val citycode: String,
    val id: Int,
    val lat: Double,
    val level: Int,
    val lng: Double,
    val mername: String,
    val name: String,
    val pid: Int,
    val pinyin: String,
    val sname: String,
    val yzcode: String
) :IPickerViewData{
    /**
     * Picker rows show only name, so cities sharing a name look identical.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
