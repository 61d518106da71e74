/*
 * Describes the group tied to an article, holding its members as GroupUser entries alongside a
 * separately stored member count.
 */
package com.obleren.wisdom.data.api.article.response

data class ArticleGroup(
    var announcement: String,
    var articleId: Int,
    var createUser: Int,
    var groupUsers: List<GroupUser>,
    var id: Int,
    var insertTime: String,
    var owner: String,
    var teamId: String,
    var title: String,
    var updateTime: String,
    var groupUserNum: Int
)
