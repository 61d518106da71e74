/*
 * Sends the text typed in the comment dialog as a reply to the comment at position, showing
 * loading first; the success and failure callbacks hide it again.
 */
package com.obleren.wisdom.ui.news

import com.obleren.wisdom.dialog.ArticleCommentDialog

internal class NewsDetailActivityOperationListener(
    private val activity: NewsDetailActivity,
    private val position: Int
) :
    ArticleCommentDialog.OnReplySendListener {
    override fun onSend(content: String) {
        activity.showLoading()
        activity.viewModel.sendReply(
            activity.mData[position].id,
            content,
            NewsDetailActivityOperationSendSuccess(activity, position),
            NewsDetailActivityOperationSendFailure(activity)
        )
    }
}
