/*
 * Fills an Anko alert builder with the confirm-delete dialog for one reply; the positive button
 * starts the delete, the negative does nothing.
 */
package com.obleren.wisdom.ui.news

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

internal class NewsDetailActivityReplyDeleteAlert(
    private val activity: NewsDetailActivity,
    private val commentPos: Int,
    private val position: Int
) :
    Function1<AlertBuilder<DialogInterface>, Unit> {
    override fun invoke(show: AlertBuilder<DialogInterface>) {
        show.apply {
            title = "提示"
            message = "确定删除该条评论？"
            // Both indexes are captured now, so they must still match mData when the button is
            // tapped.
            positiveButton(
                "确定", onClicked = NewsDetailActivityReplyDeleteConfirm(
                    activity,
                    commentPos,
                    position
                )
            )
            negativeButton("取消", onClicked = NewsDetailActivityReplyDeleteCancel)
        }
    }
}
