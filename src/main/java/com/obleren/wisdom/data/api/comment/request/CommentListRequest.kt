/*
 * Paged comment-list query for one article; limit defaults to 10.
 */
package com.obleren.wisdom.data.api.comment.request

import com.obleren.wisdom.data.api.BaseRequest

data class CommentListRequest(
    // 文章id
    var articleId: Int,
    var page: Int,
    var limit: Int = 10
) : BaseRequest()
