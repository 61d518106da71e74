/*
 * Holds one record as plain mutable values, with no logic of its own; other code builds it and
 * reads or changes its properties directly.
 */
package com.obleren.wisdom.data.api.company.response

/**
 * Every property is non-null with no default, so a caller must supply all of them. Equality and
 * hashCode cover every property, so changing one after storing the object in a hash set or map
 * leaves it under a stale hash.
 */
data class Record(
    var advanIntroduce: String,
    var aptitudeName: String,
    var aptitudeType: String,
    var auditStatus: String,
    var businessType: Int,
    var businessTypeList: List<Any>,
    var callId: Int,
    var contactEmail: String,
    var contactPhone: String,
    var createUser: Int,
    var delFlag: String,
    var entAddress: String,
    var entAptitude: List<Any>,
    var entId: Int,
    var entIntroduction: String,
    var entName: String,
    var entNo: String,
    var entProjectId: Int,
    var id: String,
    var insertTime: Any,
    var level: String,
    var listBusiness: List<Any>,
    var listMapData: List<Any>,
    var persScale: Int,
    var persScaleDetails: String,
    var projectServer: List<Any>,
    var ranks: String,
    var resourceSites: String,
    var serverEntNum: Int,
    var serverProjectName: String,
    var serverProjectNum: String,
    var serverType: String,
    var techScale: Int,
    var techScaleDetails: String,
    var typeName: String,
    var updateTime: Any
)
