/*
 * Binds each SystemMessage into a notification row showing the sender's avatar and display name,
 * an agree/reject action area and the notification text. The avatar comes from NIM's user info
 * through Glide, falling back to the default avatar. The action area appears only when
 * MessageHelper says the verification needs handling. For anything other than a friend request,
 * the text is bound first with targetId and then replaced by the team name when an async team
 * search returns, with a tag on the content view guarding against recycled rows.
 */
package com.obleren.wisdom.chat.main.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus
import com.netease.nimlib.sdk.msg.constant.SystemMessageType
import com.netease.nimlib.sdk.msg.model.SystemMessage
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.uinfo.UserService
import com.obleren.wisdom.R
import com.obleren.wisdom.chat.main.helper.MessageHelper
import com.obleren.wisdom.uikit.business.uinfo.UserInfoHelper

/**
 * 系统消息适配器
 */
class SystemMessageAdapter(data: MutableList<SystemMessage>) : BaseQuickAdapter<SystemMessage, BaseViewHolder>(R.layout.item_message_system_notification, data) {
    init {
        // Agree and reject are registered as child click views, so BaseQuickAdapter reports their
        // clicks through its child click listener and the handling lives outside this adapter.
        addChildClickViewIds(R.id.agree, R.id.reject)
    }

    override fun convert(holder: BaseViewHolder, item: SystemMessage) {
        // When getUserInfo returns null, the default avatar resource is set directly and no Glide
        // load is started.
        val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(item.fromAccount)
        val options: RequestOptions = RequestOptions.placeholderOf(R.mipmap.icon_avatar_default).error(R.mipmap.icon_avatar_default)
        if (userInfo != null) {
            Glide.with(context).load(userInfo.avatar).apply(options).into(holder.getView<ImageView>(R.id.from_account_head_image))
        } else {
            holder.setImageResource(R.id.from_account_head_image, R.mipmap.icon_avatar_default)
        }
        holder.setText(R.id.from_account_text, UserInfoHelper.getUserDisplayNameEx(item.fromAccount, "我"))
        if (!MessageHelper.isVerifyMessageNeedDeal(item)) {
            holder.setGone(R.id.operator_layout, true)
        } else {
            holder.setGone(R.id.operator_layout, false)
            // Status init means not yet handled: the buttons show and the result is hidden. Any
            // other status hides the buttons and shows MessageHelper's result text. Every branch
            // sets each view's visibility because recycled holders keep earlier state.
            if (item.status == SystemMessageStatus.init) {
                holder.setGone(R.id.operator_result, true)
                holder.setGone(R.id.agree, false)
                holder.setGone(R.id.reject, false)
            } else {
                holder.setGone(R.id.agree, true)
                holder.setGone(R.id.reject, true)
                holder.setGone(R.id.operator_result, false)
                holder.setText(R.id.operator_result, MessageHelper.getVerifyNotificationDealResult(item))
            }
        }
        val contentView = holder.getView<View>(R.id.content_text)
        // The tag records which item this view now shows. The callback compares it by identity, so
        // a late reply for a recycled row cannot overwrite newer text.
        contentView.tag = item
        if (item.type == SystemMessageType.AddFriend) {
            holder.setText(R.id.content_text, MessageHelper.getVerifyNotificationText(item, item.targetId))
        } else {
            // The team name arrives asynchronously. The raw targetId is shown until then and kept
            // when there is no team or the lookup fails; results for a row now bound elsewhere are ignored.
            holder.setText(R.id.content_text, MessageHelper.getVerifyNotificationText(item, item.targetId))
            NIMClient.getService(TeamService::class.java).searchTeam(item.targetId).setCallback(object : RequestCallback<Team?> {
                override fun onSuccess(team: Team?) {
                    if (contentView.tag !== item) return
                    if (team != null) {
                        holder.setText(R.id.content_text, MessageHelper.getVerifyNotificationText(item, team.name))
                    } else {
                        holder.setText(R.id.content_text, MessageHelper.getVerifyNotificationText(item, item.targetId))
                    }
                }

                override fun onException(exception: Throwable) {}
                override fun onFailed(code: Int) {
                }
            });
        }
    }
}
