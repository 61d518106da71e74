/*
 * Body of the article detail call: an access token plus the article id.
 */
package com.obleren.wisdom.data.api.article.request

import com.obleren.wisdom.data.api.BaseRequest

data class ArticleDetailRequest(
    val accessToken:String,
    val articleId:Int,
) : BaseRequest() {

}
