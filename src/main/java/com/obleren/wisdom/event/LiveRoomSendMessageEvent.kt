/*
 * Bundles a NetEase IM message with an account and a session type.
 */
package com.obleren.wisdom.event

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

class LiveRoomSendMessageEvent(var account: String, var sessionType: SessionTypeEnum, var message: IMMessage)
