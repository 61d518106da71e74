/*
 * Binds reply records to rows of a load-more list. Each row gets a display name (nickname, else
 * the account with a prefix, else a masked label), the avatar from the server path or a default
 * icon, and the reply text. A reply aimed at another reply also shows the target's name and text
 * in grey italics. The action label depends on whether the stored user's phone matches the reply's
 * account. Taps on it go to the registered OperationListener with the row position and an
 * operation code.
 */
package com.obleren.wisdom.ui.topic.adapter

import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.comment.response.ReplayItem
import com.obleren.wisdom.util.SPUtil

class ReplyAdapter : BaseQuickAdapter<ReplayItem, BaseViewHolder>(R.layout.item_reply_list),
    LoadMoreModule {

    /**
     * Nullable, and every call goes through a safe call, so taps on the action label do nothing
     * until a listener is set here or through setOperationListener.
     */
    var listener: OperationListener? = null

    override fun convert(holder: BaseViewHolder, item: ReplayItem) {
        val name = if (item.nickName.isNotBlank()) {
            item.nickName
        } else if (item.account.isNotBlank()) {
            val account = item.account
            // no nickname: show the account without its first seven characters
            "手机用户${account.substring(7)}"
        } else {
            "用户****"
        }
        holder.setText(R.id.tvName, name)
        holder.setText(R.id.tvDate, item.insertTime)

        if (item.avatarPath.isNotBlank()) {
            // The server URL and the avatar path are joined with no separator added, so any slash
            // between them must already be in one of the two values.
            var url = RetrofitFactory.serverUrl + item.avatarPath
            Glide.with(context).load(url).into(holder.getView<ImageView>(R.id.ivHead))
        } else {
            // Clearing first cancels any Glide load still pending for a recycled row, so it cannot
            // overwrite the default icon set next.
            Glide.with(context).clear(holder.getView<ImageView>(R.id.ivHead))
            holder.setImageResource(R.id.ivHead, R.mipmap.icon_avatar_default)
        }

        // A toId of 0 marks a plain reply whose content is shown alone. Any other value shows the
        // reply together with the text it answers.
        if (item.toId == 0) {
            holder.setText(R.id.tiReply, item.content)
        } else {
            val toPerson = if (item.toUserNickName.isNotBlank()) {
                item.toUserNickName
            } else if (item.toUserAccount.isNotBlank()) {
                val account = item.toUserAccount
                "手机用户${account.substring(7)}"
            } else {
                "用户****"
            }
            // Example: content "ok", target "Ann", toContent "hi" renders as "ok //@Ann hi", with
            // "//@Ann" in grey italics.
            holder.setText(R.id.tiReply, twoPerson(toPerson, item.content, item.toContent))
        }
        val tvOperation = holder.getView<TextView>(R.id.tvOperation)
        val user = SPUtil.getUser()
        // If no user is stored, the left side is null and cannot equal the non-null account, so
        // the row offers reply rather than delete.
        if (user?.cellPhone == item.account) {
            tvOperation.text = "删除"
            tvOperation.setOnClickListener {
                // The position is read when the label is tapped, not when the row is bound, so it
                // follows rows that have moved since binding.
                listener?.operation(holder.adapterPosition, OPERATION_DEL)
            }
        } else {
            tvOperation.text = "回复"
            tvOperation.setOnClickListener {
                listener?.operation(holder.adapterPosition, OPERATION_REPLY)
            }
        }
    }

    /**
     * Values passed as the type argument of OperationListener.operation.
     */
    companion object {
        const val OPERATION_REPLY = 0
        const val OPERATION_DEL = 1
    }


    /**
     * Each part is HTML-escaped before Html.fromHtml parses the string, so characters such as "<"
     * in user text show literally instead of becoming markup.
     */
    private fun twoPerson(toPerson: String, content: String, toContent: String): Spanned {
        return Html.fromHtml(
            "${TextUtils.htmlEncode(content)} <i><font color=\"#999999\">//@${TextUtils.htmlEncode(toPerson)}</font></i> ${TextUtils.htmlEncode(toContent)}"
        )
    }

    fun setOperationListener(l: OperationListener) {
        this.listener = l
    }

    /**
     * index is the adapter position at tap time, and type is OPERATION_REPLY or OPERATION_DEL.
     */
    interface OperationListener {
        fun operation(index: Int, type: Int)
    }
}
