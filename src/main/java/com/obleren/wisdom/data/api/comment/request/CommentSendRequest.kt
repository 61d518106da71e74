/*
 * Body for posting a comment: caller token, target article id, text.
 */
package com.obleren.wisdom.data.api.comment.request

import com.obleren.wisdom.data.api.BaseRequest

data class CommentSendRequest(
    var accessToken: String,
    var articleId: Int,
    var content: String
) : BaseRequest()
