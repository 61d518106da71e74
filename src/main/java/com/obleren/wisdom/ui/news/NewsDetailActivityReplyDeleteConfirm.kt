/*
 * On confirm, shows loading and asks the view model to delete records[position] of comment
 * commentPos, passing callbacks that update the list or report failure.
 */
package com.obleren.wisdom.ui.news

import android.content.DialogInterface

internal class NewsDetailActivityReplyDeleteConfirm(
    private val activity: NewsDetailActivity,
    private val commentPos: Int,
    private val position: Int
) : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        activity.showLoading()
        // The success callback takes position before commentPos, the reverse of this constructor's
        // order.
        activity.viewModel.delReply(
            activity.mData[commentPos].replyPage!!.records[position].id,
            NewsDetailActivityReplyDeleteSuccess(
                activity,
                position,
                commentPos
            ),
            NewsDetailActivityReplyDeleteFailure(activity)
        )
    }
}
