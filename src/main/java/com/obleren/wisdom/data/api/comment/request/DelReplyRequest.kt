/*
 * Delete-reply body carrying the caller token and the reply id.
 */
package com.obleren.wisdom.data.api.comment.request

import com.obleren.wisdom.data.api.BaseRequest

data class DelReplyRequest(
        var accessToken: String,
        var replyId: Int
) : BaseRequest()
