package com.obleren.wisdom.data.api.live.response

/**
 * Token for joining a meeting's video channel.
 */
data class VideoToken(val token: String)
