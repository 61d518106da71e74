package com.obleren.wisdom.data.api.article.response

import com.chad.library.adapter.base.entity.MultiItemEntity

//资讯
data class Record(
    var articleGroup: Any,
    var commentNum: Int,
    var commentPage: Any,
    var content: String,
    var createUser: String,
    var favoriteNum: Int,
    var id: Int,
    var imgPath: String?,
    var imgUrl: String?,
    var insertTime: String,
    var publishTime: String,
    var readingNum: Int,
    var title: String,
    var updateTime: String
) : MultiItemEntity {

    // 1 when the record has an image url, 0 otherwise
    override val itemType: Int
        // Null or whitespace-only imgUrl counts as no image, giving type 0; imgPath is never
        // checked, so a record with only imgPath still gets type 0.
        get() = if (imgUrl.isNullOrBlank() == false) 1 else 0
}
