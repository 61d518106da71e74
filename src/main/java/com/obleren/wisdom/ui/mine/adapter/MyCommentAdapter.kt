/*
 * Binds one row of the user's interaction feed per MyCommentItem: the actor's avatar and name, a
 * verb line chosen by item.type, the comment text, and a preview of the target. The target is an
 * article when type is 5 and a discussion topic otherwise. Each bind sets the visibility of the
 * reply button, the comment text and the preview image for its case, because rows are recycled.
 * Taps on btnReply reach the host through the child-click listener, and taps on the preview open
 * the matching detail screen.
 */
package com.obleren.wisdom.ui.mine.adapter

import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.user.response.MyCommentItem
import com.obleren.wisdom.ui.news.NewsDetailActivity
import com.obleren.wisdom.ui.topic.DiscussDetailActivity
import com.obleren.wisdom.util.SPUtil
import org.jetbrains.anko.startActivity
import java.util.regex.Pattern

class MyCommentAdapter constructor(mData: MutableList<MyCommentItem>) : BaseQuickAdapter<MyCommentItem, BaseViewHolder>(
        R.layout.item_my_comment_list, mData), LoadMoreModule {
    init {
        // Registering btnReply sends its taps to the host's item child click listener instead of
        // handling them in this adapter.
        addChildClickViewIds(R.id.btnReply)
    }

    override fun convert(helper: BaseViewHolder, item: MyCommentItem) {
        val options = RequestOptions()
                .placeholder(R.mipmap.icon_avatar_default)
                .error(R.mipmap.icon_avatar_default)
                .circleCrop()
        // The avatar URL is the server base joined with the relative uriPath, and the default
        // avatar serves as both placeholder and error image.
        Glide.with(context).load("${RetrofitFactory.serverUrl}${item.uriPath}")
                .apply(options).into(helper.getView(R.id.ivHead))

        // The name falls back from nickname to real name to a masked phone label; substring(7)
        // keeps only the tail, so an 11-digit number shows its last 4 digits.
        val name = if (!item.nickName.isBlank()) {
            item.nickName
        } else if (!item.realName.isBlank()) {
            item.realName
        } else if (!item.cellPhone.isBlank()) {
            "手机用户${item.cellPhone.substring(7)}"
        } else {
            "手机用户****"
        }
        helper.setText(R.id.tvCommentUserName, name)
        helper.setText(R.id.tvDate, item.insertTime)

        val tvType = helper.getView<TextView>(R.id.tvType)
        val tvCommentContent = helper.getView<TextView>(R.id.tvCommentContent)
        val btnReply = helper.getView<TextView>(R.id.btnReply)

        // Each branch sets the content text and the reply button so a recycled row doesn't keep
        // the last item's state; likes use INVISIBLE, which keeps the button's space, while topic
        // joins use GONE.
        when (item.type) {
            //评论
            1, 3 -> {
                tvType.text = "评论了你"
                tvCommentContent.text = item.comment.content
                tvCommentContent.visibility = View.VISIBLE
                btnReply.visibility = View.VISIBLE
            }
            //点赞
            2 -> {
                tvType.text = "赞了你"
                tvCommentContent.visibility = View.GONE
                btnReply.visibility = View.INVISIBLE
            }
            //回复
            4, 5 -> {
                tvType.text = "回复了你"
                tvCommentContent.visibility = View.VISIBLE
                btnReply.visibility = View.VISIBLE

                // The @name after the reply comes from the locally stored user (SPUtil.getUser),
                // not from the item; with no stored user or no usable name it stays the masked
                // default.
                val comment = item.comment
                var replyName = "手机用户****"
                var user = SPUtil.getUser()
                if (user != null && !user.nickName.isNullOrBlank()) {
                    replyName = user.nickName
                } else if (user != null && !user.realName.isNullOrBlank()) {
                    replyName = user.realName
                } else if (user != null && !user.cellPhone.isNullOrBlank()) {
                    replyName = "手机用户${user.cellPhone.substring(7)}"
                }
                tvCommentContent.text = twoPerson(replyName, comment.content, comment.toContent)
            }
            //参与话题讨论
            6 -> {
                tvType.text = "参与了你的话题讨论"
                btnReply.visibility = View.GONE
                tvCommentContent.visibility = View.GONE
            }
        }

        val options3 = RequestOptions()
                .placeholder(R.mipmap.icon_article_gray_img)
                .error(R.mipmap.icon_article_gray_img)

        // Type 5 reads item.article and every other type reads item.topic, so the preview's source
        // depends on the type code.
        if (item.type == 5) {
            val tvArticle = helper.getView<TextView>(R.id.tvArticle)
            tvArticle.text = Html.fromHtml(item.article!!.content)

            // setGone(id, false) shows the thumbnail and true hides it, so a recycled row drops an
            // old image when the new target has none.
            if (item.article.url.isNotEmpty()) {
                helper.setGone(R.id.ivArticle, false)
                val picUrl = "${RetrofitFactory.serverUrl}${item.article.url}"
                Glide.with(context).load(picUrl)
                        .apply(options3).into(helper.getView(R.id.ivArticle))
            } else {
                helper.setGone(R.id.ivArticle, true)
            }

        } else {
            if (item.topic!!.filePathList.isNotEmpty()) {
                helper.setGone(R.id.ivArticle, false)
                val picUrl = "${RetrofitFactory.serverUrl}${item.topic.filePathList[0].discussUriPath}"
                Glide.with(context).load(picUrl)
                        .apply(options3).into(helper.getView(R.id.ivArticle))
            } else {
                helper.setGone(R.id.ivArticle, true)
            }

            // The first #tag# with no # or @ inside is drawn in blue ahead of the rest, so "Hi
            // #Park# there" shows a blue "#Park#" followed by "Hi  there"; replace removes every
            // copy of the tag.
            val p: Pattern = Pattern.compile("#[^@#]+?#")
            val m = p.matcher(item.topic.content)
            if (m.find()) {
                val key = m.group(0) ?: ""
                val others = item.topic.content.replace(key, "")

                helper.getView<TextView>(R.id.tvArticle).text =
                        Html.fromHtml("<font color=\"#3ABBF7\">${TextUtils.htmlEncode(key)}</font>${TextUtils.htmlEncode(others).replace("\n", "<br>")}")
            } else {
                helper.getView<TextView>(R.id.tvArticle).text = Html.fromHtml(item.topic.content)
            }
        }

        // Tapping the preview opens the news detail by artId for type 5, otherwise the discussion
        // detail by discussId; a null topic does nothing.
        helper.getView<TextView>(R.id.tvArticle).setOnClickListener {
            if (item.type == 5) {
                context.startActivity<NewsDetailActivity>("id" to item.article!!.artId)
            } else {
                item.topic?.let {
                    DiscussDetailActivity.start(context, it.discussId)
                }
            }
        }
    }

    private fun twoPerson(toPerson: String, content: String, toContent: String): Spanned {
        return Html.fromHtml("$content <i><font color=\"#999999\">//@$toPerson</font></i> $toContent")
    }
}
