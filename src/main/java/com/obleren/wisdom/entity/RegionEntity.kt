/*
 * Pairs a city RegionResponse with an isMore flag, like ProjectTypeEntity.
 */
package com.obleren.wisdom.entity

import com.obleren.wisdom.data.api.dict.response.RegionResponse

data class RegionEntity(val city: RegionResponse, val isMore: Boolean)
