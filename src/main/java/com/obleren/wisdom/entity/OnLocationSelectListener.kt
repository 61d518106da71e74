/*
 * Callback reporting a picked RegionResponse along with province and city strings.
 */
package com.obleren.wisdom.entity

import com.obleren.wisdom.data.api.dict.response.RegionResponse

interface OnLocationSelectListener {
    fun onSelect(region: RegionResponse, province: String, city: String)
}
