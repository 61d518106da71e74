/*
 * Carries the details of one discussion post and exposes a view type that a multi-item list
 * adapter uses to pick a layout from the post's attachments.
 */
package com.obleren.wisdom.data.api.topic.response

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 讨论详情对象
 */

data class DiscussDetailResponse(
    val accId: String,
    val avatarPath: String,
    val cellPhone: String,
    val commentNum: Int,
    val content: String,
    val createUser: Int,
    val filePathList: List<String>,
    val fileType: String,
    val id: Int,
    val insertTime: String,
    val nickName: String,
    val praiseNum: Int,
    val praiseStatus: Int,
    val realName: String,
    val topicId: Int,
    val updateTime: String

) : MultiItemEntity {

    /**
     * Checks run in order: an empty list wins first, so a "video" post with no paths gives 0;
     * "image" with 4 paths gives 1, with exactly 1 path gives 3.
     */
    override val itemType: Int
        get() = if (filePathList.isEmpty()) {
            // 无附件帖
            0
        } else if (fileType == "image" && filePathList.size != 1) {
            // 多图帖
            1
        } else if (fileType == "image" && filePathList.size == 1) {
            // 图片帖
            3
        } else if (fileType == "video") {
            // 视频贴
            2
        } else {
            // Attachments with any other fileType, for example "audio", fall back to the
            // no-attachment layout 0.
            0
        }
}
