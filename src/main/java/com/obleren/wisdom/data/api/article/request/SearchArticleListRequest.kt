/*
 * Body for article search; unlike ArticleListRequest, it has no province or city fields.
 */
package com.obleren.wisdom.data.api.article.request

import com.obleren.wisdom.data.api.BaseRequest

data class SearchArticleListRequest(
    val type:String,
    val subType:String,
    val page:Int,
    val limit:Int= 10,
    val title:String = ""
) : BaseRequest() {

}
