/*
 * List-row form of a discussion post; comment count, praise count and praise status are var, so a
 * row's values can be changed after creation.
 */
package com.obleren.wisdom.data.api.topic.response

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DiscussItem(
    val accId: String,
    val avatarPath: String,
    val cellPhone: String,
    var commentNum: Int,
    val commentPage: Any,
    val content: String,
    val createUser: Int,
    val filePathList: List<String>,
    val fileType: String,
    val id: String,
    val insertTime: String,
    val nickName: String,
    var praiseNum: Int,
    var praiseStatus: Int,
    val realName: String,
    val topicId: Int,
    val updateTime: String,
):MultiItemEntity {

    /**
     * Same mapping as the detail response: empty list gives 0, several images 1, a single image 3,
     * video 2.
     */
    override val itemType: Int
        get() = if (filePathList.isEmpty()) {
            0; // 无附件帖
        }else if (fileType.equals("image") && filePathList.size !=1) {
            1; // 多图帖
        } else if (fileType.equals("image") && filePathList.size == 1) {
            3; //内容文件只有一张的时候,显示为大图效果(适合长图的浏览)
        } else if (fileType.equals("video") ) {
            2; // 视频贴
        }else {
            // Case-sensitive comparison means a fileType such as "Image" with attachments also
            // ends here as 0.
            0;
        }
}
