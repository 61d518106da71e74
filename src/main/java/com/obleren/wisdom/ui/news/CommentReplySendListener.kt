/*
 * Sends the comment dialog's text through the view model for the current article id, with handlers
 * for success and failure.
 */
package com.obleren.wisdom.ui.news

import com.obleren.wisdom.dialog.ArticleCommentDialog

class CommentReplySendListener(private val newsActivity: NewsDetailActivity) : ArticleCommentDialog.OnReplySendListener {

    override fun onSend(content: String) {
        newsActivity.viewModel.sendComment(
            newsActivity.id, content, CommentSendSuccess(newsActivity), CommentSendError(newsActivity)
        )
    }
}
