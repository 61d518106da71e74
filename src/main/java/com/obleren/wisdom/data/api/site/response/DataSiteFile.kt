package com.obleren.wisdom.data.api.site.response

/**
 * 附件
 */

data class DataSiteFile(
    var fileName: String,
    var fileUrl: String
)
