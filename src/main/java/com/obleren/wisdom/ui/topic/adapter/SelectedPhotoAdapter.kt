/*
 * Shows a caller-supplied list of image paths as thumbnails loaded with Glide. Each thumbnail's
 * delete button removes its own row through the adapter's removeAt.
 */
package com.obleren.wisdom.ui.topic.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R

class SelectedPhotoAdapter(val mData: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_photo, mData) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val btnDel = holder.getView<ImageView>(R.id.btnDel)
        val ivPhoto = holder.getView<ImageView>(R.id.ivPhoto)
        Glide.with(context).load(item).into(ivPhoto)
        btnDel.setOnClickListener {
            // The position is read at tap time. The check skips NO_POSITION, which a row can
            // report while it is being removed or laid out, so removeAt never gets -1.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) removeAt(position)
        }
    }
}
