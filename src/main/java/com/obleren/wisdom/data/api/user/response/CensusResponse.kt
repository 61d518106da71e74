/*
 * Read-only counts of a user's articles, discussions, projects and unread notices.
 */
package com.obleren.wisdom.data.api.user.response

data class CensusResponse(
    val userArticleCount: Int,
    val userDiscussionCount: Int,
    val userProjectCount: Int,
    val userUnreadNotice: Int
)
