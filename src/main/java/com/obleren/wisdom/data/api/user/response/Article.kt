/*
 * Read-only article record holding its id, title, content and url.
 */
package com.obleren.wisdom.data.api.user.response

data class Article(
    val artId: Int,
    val content: String,
    val title: String,
    val url: String
)
