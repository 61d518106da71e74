/*
 * Renders a discussion's media cells, picking each cell's layout from its item type: a single
 * large image, a grid image or an inline video player. Images load through Glide from the server
 * base URL plus the file path. The video cell sets up its player with the same URL form and wires
 * its fullscreen button.
 */
package com.obleren.wisdom.ui.topic.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.entity.DiscussMedia
import com.obleren.wisdom.view.SampleCoverVideo

class DiscussMediaAdapter : BaseMultiItemQuickAdapter<DiscussMedia, BaseViewHolder>() {

    companion object {
        /**
         * These values are the item types that DiscussListAdapter gives DiscussMedia cells, and
         * each maps to one layout registered in init.
         */
        const val SINGLE_IMAGE = 0
        const val IMAGES = 1
        const val VIDEO = 2
    }

    init {
        addItemType(SINGLE_IMAGE, R.layout.item_media_single_image)
        addItemType(IMAGES, R.layout.item_media_images)
        addItemType(VIDEO, R.layout.item_media_video)
    }

    override fun convert(holder: BaseViewHolder, item: DiscussMedia) {
        when (holder.itemViewType) {
            SINGLE_IMAGE -> {
                Glide.with(context)
                    .load(RetrofitFactory.serverUrl + item.filePath)
                    .into(holder.getView<ImageView>(R.id.item_single_image))
            }

            IMAGES -> {
                Glide.with(context)
                    .load(RetrofitFactory.serverUrl + item.filePath)
                    .into(holder.getView<ImageView>(R.id.item_images))
            }

            VIDEO -> {
                val video = holder.getView<SampleCoverVideo>(R.id.item_video)
                video.setUpLazy(RetrofitFactory.serverUrl + item.filePath, true, null, null, "")
                // The inline cell hides the title and back buttons. The fullscreen button opens
                // the player in window fullscreen mode.
                video.titleTextView.visibility = View.GONE
                video.backButton.visibility = View.GONE
                video.fullscreenButton.setOnClickListener {
                    video.startWindowFullscreen(
                        context, false,
                        true
                    )
                }
                video.setAutoFullWithSize(true)
                video.setReleaseWhenLossAudio(false)
                video.isShowFullAnimation = true
                video.setIsTouchWiget(false)
            }
        }
    }
}
