/*
 * Binds article comments into list rows that support load-more: each row shows the author name,
 * content, date, avatar and at most two nested replies. Every click in a row goes to the one
 * OperationListener. The operation button, the show-all button and the nested reply actions each
 * pass the row's adapter position, so a host that sets no listener gets no callbacks.
 */
package com.obleren.wisdom.ui.news.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.chat.contact.activity.PersonInfoActivity
import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.comment.response.CommentItem
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.ui.topic.adapter.SimpleReplyAdapter
import com.obleren.wisdom.util.SPUtil

import org.jetbrains.anko.startActivity

class CommentAdapter(data: MutableList<CommentItem>) : BaseQuickAdapter<CommentItem, BaseViewHolder>(R.layout.item_article_comment, data), LoadMoreModule {

    /**
     * Codes passed as the type argument of operation(): reply or delete from tvOperation, and show
     * from btnShowAll.
     */
    companion object {
        const val OPERATION_REPLY = 0
        const val OPERATION_DEL = 1
        const val OPERATION_SHOW = 2
    }

    var listener: OperationListener? = null

    override fun convert(holder: BaseViewHolder, item: CommentItem) {
        val ivHead = holder.getView<ImageView>(R.id.ivHead)
        val btnShow = holder.getView<TextView>(R.id.btnShowAll)
        // The name falls back from nickname to the account with its first seven characters
        // dropped, then to a fixed masked label.
        holder.setText(R.id.tvName, if (item.nickName.isNotBlank()) {
            item.nickName
        } else if (item.account.isNotBlank()) {
            "手机用户${item.account.substring(7)}"
        } else {
            "用户****"
        }).setText(R.id.tvContent, item.content)
            .setText(R.id.tvDate, item.insertTime)

        if (item.avatarPath.isNotBlank()) {
            Glide.with(context)
                .load("${RetrofitFactory.serverUrl}${item.avatarPath}")
                .into(ivHead)
        } else {
            // Clearing cancels any Glide load still pending on this recycled view, so an earlier
            // row's avatar cannot land on top of the default image.
            Glide.with(context).clear(ivHead)
            ivHead.setImageResource(R.mipmap.icon_avatar_default)
        }

        ivHead.setOnClickListener {
            // Opening a profile needs a login; otherwise the login screen opens.
            if (SPUtil.isLogin())
                PersonInfoActivity.start(context, item.accId)
            else context.startActivity<LoginActivity>()
        }

        val replyRecycleView = holder.getView<RecyclerView>(R.id.replyRecycleView)

        replyRecycleView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // A null reply page hides both the reply block and the show-all button, while an empty one
        // hides only the reply block.
        if (item.replyPage != null) {
            if (item.replyPage!!.records.size == 0) {
                holder.getView<LinearLayout>(R.id.replyLayout).visibility = View.GONE
            } else {
                holder.getView<LinearLayout>(R.id.replyLayout).visibility = View.VISIBLE
                // With five replies, for example, subList(0, 2) shows the first two and the button
                // text carries the count 5.
                val replyAdapter = if (item.replyPage!!.records.size > 2) { //2条以内直接显示，多出来的隐藏
                    val result = SimpleReplyAdapter(item.replyPage!!.records.subList(0, 2))
                    replyRecycleView.adapter = result
                    btnShow.text = "查看全部${item.replyPage!!.records.size}条回复" + ">"
                    btnShow.visibility = View.VISIBLE
                    result
                } else {
                    val result = SimpleReplyAdapter(item.replyPage!!.records)
                    replyRecycleView.adapter = result

                    btnShow.visibility = View.GONE
                    result
                }
                // Reply callbacks pass the comment's position and the reply's index within the
                // shown list, so that index is only 0 or 1 when the list is cut.
                replyAdapter.setOnItemOperationListener(object :
                    SimpleReplyAdapter.OnItemOperationListener {
                    override fun onReply(replyIndex: Int) {
                        // adapterPosition is read at click time, so it follows rows that moved
                        // after binding, and it may be RecyclerView.NO_POSITION while a layout
                        // update is pending.
                        listener?.replyReply(holder.adapterPosition, replyIndex)
                    }

                    override fun onDelete(replyIndex: Int) {
                        listener?.replyDelete(holder.adapterPosition, replyIndex)
                    }
                })
            }
        } else {
            holder.getView<LinearLayout>(R.id.replyLayout).visibility = View.GONE
            btnShow.visibility = View.GONE
        }

        val operation = holder.getView<TextView>(R.id.tvOperation)
        // Only a comment whose account equals the logged-in user's cellPhone gets the delete
        // action; with no user, every comment gets reply.
        if (item.account == SPUtil.getUser()?.cellPhone) {
            operation.text = "删除"
            operation.setOnClickListener {
                listener?.operation(holder.adapterPosition, OPERATION_DEL)
            }
        } else {
            operation.text = "回复"
            operation.setOnClickListener {
                listener?.operation(holder.adapterPosition, OPERATION_REPLY)
            }
        }

        btnShow.setOnClickListener {
            listener?.operation(holder.adapterPosition, OPERATION_SHOW)
        }
    }

    /**
     * Same effect as assigning the listener property directly.
     */
    fun setOperationListener(l: OperationListener) {
        listener = l
    }
    /**
     * operation() receives one of the OPERATION_ codes, and the reply methods receive the comment
     * index followed by the reply index.
     */
    interface OperationListener {
        fun operation(index: Int, type: Int)

        fun replyReply(commentIndex: Int, replyIndex: Int)

        fun replyDelete(commentIndex: Int, replyIndex: Int)
    }
}
