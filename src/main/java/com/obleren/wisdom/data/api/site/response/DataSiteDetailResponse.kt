package com.obleren.wisdom.data.api.site.response

/**
 * 数检地址详情
 */

data class DataSiteDetailResponse (
    /**
     * 审查状态
     */
    var auditStatus: String,
    /**
     * 区域id
     */
    var cityId: Int,
    var countyId: Int,
    var detailedAddress: String,
    var detectLocationList: List<DetectLocation>,
    var detectResult: String,
    var detectTime: String,
    /**
     * 启用状态
     */
    var enableStatus: String,
    var id: Int,
    var insertTime: String,
    var latitude: Double,
    var locationNum: Int,
    var longitude: Double,
    var ossKey: String,
    var payAmount: Double,
    var projectName: String,
    var provinceId: Int,
    var reason: String,
    var regionName: String,
    var userId: Int
)
