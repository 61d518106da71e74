/*
 * Holds one application record as a mutable data class: audit state and time, a sale window, the
 * counts residueNum and useSaleNum, and the paging values page and limit.
 */
package com.obleren.wisdom.data.api.stamp.response

/**
 * Every one of the thirty properties is non-null and has no default, so construction needs all
 * thirty values.
 */
data class ApplicationDetail(
    var accessToken: String,
    var appKey: String,
    var applyer: String,
    var auditState: String,
    var auditTime: String,
    var auditer: String,
    var avatarKey: String,
    var avatarUrl: String,
    var createTime: String,
    var deviceId: String,
    var facilityId: String,
    var facilityName: String,
    var facilityTypeNmu: String,
    var fileId: String,
    var fileType: String,
    var files: List<File>,
    var id: Int,
    var limit: Int,
    var page: Int,
    var paojectName: String,
    var remark: String,
    var residueNum: Int,
    var saleEndTime: String,
    var saleId: String,
    var saleName: String,
    var saleStartTime: String,
    var teamId: String,
    var urls: List<Any>,
    var useSaleNum: Int,
    var userid: String
)
