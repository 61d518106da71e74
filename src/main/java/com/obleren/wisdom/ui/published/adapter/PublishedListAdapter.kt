/*
 * Binds published project records into list rows. Each row gets a price or a zero-price label, the
 * project name, the date part of the insert time, an optional creator name and avatar, and a
 * coloured status text. Two caller-set flags decide whether the creator parts appear. The
 * load-more module and the btnGrab child click let the hosting screen page the list and react to
 * the grab button.
 */
package com.obleren.wisdom.ui.published.adapter

import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.api.publish_project.response.Record
import org.jetbrains.anko.textColor

class PublishedListAdapter(data: MutableList<Record>) : BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_published_project_list,data), LoadMoreModule {
    /**
     * Both flags are read on every bind, so a change applies to rows bound afterwards; both
     * default to hidden.
     */
    var showPortrait = false
    var showUsername = false

    init {
        // Registers btnGrab so that its taps reach the adapter's child-click listener instead of
        // the item click.
        this.addChildClickViewIds(R.id.btnGrab)
    }

    override fun convert(holder: BaseViewHolder, item: Record) {
        // Only these three exact strings count as zero; values such as "0.000" or "00" go to the
        // price branch.
        if (item.projectPrice == "0" || item.projectPrice == "0.0" || item.projectPrice == "0.00") {
            holder.getView<TextView>(R.id.tvPrice).text = "面议"
            holder.getView<TextView>(R.id.tvPrice).setTextSize(TypedValue.COMPLEX_UNIT_PX,context.resources.getDimension(R.dimen.sp_12))
        } else {
            var price = "¥" + item.projectPrice
            // Trims a trailing ".0", so "12.0" shows as "¥12", while "12.50" stays "¥12.50".
            if (price.endsWith(".0")) {
                price = price.replace(".0", "")
            }
            holder.getView<TextView>(R.id.tvPrice).text = price
            holder.getView<TextView>(R.id.tvPrice)
                .setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_20))
        }

        // The date column keeps the text before the first space of insertTime, so a date-time
        // value shows only its date.
        holder.setText(R.id.tvProjectName,item.projectName)
            .setText(R.id.tvCreateDate,item.insertTime.split(" ")[0])


        if (showUsername) {
            if (item.createUser != null) {
                // Fallback order is nickname, real name, masked phone, then a fixed placeholder,
                // and a blank value counts as missing. The phone form keeps the characters from
                // index 7 onward, which is the last four digits of an 11-digit number.
                val userName = if (item.createUser!!.nickName.isNotBlank()) {
                    item.createUser!!.nickName
                } else if (item.createUser!!.realName.isNotBlank()) {
                    item.createUser!!.realName
                } else if (item.createUser!!.cellPhone.isNotBlank()) {
                    "手机用户${item.createUser!!.cellPhone!!.substring(7)}"
                } else {
                    "用户****"
                }
                holder.setText(R.id.tvUserName, userName)
                    .setGone(R.id.tvUserName, false)
            } else {
                holder.setGone(R.id.tvUserName, true)
            }
        } else {
            holder.setGone(R.id.tvUserName, true)
        }
        // When there is no creator, the portrait's visibility is not changed, but its image is
        // cleared.
        if (showPortrait) {
            if (item.createUser != null) {
                holder.setVisible(R.id.ivUserPortrait, true)
                Glide.with(context).load(item.createUser!!.avatarUrl)
                    .placeholder(R.mipmap.icon_avatar_default)
                    .into(holder.getView<ImageView>(R.id.ivUserPortrait))
            } else {
                Glide.with(context).clear(holder.getView<ImageView>(R.id.ivUserPortrait))
            }
        } else {
            holder.setGone(R.id.ivUserPortrait, true)
        }

        setProjectStatus(holder.getView(R.id.tvOrderStatus), item.status)
    }

    /**
     * Maps status codes 10, 11, 12 and 20 to a label and colour; any other code leaves the view's
     * current text and colour unchanged.
     */
    private fun setProjectStatus(tvOrderStatus: TextView, status: String) {
        when (status) {
            "10" -> {
                tvOrderStatus.text = "待接单"
                tvOrderStatus.textColor = context.getColor(R.color.cff950c)
            }
            "12" -> {
                tvOrderStatus.text = "已取消"
                tvOrderStatus.textColor = context.getColor(R.color.c999999)
            }
            "20" -> {
                tvOrderStatus.text = "已接单"
                tvOrderStatus.textColor = context.getColor(R.color.c5586FF)
            }
            "11" -> {
                tvOrderStatus.text = "已撤销"
                tvOrderStatus.textColor = context.getColor(R.color.c999999)
            }
        }
    }
}
