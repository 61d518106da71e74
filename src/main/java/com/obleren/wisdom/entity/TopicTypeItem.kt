/*
 * Wraps a TopicItem with the itemType that a multi-type adapter reads to choose its view layout.
 */
package com.obleren.wisdom.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obleren.wisdom.data.api.topic.response.TopicItem

data class TopicTypeItem(override val itemType: Int, val topicItem: TopicItem): MultiItemEntity
