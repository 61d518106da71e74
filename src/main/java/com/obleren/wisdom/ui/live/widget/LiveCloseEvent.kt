package com.obleren.wisdom.ui.live.widget

/**
 * 关闭视频事件 是播客或者咨询师退出
 */
class LiveCloseEvent(var isLive: Boolean)
