/*
 * Body shared by the favorite insert and delete calls; its fields are mutable.
 */
package com.obleren.wisdom.data.api.article.request

import com.obleren.wisdom.data.api.BaseRequest

data class ArticleFavoriteRequest(
    var accessToken:String,
    var articleId:Int
): BaseRequest()
