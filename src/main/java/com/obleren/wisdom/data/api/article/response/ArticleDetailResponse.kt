/*
 * Holds one article's full detail as a mutable data class, with counters, timestamps, a favorite
 * flag and a nested group.
 */
package com.obleren.wisdom.data.api.article.response

data class ArticleDetailResponse(
    var articleGroup: ArticleGroup?,
    var articleState: String,
    var ceilingState: String,
    var commentNum: Int,
    var content: String,
    var createUser: Int,
    var favorite: Boolean,
    var favoriteNum: Int,
    var id: Int,
    var imgPath: String,
    var insertTime: String,
    var openingComments: String,
    var readingNum: Int,
    var title: String,
    var updateTime: String
)
