package com.obleren.wisdom.data.api.dict.response

/**
 * <p>Title:RegionResponse</p>
 * <p>Description:  地市县三级</p>
 */
data class RegionResponse(
    var children: List<RegionResponse>,
    var citycode: String,
    var id: Int,
    var lat: Double,
    var lng: Double,
    var level: Int,
    var mername: String,
    var name: String,
    var pid: Int,
    var pinyin: String,
    var sname: String,
    var yzcode: String
)
