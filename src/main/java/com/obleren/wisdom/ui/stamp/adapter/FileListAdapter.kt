/*
 * Shows UploadFile rows with a type icon or image preview, the original name, and a formatted
 * size, optionally prefixed by insertTime. isDelete and showDate are read on every bind, so a
 * change takes effect when rows are rebound. Clicks on btnDelete reach the adapter's child-click
 * listener.
 */
package com.obleren.wisdom.ui.stamp.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.api.file.request.UploadFile
import java.text.DecimalFormat

/**
 * 列表展示文件类型适配器
 * */
class FileListAdapter(val isDelete: Boolean) :
    BaseQuickAdapter<UploadFile, BaseViewHolder>(R.layout.item_stamp_file_list_layout, null) {
    /**
     * Always two decimals, so 1536 bytes becomes 1.50.
     */
    private val format = DecimalFormat("0.00")
    var showDate=false

    init {
        addChildClickViewIds(R.id.btnDelete)
    }

    override fun convert(holder: BaseViewHolder, item: UploadFile) {
        val iv = holder.getView<ImageView>(R.id.ivFileImage)
        // Reset on every bind because the image branch switches to CENTER_CROP and holders are
        // reused.
        iv.scaleType = ImageView.ScaleType.FIT_CENTER
        // Matching on fileType is exact and case-sensitive; any other value sets no image here.
        when (item.fileType) {
            "doc", "docx" -> {
                iv.setImageResource(R.mipmap.icon_file_type_word)
            }
            "xls", "xlsx" -> {
                iv.setImageResource(R.mipmap.icon_file_type_excel)
            }
            "ppt", "pptx" -> {
                iv.setImageResource(R.mipmap.icon_file_type_ppt)
            }
            "pdf" -> {
                iv.setImageResource(R.mipmap.icon_file_type_pdf)
            }
            "jpg", "jpeg", "png" -> {
                iv.scaleType = ImageView.ScaleType.CENTER_CROP
                // 本地地址 或 网络地址
                if (!item.uriPath.isBlank()){
                    // uriPath is preferred whenever it is not blank; otherwise path is loaded.
                    Glide.with(context).load(item.uriPath)
                        .into(iv)
                }else{
                    Glide.with(context).load(item.path)
                        .into(iv)
                }
            }
            "zip" -> {
                iv.setImageResource(R.mipmap.icon_file_type_zip)
            }
            "mp3" -> {
                iv.setImageResource(R.mipmap.icon_file_type_mp3)
            }
            "mp4" -> {
                iv.setImageResource(R.mipmap.icon_file_type_mp4)
            }
        }
        holder.setText(R.id.tvFileName, item.originalName)
        holder.setText(R.id.tvFileSize, parseFileSize(item.fileSize))
        //如果文件大小为0则不显示
        holder.setGone(R.id.tvFileSize, item.fileSize == 0L)
        holder.setGone(R.id.btnDelete, isDelete)
        // The date text replaces the plain size set above, and it stays hidden when fileSize is 0.
        if (showDate){
            holder.setText(R.id.tvFileSize,"${item.insertTime}  ${parseFileSize(item.fileSize)}")
        }
    }

    private fun parseFileSize(size: Long): String {
        // Integer division picks the unit: anything under 1048576 bytes is shown in KB, so 1536
        // gives 1.50KB, while 3145728 gives 3.00MB.
        return if ((size / 1024 / 1024) == 0L) {
            "${format.format(size / 1024.0)}KB"
        } else {
            "${format.format(size / 1024.0 / 1024.0)}MB"
        }
    }

}
