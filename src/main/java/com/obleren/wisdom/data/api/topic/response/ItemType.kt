/*
 * Holds integer codes that tell text-only items apart from those carrying images or video.
 */
package com.obleren.wisdom.data.api.topic.response

object ItemType {
    const val TEXT = 0               // 纯文本类型
    const val TEXT_WITH_IMAGE = 1    // 文本+图片类型
    const val TEXT_WITH_VIDEO = 2    // 文本+视频类型
    const val TEXT_WITH_SINGLE_IMAGE = 3 // 文本+单张图片类型
}
