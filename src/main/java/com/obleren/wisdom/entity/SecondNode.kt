/*
 * Expandable tree node whose overridden childNode list supplies its children, carrying a title,
 * category id and number.
 */
package com.obleren.wisdom.entity

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class SecondNode(
    override val childNode: MutableList<BaseNode>,
    val title: String,
    val categoryId: Int,
    val number: Int
) : BaseExpandNode()
