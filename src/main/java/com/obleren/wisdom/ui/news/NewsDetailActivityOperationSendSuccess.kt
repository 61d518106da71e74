/*
 * Appends a successfully sent reply to the records of the comment at position and redraws the
 * whole adapter.
 */
package com.obleren.wisdom.ui.news

import com.obleren.wisdom.data.api.comment.response.ReplayItem
import com.obleren.wisdom.util.extensions.toast

internal class NewsDetailActivityOperationSendSuccess(
    private val activity: NewsDetailActivity,
    private val position: Int
) :
    Function1<ReplayItem?, Unit> {
    override fun invoke(reply: ReplayItem?) {
        activity.hideLoading()
        // A null reply only clears loading, with no toast or list change.
        reply?.let {
            activity.toast("评论成功")
            activity.mData[position].replyPage!!.records.add(it)
            activity.adapter.notifyDataSetChanged()
        }
    }
}
