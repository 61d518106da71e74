/*
 * Body for the paged article list call.
 */
package com.obleren.wisdom.data.api.article.request

import com.obleren.wisdom.data.api.BaseRequest

/**
 * Only type, subType and page are required; province and city default to 0, and limit defaults to
 * 10 per page.
 */
data class ArticleListRequest(
    val type:String,
    val subType:String,
    val page:Int,
    val provinceId:Int = 0,
    val cityId:Int = 0,
    val limit:Int = 10,
    val title:String = ""
) : BaseRequest() {
}
