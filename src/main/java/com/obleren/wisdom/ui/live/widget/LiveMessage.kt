package com.obleren.wisdom.ui.live.widget

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * A row of the meeting's message list: 1 = someone entered or left the meeting, 2 = a chat message.
 */
class LiveMessage(override val itemType: Int, val message: IMMessage) : MultiItemEntity
