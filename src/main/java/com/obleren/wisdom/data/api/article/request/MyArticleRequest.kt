/*
 * Body for the user's own paged article list, ten per page by default.
 */
package com.obleren.wisdom.data.api.article.request

import com.obleren.wisdom.data.api.BaseRequest

data class MyArticleRequest(
    val accessToken:String,
    val page:Int,
    val limit:Int = 10
) : BaseRequest()
