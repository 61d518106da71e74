/*
 * Handles the comment and reply actions that CommentAdapter reports for NewsDetailActivity,
 * working directly on the activity's mData, articleInfo, viewModel, commentDialog and loading
 * indicator. Each action that sends a request shows loading first and dismisses it in both the
 * success and the error callback. Sending a reply or deleting a reply reloads the list through
 * refresh, while deleting a top-level comment edits mData and the comment count in place. Error
 * code 1001 is treated as an expired login and leads to a full logout.
 */
package com.obleren.wisdom.ui.news

import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.dialog.ArticleCommentDialog
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.ui.news.adapter.CommentAdapter
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.alert
import org.jetbrains.anko.noButton
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.yesButton

class CommentOperationListener(private val activity: NewsDetailActivity) : CommentAdapter.OperationListener {

    /**
     * Does nothing when the user is not logged in, and the delete request only runs after the user
     * confirms in the alert.
     */
    override fun replyDelete(commentIndex: Int, replyIndex: Int) {
        if (SPUtil.isLogin()) {
            activity.alert {
                // replyIndex points into this comment's replyPage.records, which must not be null.
                // On success the comment list is reloaded instead of removing the reply locally.
                yesButton { activity.showLoading();activity.viewModel.delReply(activity.mData[commentIndex].replyPage!!.records[replyIndex].id, {
                    activity.dismissLoading()
                    activity.refresh()
                }, { code, msg ->
                    activity.dismissLoading()
                    when (code) {
                        // Expired session: clear the stored user, log out of chat, then hand the
                        // activity to MainActivity.logout.
                        1001 -> {
                            activity.toast("登录已过期")
                            SPUtil.clearUser()
                            LogoutHelper.logout()
                            MainActivity.logout(activity, false)
                        }
                        else -> activity.toast(if (msg.isEmpty()) "删除评论失败" else msg)
                    }
                })
                }
                noButton { }
            }.show()
        }
    }

    override fun replyReply(commentIndex: Int, replyIndex: Int) {
        if (SPUtil.isLogin()) {
            // Comments count as open only when openingComments equals the string "1", and
            // articleInfo must already be loaded here.
            if (activity.articleInfo!!.openingComments == "1") {
                val replyItem = activity.mData[commentIndex]
                // record is captured now, so onSend uses this reply's author and text even if the
                // list reloads while the dialog is open; commentIndex, by contrast, is read again
                // at send time.
                val record = replyItem.replyPage!!.records[replyIndex]
                // The account fallback keeps the characters from index 7 onward, so an
                // 11-character account shows its last four; if both fields are empty, a fixed mask
                // is used.
                val nickName = if (record.nickName.isNotEmpty()) record.nickName else if (record.account.isNotEmpty()) "手机用户" + record.account.substring(7) else "用户****"
                // The dialog is stored on the activity, and onSend reads it back from there to
                // dismiss it.
                activity.commentDialog = ArticleCommentDialog.createDialog("回复$nickName")
                activity.commentDialog.setOnReplySendListener(object :
                        ArticleCommentDialog.OnReplySendListener {
                    override fun onSend(content: String) {
                        activity.commentDialog.dismiss()
                        activity.showLoading()
                        // Replying to a reply passes the top-level comment id plus the replied-to
                        // user and text. A direct reply to a comment passes the comment id only.
                        activity.viewModel.sendReplyToSomebody(activity.mData[commentIndex].id,
                                content,
                                record.createUser.toString(),
                                record.content,
                                {
                                    activity.toast("评论/回复成功")
                                    activity.dismissLoading()
                                    activity.refresh()
                                }, { _, msg ->
                            activity.dismissLoading()
                            activity.toast(if (msg.isEmpty()) "评论/回复失败" else msg)
                        })
                    }
                })
                activity.commentDialog.show(activity.supportFragmentManager, "reply")
            } else activity.toast("评论功能已禁用")
        }
    }

    /**
     * type 0 replies to the comment at index, type 1 deletes it, and any other value opens it in
     * SingleCommentFragment; for types 0 and the rest, logged-out users are sent to LoginActivity.
     */
    override fun operation(index: Int, type: Int) {
        if (type == 0) {
            if (SPUtil.isLogin()) {
                if (activity.articleInfo!!.openingComments == "1") {
                    val replyItem = activity.mData[index]
                    val nickName = if (replyItem.nickName.isNotEmpty()) replyItem.nickName else if (replyItem.account.isNotEmpty()) "手机用户" + replyItem.account.substring(7) else "用户****"
                    activity.commentDialog = ArticleCommentDialog.createDialog("回复$nickName")
                    activity.commentDialog.setOnReplySendListener(object :
                            ArticleCommentDialog.OnReplySendListener {
                        override fun onSend(content: String) {
                            activity.commentDialog.dismiss()
                            activity.showLoading()
                            activity.viewModel.sendReply(activity.mData[index].id, content, {
                                activity.toast("评论/回复成功")
                                activity.dismissLoading()
                                activity.refresh()
                            }, { _, msg ->
                                activity.dismissLoading()
                                activity.toast(if (msg.isEmpty()) "评论/回复失败" else msg)
                            })
                        }
                    })
                    activity.commentDialog.show(activity.supportFragmentManager, "reply")
                } else activity.toast("评论功能已禁用")
            } else activity.startActivity<LoginActivity>()
        } else if (type == 1) {
            //删除评论 调用删除评论接口
            activity.showLoading()
            // Unlike reply deletion, this path checks no login state, and on success it updates
            // local state instead of calling refresh.
            activity.viewModel.delComment(activity.mData[index].id, {
                //评论数量-1
                val temp = activity.articleInfo?.commentNum ?: 0
                // With a null articleInfo nothing is written; otherwise the count drops by one,
                // for example from 5 to 4.
                activity.articleInfo?.commentNum = temp - 1
                // index must still point at the deleted comment when this callback runs; removal
                // shifts later items down, and notifyDataSetChanged redraws the whole list.
                activity.mData.removeAt(index)
                activity.adapter.notifyDataSetChanged()
                activity.dismissLoading()
                activity.toast("删除成功")
            }, { code, msg ->
                activity.dismissLoading()
                when (code) {
                    1001 -> {
                        activity.toast("登录已过期")
                        SPUtil.clearUser()
                        LogoutHelper.logout()
                        MainActivity.logout(activity, false)
                    }
                    else -> activity.toast(if (msg.isEmpty()) "删除评论失败" else msg)
                }
            })
        } else {
            if (SPUtil.isLogin()) {
                SingleCommentFragment.createDialog(activity.mData[index],
                        activity.articleInfo!!.openingComments == "1")
                        .apply {
                            // The listener is attached before show, so it is already in place when
                            // the fragment is dismissed.
                            listener = NewsDetailActivityOperationDismissListener(this@CommentOperationListener.activity)
                        }.show(activity.supportFragmentManager, "singleComment")
            } else activity.startActivity<LoginActivity>()

        }
    }
}
