/*
 * One file record; insertTime and updateTime are typed Any, so they need casts before use.
 */
package com.obleren.wisdom.data.api.stamp.response

data class File(
    var applyId: Int,
    var fileId: String,
    var fileType: String,
    var fileName: String,
    var id: Int,
    var insertTime: Any,
    var updateTime: Any,
    var url: String
)
