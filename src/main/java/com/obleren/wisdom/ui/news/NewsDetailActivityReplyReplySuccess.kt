/*
 * Appends the returned reply to comment commentPos's records and redraws; unlike the plain reply
 * path it shows no toast, and a null reply only hides loading.
 */
package com.obleren.wisdom.ui.news

import com.obleren.wisdom.data.api.comment.response.ReplayItem

internal class NewsDetailActivityReplyReplySuccess(
    private val activity: NewsDetailActivity,
    private val commentPos: Int
) :
    Function1<ReplayItem?, Unit> {
    override fun invoke(reply: ReplayItem?) {
        activity.hideLoading()
        reply?.let {
            activity.mData[commentPos].replyPage!!.records.add(it)
            activity.adapter.notifyDataSetChanged()
        }
    }
}
