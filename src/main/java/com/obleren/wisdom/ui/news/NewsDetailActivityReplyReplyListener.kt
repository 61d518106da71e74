/*
 * Sends a reply aimed at another reply under comment commentPos: the comment id, typed text, and
 * the target's createUser as a string plus its content.
 */
package com.obleren.wisdom.ui.news

import com.obleren.wisdom.data.api.comment.response.ReplayItem
import com.obleren.wisdom.dialog.ArticleCommentDialog

internal class NewsDetailActivityReplyReplyListener(
    private val activity: NewsDetailActivity,
    private val commentPos: Int,
    private val replyUser: ReplayItem
) :
    ArticleCommentDialog.OnReplySendListener {
    override fun onSend(content: String) {
        // Either callback hides this loading indicator once the request ends.
        activity.showLoading()

        activity.viewModel.sendReplyToSomebody(
            activity.mData[commentPos].id,
            content,
            replyUser.createUser.toString(),
            replyUser.content,
            NewsDetailActivityReplyReplySuccess(activity, commentPos),
            NewsDetailActivityReplyReplyFailure(activity)
        )
    }
}
