/*
 * Wraps one ProgressItem with the itemType that multi-type adapters use to choose its layout.
 */
package com.obleren.wisdom.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obleren.wisdom.data.api.project.response.ProgressItem

class ProjectProgressEntity(override var itemType: Int, var progressItem: ProgressItem) :
    MultiItemEntity {
}
