/*
 * Binds each UploadFile to a file-list row: an icon or thumbnail chosen by fileType, the original
 * name, a size text from parseFileSize, an upload-date label, and whether the upload flag and
 * delete button are shown. Rows are recycled, so every bind resets the scale type, cancels any
 * Glide load on the icon view and writes every label. Taps on the delete button reach the
 * item-child click listener through the id registered in init.
 */
package com.obleren.wisdom.ui.project.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.project.request.UploadFile
import java.text.DecimalFormat

class FileAdapter(data: MutableList<UploadFile>,private val canEdit:Boolean) :
    BaseQuickAdapter<UploadFile, BaseViewHolder>(R.layout.item_file_list, data), LoadMoreModule {
    /**
     * Shared by every bind; the 0.00 pattern always prints two decimals.
     */
    private val format = DecimalFormat("0.00")
    override fun convert(holder: BaseViewHolder, item: UploadFile) {
        val ivFileImage = holder.getView<ImageView>(R.id.ivFileImage)
        ivFileImage.scaleType = ImageView.ScaleType.FIT_CENTER
        // Cancels any thumbnail request left over from a recycled jpg row, so it cannot later
        // replace the icon set below.
        Glide.with(context).clear(ivFileImage)
        when (item.fileType) {
            "ppt" -> ivFileImage.setImageResource(R.mipmap.icon_file_type_ppt)
            "pdf" -> ivFileImage.setImageResource(R.mipmap.icon_file_type_pdf)
            "doc" -> ivFileImage.setImageResource(R.mipmap.icon_file_type_word)
            "mp3" -> ivFileImage.setImageResource(R.mipmap.icon_file_type_mp3)
            "mp4" -> ivFileImage.setImageResource(R.mipmap.icon_file_type_mp4)
            "zip" -> ivFileImage.setImageResource(R.mipmap.icon_file_type_zip)
            "excel" -> ivFileImage.setImageResource(R.mipmap.icon_file_type_excel)
            "jpg" -> {
                ivFileImage.scaleType = ImageView.ScaleType.CENTER_CROP
                // A non-blank path is loaded as given; otherwise the image comes from serverUrl
                // joined to uriPath.
                if (item.path.isNotBlank()){
                    Glide.with(context).load(item.path).into(ivFileImage)
                }else{
                    Glide.with(context).load(RetrofitFactory.serverUrl+item.uriPath).into(ivFileImage)
                }

            }
            else -> ivFileImage.setImageResource(R.drawable.pj_icon_file)
        }
        holder.setText(R.id.tvFileName, item.originalName)
        holder.setText(R.id.tvFileSize, parseFileSize(item.fileSize))
        // The date label shows insertTime when present and is cleared otherwise.
        if (item.insertTime.isNotBlank()) {
            holder.setText(R.id.tvFileDate, "${item.insertTime.substring(0, 10)}上传")
        } else {
            holder.setText(R.id.tvFileDate, "")
        }
        if (canEdit) {
            holder.setVisible(R.id.btnFileDel,true)
        } else {
            holder.setGone(R.id.btnFileDel,true)
        }
        // A non-blank uriPath shows tvUploadFlag and hides the delete button; a blank one hides
        // the flag and shows the button.
        if (item.uriPath.isNotBlank()){
            holder.setGone(R.id.tvUploadFlag,false)
            holder.setGone(R.id.btnFileDel,true)
        }else{
            holder.setGone(R.id.tvUploadFlag,true)
            holder.setGone(R.id.btnFileDel,false)
        }
    }

    private fun parseFileSize(size: Long): String {
        // Integer division sends every size under 1048576 bytes to KB. For example, 1536 gives
        // 1.50KB, 3145728 gives 3.00MB, and 1048575 rounds up to 1024.00KB.
        return if (size / 1024 / 1024 == 0L) {
            format.format(size / 1024.0) + "KB"
        } else {
            format.format(size / 1024.0 / 1024.0) + "MB"
        }
    }

    init {
        addChildClickViewIds(R.id.btnFileDel)
    }
}
