/*
 * Binds each of the user's own posts (Record): avatar, display name, text with its first hashtag
 * highlighted, an optional media grid, the post date, and comment and like counts. The like icon
 * reflects praiseStatus. The media grid is a nested RecyclerView that setMediaContent rebuilds on
 * every bind, choosing its columns and item types from fileType and the file count. Tapping an
 * image opens a full-screen viewer that starts from that image view. Taps on the comment and like
 * areas go to the host's child click listener.
 */
package com.obleren.wisdom.ui.mine.adapter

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
import com.obleren.wisdom.data.api.topic.response.Record
import com.obleren.wisdom.entity.DiscussMedia
import com.obleren.wisdom.ui.topic.adapter.DiscussMediaAdapter
import com.obleren.wisdom.view.ImageLoader
import java.util.regex.Pattern

class MyPublishAdapter constructor() : BaseQuickAdapter<Record, BaseViewHolder>(
        R.layout.item_my_publish_list, null), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.layoutComment, R.id.layoutGood)
    }

    override fun convert(helper: BaseViewHolder, item: Record) {
        if (item.avatarPath.isNotBlank()) {
            val options = RequestOptions()
                    .placeholder(R.mipmap.icon_avatar_default)
                    .error(R.mipmap.icon_avatar_default)
            Glide.with(context).load("${RetrofitFactory.serverUrl}${item.avatarPath}")
                    .apply(options).into(helper.getView(R.id.ivHead))
        } else {
            // Clearing cancels any load still pending for this recycled view, so an earlier avatar
            // cannot arrive after the default icon is set.
            Glide.with(context).clear(helper.getView<ImageView>(R.id.ivHead))
            helper.setImageResource(R.id.ivHead, R.mipmap.icon_avatar_default)
        }
        var name: String
        // There is no real-name step here: the name goes from nickname to the masked phone tail
        // (from index 7) to the fixed label.
        name = if (item.nickName.isNotEmpty()) {
            item.nickName;
        } else if (item.cellPhone.isNotEmpty()) {
            "手机用户${item.cellPhone.substring(7)}";
        } else {
            "手机用户****"
        }
        helper.setText(R.id.tvName, name)

        val tvContent = helper.getView<EmojiTextView>(R.id.tvContent)
        if (item.content.isEmpty()) {
            tvContent.visibility = View.GONE
        } else {
            tvContent.visibility = View.VISIBLE
            // The first #tag# moves to the front in blue and every copy is removed from the rest,
            // which is HTML-escaped with newlines turned into <br>; text with no tag is set as
            // plain text, not HTML.
            val p: Pattern = Pattern.compile("#[^@#]+?#")
            val m = p.matcher(item.content)
            if (m.find()) {
                val key = if (!TextUtils.isEmpty(m.group(0))) m.group(0) else ""
                val others = item.content.replace(key, "")

                val keyWordTxt = "<font color=\"#3ABBF7\">%s</font>%s".format(TextUtils.htmlEncode(key), TextUtils.htmlEncode(others).replace("\n", "<br>"))
                tvContent.text = Html.fromHtml(keyWordTxt)
            } else {
                tvContent.text = item.content
            }
        }

        // An empty fileType hides the media block; any other value, even an unrecognised one,
        // shows it and rebuilds the grid.
        if (!TextUtils.isEmpty(item.fileType)) {
            helper.setGone(R.id.media_layout, false)
            setMediaContent(helper, item)
        } else {
            helper.setGone(R.id.media_layout, true)
        }

        // Takes characters 5 to 9 of insertTime; for a yyyy-MM-dd HH:mm:ss layout that gives
        // MM-dd.
        val date = item.insertTime.substring(5, 10)
        helper.setText(R.id.tvDate, date)

        helper.setText(R.id.tvComment, "" + item.commentNum)
        helper.setText(R.id.tvGood, "" + item.praiseNum)
        // praiseStatus 1 means liked; any other value shows the plain icon.
        if (item.praiseStatus == 1) {
            helper.setImageResource(R.id.ivGood, R.mipmap.icon_discuss_good_active)
        } else {
            helper.setImageResource(R.id.ivGood, R.mipmap.icon_discuss_good)
        }
    }

    // media item types: 0 single image, 1 multiple images, 2 video
    private fun setMediaContent(helper: BaseViewHolder, discussDetail: Record) {
        val list: MutableList<DiscussMedia> = arrayListOf()
        // One image gives 1 column of type 0 and exactly 4 give a 2×2 grid of type 1; any other
        // count gives 3 columns of type 1. Video uses 1 column of type 2, and an unknown fileType
        // leaves the list empty.
        var span = 3
        when (discussDetail.fileType) {
            "image" -> {
                when (discussDetail.filePathList.size) {
                    1 -> {
                        span = 1
                        discussDetail.filePathList.forEach {
                            list.add(DiscussMedia(0, it))
                        }
                    }
                    4 -> {
                        span = 2
                        discussDetail.filePathList.forEach {
                            list.add(DiscussMedia(1, it))
                        }
                    }
                    else -> {
                        span = 3
                        discussDetail.filePathList.forEach {
                            list.add(DiscussMedia(1, it))
                        }
                    }
                }
            }
            "video" -> {
                span = 1
                discussDetail.filePathList.forEach {
                    list.add(DiscussMedia(2, it))
                }
            }
            else -> {
                span = 3
            }
        }

        val rvMedia: RecyclerView = helper.getView(R.id.rvMedia)
        rvMedia.layoutManager = GridLayoutManager(context, span)
        // A fresh DiscussMediaAdapter is made on each bind, so no list or click handler from a
        // previous row survives recycling.
        val mediaAdapter = DiscussMediaAdapter()
        rvMedia.adapter = mediaAdapter
        mediaAdapter.setList(list)

        mediaAdapter.setOnItemClickListener { adapter, view, position ->
            val type = list.get(position).itemType
            if (type == 0) {
                val imageView = view.findViewById<ImageView>(R.id.item_single_image)
                showImage(imageView, "${RetrofitFactory.serverUrl}${list.get(position).filePath}")
            } else if (type == 1) {
                val imageView = view.findViewById<ImageView>(R.id.item_images)
                showImage(imageView, "${RetrofitFactory.serverUrl}${list.get(position).filePath}")
            }
        }
    }

    /**
     * Shows an XPopup image viewer that opens from imageView and loads url through ImageLoader.
     */
    private fun showImage(imageView: ImageView, url: String) {
        XPopup.Builder(context)
                .asImageViewer(imageView, url,
                        ImageLoader())
                .show()
    }
}
