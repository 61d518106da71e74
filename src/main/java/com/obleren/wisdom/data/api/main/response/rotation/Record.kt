/*
 * Describes one entry of the records list that PublicListResponse holds.
 */
package com.obleren.wisdom.data.api.main.response.rotation

data class Record(
    var beginTime: Any,
    var createUser: Int,
    var endTime: Any,
    var grabSingleUser: String,
    var grabSingleUserId: Int,
    var id: String,
    var insertTime: Any,
    var name: String,
    var price: Int,
    var updateTime: Any
)
