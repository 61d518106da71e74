/*
 * Describes one detection point: place name, coordinates, tested item, sampling type and label,
 * and two ids.
 */
package com.obleren.wisdom.data.api.site.response

/**
 * Coordinates are plain Doubles, and nothing checks their range.
 */
data class DetectLocation(
    /**
     * 检测项
     */
    var detectFactor: String,
    /**
     * 检测id
     */
    var detectInfoId: Int,
    /**
     * 检测坐标地点名称
     */
    var detectLocation: String,
    /**
     * 采样类型
     */
    var detectType: String,
    /**
     * 采样类型标签
     */
    var detectTypeLabel: String,
    /**
     * id
     */
    var id: Int,
    /**
     * 纬度
     */
    var latitude: Double,
    /**
     * 经度
     */
    var longitude: Double,
)
