/*
 * Holds one record as mutable, non-nullable properties: mostly strings, a few integer counters and
 * a list of URL entries. Nothing here computes or checks values.
 */
package com.obleren.wisdom.data.api.stamp.response.application

/**
 * Equality, hashCode, toString and copy cover every constructor property. None has a default, so
 * each value must be given when constructing, and urls accepts elements of any type.
 */
data class Record(
    var accessToken: String,
    var appKey: String,
    var applyer: String,
    var auditState: String,
    var auditTime: String,
    var auditer: String,
    var createTime: String,
    var deviceId: String,
    var facilityId: String,
    var facilityName: String,
    var facilityTypeNmu: String,
    var fileId: String,
    var fileType: String,
    var teamId: String,
    var auditerId: Int,
    var id: Int,
    var limit: Int,
    var page: Int,
    var paojectName: String,
    var avatarKey: String,
    var remark: String,
    var residueNum: Int,
    var saleEndTime: String,
    var saleId: String,
    var saleName: String,
    var saleStartTime: String,
    var urls: List<Any>,
    var useSaleNum: Int,
    var userid: String
)
