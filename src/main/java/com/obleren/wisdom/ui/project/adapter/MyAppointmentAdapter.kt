/*
 * Binds each Appointment to a row with its creation date, title, the user's display name and
 * phone, place, contact phone, and appointment day and time. Today's date is computed once, when
 * the adapter is built, and compared with the date part of contractTime. contractTime must match
 * yyyy-MM-dd HH:mm, or the parse throws.
 */
package com.obleren.wisdom.ui.project.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.api.project.response.Appointment
import com.obleren.wisdom.util.DateUtil
import java.text.SimpleDateFormat
import java.util.Calendar

class MyAppointmentAdapter(data: MutableList<Appointment>) :
    BaseQuickAdapter<Appointment, BaseViewHolder>(R.layout.item_appointment_list, data), LoadMoreModule {
    private val calendar = Calendar.getInstance()
    @SuppressLint("SimpleDateFormat")
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
    private val nowYear = calendar[Calendar.YEAR]
    private val nowMonth = calendar[Calendar.MONTH] + 1
    private val nowDay = calendar[Calendar.DAY_OF_MONTH]
    /**
     * Calendar.MONTH counts from zero, hence the +1. Because this value is fixed at construction,
     * a list kept open past midnight still compares against the earlier day.
     */
    private val nowDate = DateUtil.getDate(nowYear, nowMonth, nowDay)
    override fun convert(holder: BaseViewHolder, item: Appointment) {
        holder.setText(R.id.tvDate, item.insertTime.substring(0, 10))
        holder.setText(R.id.tvMenuName, item.title)
        // The name falls back from nickName to realName to a label built from the phone. The
        // masked default stays only when all three are empty.
        var nickName = "用户****"
        if (item.user.nickName.isNotEmpty()) {
            nickName = item.user.nickName
        } else if (item.user.realName.isNotEmpty()) {
            nickName = item.user.realName
        } else if (item.user.cellPhone.isNotEmpty()) {
            // Keeps the characters from index 7 on, so an 11-digit phone yields its last four
            // digits; a phone shorter than seven characters throws.
            nickName = "用户" + item.user.cellPhone.substring(7)
        }
        holder.setText(R.id.tvName, nickName)
        holder.setText(R.id.tvPhone, item.user.cellPhone)
        holder.setText(R.id.tvAddress, item.place)
        holder.setText(R.id.tvAppointPhone, item.phone)
        val format = SimpleDateFormat("MM月dd日")
        val date = this.format.parse(item.contractTime)
        val contractDate = item.contractTime.substring(0, 10)
        if (nowDate == contractDate) {
            holder.setText(R.id.tvAppointDate, "今天")
        } else {
            holder.setText(R.id.tvAppointDate, format.format(date))
        }
        // Characters 11 to 15 of a yyyy-MM-dd HH:mm value are the HH:mm part.
        holder.setText(R.id.tvAppointTime, item.contractTime.substring(11, 16))
    }
}
