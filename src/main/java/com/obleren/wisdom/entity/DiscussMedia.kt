/*
 * A multi-type adapter item: itemType selects its view type, and filePath names the media.
 */
package com.obleren.wisdom.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DiscussMedia(
    override var itemType: Int,
    var filePath: String
) : MultiItemEntity
