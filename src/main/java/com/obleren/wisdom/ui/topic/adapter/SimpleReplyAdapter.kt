/*
 * Shows replies as one line of rich text. A plain reply reads as a bold name, a full-width colon
 * and the content. A reply to someone reads as the sender, a grey "回复", the target and then the
 * content. Names come from the nickname, else the account with a prefix, else a masked label.
 * Tapping the text calls onDelete when the stored user's phone equals the reply's account and
 * onReply otherwise, with the position at tap time.
 */
package com.obleren.wisdom.ui.topic.adapter

import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.api.comment.response.ReplayItem
import com.obleren.wisdom.util.SPUtil

class SimpleReplyAdapter(data: MutableList<ReplayItem>) :
    BaseQuickAdapter<ReplayItem, BaseViewHolder>(R.layout.item_simple_reply_list, data) {

    /**
     * Set only through setOnItemOperationListener. While it is null, taps on the text are ignored.
     */
    private var listener: OnItemOperationListener? = null

    override fun convert(holder: BaseViewHolder, item: ReplayItem) {

        // A toId of 0 means the reply has no target, so only the sender's name is shown.
        if (item.toId == 0) {
            val leftPerson = if (item.nickName.isNotBlank()) {
                item.nickName
            } else if (item.account.isNotBlank()) {
                val account = item.account
                // no nickname: show the account without its first seven characters
                "手机用户${account.substring(7)}"
            } else {
                "用户****"
            }
            holder.setText(R.id.tiReply, onePerson(leftPerson, item.content))
        } else {
            // Same sender-name rules as the branch above. A change to one copy must be made to
            // both.
            val leftPerson = if (item.nickName.isNotBlank()) {
                item.nickName
            } else if (item.account.isNotBlank()) {
                val account = item.account
                "手机用户${account.substring(7)}"
            } else {
                "用户****"
            }

            // The target's name follows the same rules, using the toUser fields.
            val rightPerson = if (item.toUserNickName.isNotBlank()) {
                item.toUserNickName
            } else if (item.toUserAccount.isNotBlank()) {
                val account = item.toUserAccount
                "手机用户${account.substring(7)}"
            } else {
                "用户****"
            }
            holder.setText(
                R.id.tiReply,
                twoPerson(leftPerson, rightPerson, item.content)
            )
        }

        val tiReply = holder.getView<TextView>(R.id.tiReply)
        // Set again on every bind, so a recycled view always holds the closure for its current
        // item.
        tiReply.setOnClickListener {
            // The stored user is looked up at tap time, so logging in or out changes the outcome
            // without a rebind.
            if (item.account == SPUtil.getUser()?.cellPhone) {
                listener?.onDelete(holder.adapterPosition)
            } else {
                listener?.onReply(holder.adapterPosition)
            }
        }

    }


    /**
     * Example: from "Ann", content "a<b" gives "<b>Ann</b>：a&lt;b", which renders as a bold Ann
     * followed by a literal "a<b".
     */
    private fun onePerson(from: String, content: String): Spanned {
        return Html.fromHtml(
            "<b>${TextUtils.htmlEncode(from)}</b>：${TextUtils.htmlEncode(content)}"
        )
    }

    /**
     * Example: "Ann", "Bob", "hi" renders as "Ann 回复 Bob：hi", with both names bold and "回复" grey.
     */
    private fun twoPerson(fromPerson: String, toPerson: String, content: String): Spanned {
        return Html.fromHtml(
            "<b>${TextUtils.htmlEncode(fromPerson)}</b> <font color=\"#999999\">回复</font> <b>${TextUtils.htmlEncode(toPerson)}</b>：${TextUtils.htmlEncode(content)}"
        )
    }

    fun setOnItemOperationListener(l: OnItemOperationListener) {
        this.listener = l
    }

    interface OnItemOperationListener {
        fun onReply(index: Int)

        fun onDelete(index: Int)
    }

}
