/*
 * Binds each discussion post to a list row. A row shows the avatar, a display name with fallbacks,
 * text whose first #topic# is highlighted, an optional media grid, the date, the comment and like
 * counts, and the like icon. On every bind, the nested media RecyclerView gets a new
 * DiscussMediaAdapter and a grid span chosen from the post's file type and file count. Tapping an
 * image there opens a full-screen viewer. Taps on the avatar, comment and like areas go to the
 * host through child click ids.
 */
package com.obleren.wisdom.ui.topic.adapter

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.obleren.wisdom.data.RetrofitFactory
import com.vanniktech.emoji.EmojiTextView
import com.obleren.wisdom.R
import com.obleren.wisdom.data.api.topic.response.DiscussItem
import com.obleren.wisdom.entity.DiscussMedia
import com.obleren.wisdom.view.ImageLoader
import java.util.regex.Pattern

class DiscussListAdapter : BaseQuickAdapter<DiscussItem, BaseViewHolder>(R.layout.item_moment_list), LoadMoreModule {

    init {
        // Registering these ids sends taps on them to the host's child click listener rather than
        // to the row's item click.
        addChildClickViewIds(
            R.id.ivHead,
            R.id.layoutComment,
            R.id.layoutGood
        )
    }

    override fun convert(holder: BaseViewHolder, item: DiscussItem) {

        if (item.avatarPath.isNotBlank()) {
            // The default avatar shows while the image loads and again if the load fails.
            val options = RequestOptions()
                .placeholder(R.mipmap.icon_avatar_default)
                .error(R.mipmap.icon_avatar_default)
            Glide.with(context)
                .load(RetrofitFactory.serverUrl + item.avatarPath)
                .apply(options)
                .into(holder.getView<ImageView>(R.id.ivHead))
        } else {
            // Rows are recycled, so any pending Glide load is cleared before the default image is
            // set. Otherwise a late load from an earlier post could replace it.
            Glide.with(context).clear(holder.getView<ImageView>(R.id.ivHead))
            holder.setImageResource(R.id.ivHead, R.mipmap.icon_avatar_default)
        }

        // The name falls back from nickname to a masked phone, then to a fixed placeholder.
        // substring(7) keeps everything from index 7 on, so 12345678901 shows as 8901 after the
        // prefix.
        val name = if (item.nickName.isNotEmpty()) {
            item.nickName
        } else if (item.cellPhone.isNotEmpty()) {
            "手机用户" + item.cellPhone.substring(7)
        } else {
            "用户****"
        }

        holder.setText(R.id.tvName, name)

        val tvContent = holder.getView<EmojiTextView>(R.id.tvContent)
        if (item.content.isEmpty()) {
            tvContent.visibility = View.GONE
        } else {
            tvContent.visibility = View.VISIBLE

            // The lazy pattern finds the first span from one # to the next with no @ or # between.
            // For "#Trip# day\nfun", the topic "#Trip#" is drawn in blue first. The rest, "
            // day\nfun", is HTML-escaped with its newline turned into <br>.
            val pattern = Pattern.compile("#[^@#]+?#")
            val matcher = pattern.matcher(item.content)
            if (matcher.find()) {
                val topic = if (!TextUtils.isEmpty(matcher.group(0))) {
                    matcher.group(0)
                } else {
                    ""
                }

                // String.replace removes every occurrence of the topic text, and the format always
                // puts the topic at the front.
                val content = item.content.replace(topic, "")
                val html = "<font color=\"#3ABBF7\">%s</font>%s".format(TextUtils.htmlEncode(topic), TextUtils.htmlEncode(content).replace("\n", "<br>"))
                tvContent.text = Html.fromHtml(html)
            } else {
                // Without a match, the text is shown as is, with no HTML handling.
                tvContent.text = item.content
            }
        }

        // Any non-empty fileType shows the media area. A type other than image or video gives an
        // empty grid.
        if (!TextUtils.isEmpty(item.fileType)) {
            holder.setGone(R.id.media_layout, false)
            setMediaContent(holder, item)
        } else {
            holder.setGone(R.id.media_layout, true)
        }

        holder.setText(R.id.tvDate, item.insertTime)
        holder.setText(R.id.tvComment, item.commentNum.toString() + "")
        holder.setText(R.id.tvGood, item.praiseNum.toString() + "")

        // Only a praiseStatus of 1 shows the active like icon; any other value shows the plain
        // one.
        if (item.praiseStatus == 1) {
            holder.setImageResource(R.id.ivGood, R.mipmap.icon_discuss_good_active)
        } else {
            holder.setImageResource(R.id.ivGood, R.mipmap.icon_discuss_good)
        }
    }

    /**
     * One image gets one column and the single-image layout. Exactly four images get a 2 by 2
     * grid, and any other count gets three columns. Video uses one column.
     */
    private fun setMediaContent(helper: BaseViewHolder, discussDetail: DiscussItem) {

        val mediaCells = ArrayList<DiscussMedia>()
        var spanCount = 3
        if (discussDetail.fileType == "image") {
            if (discussDetail.filePathList.size == 1) {
                //单图展示
                spanCount = 1
                for (s in discussDetail.filePathList) {
                    mediaCells.add(DiscussMedia(DiscussMediaAdapter.SINGLE_IMAGE, s))
                }
            } else if (discussDetail.filePathList.size == 4) {
                spanCount = 2
                for (s in discussDetail.filePathList) {
                    mediaCells.add(DiscussMedia(DiscussMediaAdapter.IMAGES, s))
                }
            } else {
                for (s in discussDetail.filePathList) {
                    mediaCells.add(DiscussMedia(DiscussMediaAdapter.IMAGES, s))
                }
            }
        } else if (discussDetail.fileType == "video") {
            spanCount = 1
            for (s in discussDetail.filePathList) {
                mediaCells.add(DiscussMedia(DiscussMediaAdapter.VIDEO, s))
            }
        }

        val mediaRecyclerView = helper.getView<RecyclerView>(R.id.media_recycler_view)
        mediaRecyclerView.layoutManager = GridLayoutManager(context, spanCount)
        val mediaAdapter = DiscussMediaAdapter()
        mediaRecyclerView.adapter = mediaAdapter
        mediaAdapter.setList(mediaCells)

        // Only image cells react to taps, handing the tapped ImageView to the viewer as its source
        // view. Video cells do nothing here.
        mediaAdapter.setOnItemClickListener { _, view, position ->
            when (mediaCells[position].itemType) {
                DiscussMediaAdapter.SINGLE_IMAGE -> {
                    val imageView = view.findViewById<ImageView>(R.id.item_single_image)
                    showImage(imageView, RetrofitFactory.serverUrl + mediaCells[position].filePath)
                }
                DiscussMediaAdapter.IMAGES -> {
                    val imageView = view.findViewById<ImageView>(R.id.item_images)
                    showImage(imageView, RetrofitFactory.serverUrl + mediaCells[position].filePath)
                }
            }
        }
    }

    private fun showImage(imageView: ImageView, url: String) {
        XPopup.Builder(context)
            .asImageViewer(imageView, url, ImageLoader())
            .show()
    }

}
