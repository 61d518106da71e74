/*
 * Updates the screen after a comment is posted. It raises the local comment count, shows the new
 * comment and closes the dialog.
 */
package com.obleren.wisdom.ui.news

import android.view.View
import com.obleren.wisdom.data.api.comment.response.CommentItem
import com.obleren.wisdom.util.extensions.toast

class CommentSendSuccess(private val newsActivity: NewsDetailActivity) : (CommentItem?) -> Unit {

    override fun invoke(comment: CommentItem?) {
        newsActivity.hideLoading()
        toast(newsActivity, "发表成功")
        // The count is kept locally and is not fetched again, so 3 becomes 4 and the label shows
        // "4".
        newsActivity.commentNum++
        if (newsActivity.commentNum > 0) {
            newsActivity.mBinding.tvCommentCount.visibility = View.VISIBLE
        }
        newsActivity.mBinding.tvCommentCount.text = newsActivity.commentNum.toString()
        comment?.let {
            // An empty list is reloaded through refresh(). Otherwise the comment is inserted at
            // index 0, the top.
            if (newsActivity.mData.isEmpty()) {
                newsActivity.refresh()
            } else {
                newsActivity.adapter.addData(0, it)
            }
        }
        // The dialog closes even when the returned comment is null.
        newsActivity.commentDialog.dismiss()
    }
}
