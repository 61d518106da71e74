/*
 * Paged reply-list query under one comment id, sent with the caller token; limit defaults to 10.
 */
package com.obleren.wisdom.data.api.comment.request

import com.obleren.wisdom.data.api.BaseRequest

data class ReplyListRequest(
    var accessToken: String,
    // 评论id
    var commentId: Int,
    var page: Int,
    var limit: Int = 10
) : BaseRequest()
