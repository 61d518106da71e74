/*
 * Binds one notification row. The icon is picked by noticeType, the title and content are shown,
 * and both turn grey once readStatus is 1 and stay darker otherwise. The date shows the time of
 * day for today's notices and the month and day for older ones.
 */
package com.obleren.wisdom.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.entity.Notification
import com.obleren.wisdom.util.DateUtil

class NotificationListAdapter constructor(data: MutableList<Notification>) : BaseQuickAdapter<Notification, BaseViewHolder>(
        R.layout.item_notification_list_layout, data), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: Notification) {
        // noticeType is a string code: "0"–"1", "2"–"5" and "99" each pick an icon. Any other code
        // shows no icon.
        when (item.noticeType) {
            "0", "1" -> {
                helper.setImageResource(R.id.item_notification_img, R.mipmap.icon_system_notification)
            }
            "2", "3", "4", "5" -> {
                helper.setImageResource(R.id.item_notification_img, R.mipmap.icon_environment_notification)
            }
            "99" -> {
                helper.setImageResource(R.id.item_notification_img, R.mipmap.icon_other_notification)
            }
            else -> {
                helper.setImageDrawable(R.id.item_notification_img, null)
            }
        }

        helper.setText(R.id.item_notification_title, item.title)
        helper.setText(R.id.item_notification_content, item.content)

        // Both branches set both colors, so a recycled row never keeps the read or unread styling
        // of the item it showed before.
        if (item.readStatus.toInt() == 1) {
            helper.setTextColorRes(R.id.item_notification_title, R.color.c999999)
            helper.setTextColorRes(R.id.item_notification_content, R.color.c999999)
        } else {
            helper.setTextColorRes(R.id.item_notification_title, R.color.c111111)
            helper.setTextColorRes(R.id.item_notification_content, R.color.c333333)
        }

        // For a yyyy-MM-dd HH:mm:ss timestamp, 10 to 16 gives " HH:mm" with its leading space, and
        // 5 to 10 gives "MM-dd".
        if (DateUtil.isToday(item.insertTime)) {
            helper.setText(R.id.item_notification_date, item.insertTime.substring(10, 16))
        } else {
            helper.setText(R.id.item_notification_date, item.insertTime.substring(5, 10))
        }

    }
}
