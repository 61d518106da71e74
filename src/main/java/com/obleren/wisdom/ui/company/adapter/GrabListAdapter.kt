/*
 * Binds published project Records into grab-list rows: price, project name, creator name and
 * avatar, creation date, and either a grab button or an order status. Whether the creator's accId
 * equals the IM account from SPUtil decides which of those last two appears. Registering btnGrab
 * as a child click view sends its taps to the adapter's item-child click listener.
 */
package com.obleren.wisdom.ui.company.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.api.publish_project.response.Record
import com.obleren.wisdom.util.SPUtil

class GrabListAdapter(data:MutableList<Record>): BaseQuickAdapter<Record,BaseViewHolder>(R.layout.item_grab_list_layout,data),LoadMoreModule{

    init {
        addChildClickViewIds(R.id.btnGrab)
    }

    override fun convert(holder: BaseViewHolder, item: Record) {
        // Zero in any of these three spellings hides the amount and shows the negotiable label in
        // place of the currency sign.
        if(item.projectPrice == "0" || item.projectPrice=="0.0" || item.projectPrice=="0.00"){
            holder.setGone(R.id.tvPrice,true)
            holder.setText(R.id.tvPriceName, "面议")
        }else{
            holder.setGone(R.id.tvPrice,false)
            holder.setText(R.id.tvPriceName, "￥")
            // Drops a ".0" ending, e.g. "1500.0" becomes "1500", while "1500.5" is shown as given.
            val price = if(item.projectPrice.endsWith(".0")){
                item.projectPrice.replace(".0","")
            }else{
                item.projectPrice
            }
            holder.setText(R.id.tvPrice, price)
        }
        // Falls back from nickname to real name, then to a label plus characters 7 to 10 of
        // cellPhone, which needs at least 11 characters.
        val userName = if(item.createUser.nickName.isNotEmpty()){
            item.createUser.nickName
        }else if(item.createUser.realName.isNotEmpty()){
            item.createUser.realName
        }else{
            "手机用户"+item.createUser.cellPhone.substring(7,11)
        }
        holder.setText(R.id.tvProjectName, item.projectName)
            .setText(R.id.tvUserName, userName)
            .setText(R.id.tvCreateDate, item.insertTime.substring(0, 11))
        Glide.with(context).load(item.createUser.avatarUrl)
            .placeholder(R.mipmap.icon_avatar_default).error(R.mipmap.icon_avatar_default).circleCrop().into(holder.getView<ImageView>(R.id.ivUserPortrait))
        // On the user's own projects the grab button is hidden and the status shown; on others'
        // projects it is the reverse.
        holder.setGone(R.id.btnGrab,item.createUser.accId == SPUtil.getIMAccount())
        holder.setGone(R.id.tvOrderStatus,item.createUser.accId != SPUtil.getIMAccount())
        setProjectStatus(holder.getView(R.id.tvOrderStatus),item.status)
    }

    private fun setProjectStatus(tvOrderStatus:TextView,status:String) {
        when (status) {
            "10" -> {
                tvOrderStatus.text = "待接单"
                tvOrderStatus.setTextColor(context.getColor(R.color.cff950c))
            }
            "20" -> {
                tvOrderStatus.text = "已接单"
                tvOrderStatus.setTextColor(context.getColor(R.color.c5586FF))
            }
            "11"->{
                tvOrderStatus.text = "已撤销"
                tvOrderStatus.setTextColor(context.getColor(R.color.c999999))
            }
            "12"->{
                tvOrderStatus.text = "已取消"
                tvOrderStatus.setTextColor(context.getColor(R.color.c999999))
            }
        }
    }
}
