/*
 * One entry in StampList.records, tying a facility and a sale to a user by id.
 */
package com.obleren.wisdom.data.api.stamp.response.stamp

data class Record(
    var facilityId: String,
    var facilityName: String,
    var facilityTypeNmu: String,
    var id: Int,
    var saleId: String,
    var logo: String,
    var saleName: String,
    var userId: Int,
    var userName: String
)
