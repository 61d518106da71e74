/*
 * Shows uploaded report files as rows with a type icon or image preview, original name, size and
 * upload date. Each bind first resets the image view's scale type and clears any Glide request on
 * it. It then sets an icon by fileType, or for jpg loads the picture itself. Taps on ivDownload go
 * to the child-click listener. ReportTaskFileAdapter nests one of these per task row.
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

class ReportAdapter(data: MutableList<UploadFile>) :
    BaseQuickAdapter<UploadFile, BaseViewHolder>(R.layout.item_report_list, data), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.ivDownload)
    }

    /**
     * Two fixed decimals, used for both the KB and MB forms.
     */
    private val format = DecimalFormat("0.00")

    override fun convert(holder: BaseViewHolder, item: UploadFile) {
        val ivFile = holder.getView<ImageView>(R.id.ivFileImage)
        // A recycled view may still carry CENTER_CROP and a Glide load from an earlier jpg row, so
        // both are reset before this item's icon is set.
        ivFile.scaleType = ImageView.ScaleType.FIT_CENTER
        Glide.with(context).clear(ivFile)
        when (item.fileType) {
            "doc" -> ivFile.setImageResource(R.mipmap.icon_file_type_word)
            "jpg" -> {
                // A jpg prefers its local path when non-blank and otherwise loads uriPath appended
                // to the server base URL from RetrofitFactory.
                ivFile.scaleType = ImageView.ScaleType.CENTER_CROP
                if (!item.path.isNullOrBlank()) Glide.with(context).load(item.path)
                    .into(ivFile)
                else Glide.with(context).load("${RetrofitFactory.serverUrl}${item.uriPath}").into(ivFile)
            }
            "mp3" -> ivFile.setImageResource(R.mipmap.icon_file_type_mp3)
            "mp4" -> ivFile.setImageResource(R.mipmap.icon_file_type_mp4)
            "pdf" -> ivFile.setImageResource(R.mipmap.icon_file_type_pdf)
            "ppt" -> ivFile.setImageResource(R.mipmap.icon_file_type_ppt)
            "zip" -> ivFile.setImageResource(R.mipmap.icon_file_type_zip)
            "excel" -> ivFile.setImageResource(R.mipmap.icon_file_type_excel)
            else -> ivFile.setImageResource(R.drawable.pj_icon_file)
        }
        holder.setText(R.id.tvFileName, item.originalName)
        holder.setText(R.id.tvFileSize, parseFileSize(item.fileSize))
        val insertTime = item.insertTime
        // The date label is set when insertTime is present, and that value must then be at
        // least 10 characters; otherwise the label is cleared.
        if (!insertTime.isNullOrBlank()) {
            val date = insertTime.substring(0, 10)
            holder.setText(R.id.tvFileDate, "${date}上传")
        } else {
            holder.setText(R.id.tvFileDate, "")
        }
    }

    /**
     * Integer division picks the unit: under 1,048,576 bytes the size is shown in KB, otherwise in
     * MB. For 1,536 bytes, 1536/1024/1024 is 0, giving 1.50KB; 3,145,728 bytes gives 3.00MB.
     */
    private fun parseFileSize(size: Long): String {
        return if (size / 1024 / 1024 == 0L) {
            "${format.format(size / 1024.0)}KB"
        } else {
            "${format.format(size / 1024.0 / 1024.0)}MB"
        }
    }
}
