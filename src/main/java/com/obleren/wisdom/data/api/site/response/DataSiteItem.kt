/*
 * Holds one site record as mutable fields: region ids, address, coordinates, status and time
 * strings, a payment amount and the DetectLocation points measured there. None has a default, so
 * each must be supplied.
 */
package com.obleren.wisdom.data.api.site.response

/**
 * Nothing here ties locationNum to the size of detectLocationList. The generated equals and
 * hashCode compare every field, the list included.
 */
data class DataSiteItem(
    /**
     * 审核状态
     */
    var auditStatus: String,
    /**
     * 市id
     */
    var cityId: Int,
    /**
     * 县id
     */
    var countyId: Int,
    /**
     * 详细地址
     */
    var detailedAddress: String,
    /**
     * 检测坐标集合
     */
    var detectLocationList: List<DetectLocation>,
    /**
     * 检测结果
     */
    var detectResult: String,
    /**
     * 检测时间
     */
    var detectTime: String,
    /**
     * 存续状态
     */
    var enableStatus: String,
    /**
     * id
     */
    var id: Int,
    /**
     * 添加时间
     */
    var insertTime: String,
    /**
     * 纬度
     */
    var latitude: Double,
    /**
     * 经度
     */
    var longitude: Double,
    /**
     * 检测位置数量
     */
    var locationNum: Int,
    var ossKey: String,
    /**
     * 费用金额
     */
    var payAmount: Double,
    /**
     * 项目名称
     */
    var projectName: String,
    /**
     * 省id
     */
    var provinceId: Int,
    /**
     * 废弃原因
     */
    var reason: String,
    /**
     * 区域名称
     */
    var regionName: String,
    /**
     * 用户id
     */
    var userId: Int
)
