/*
 * Expandable tree-list node that carries a title, categoryId and number, with a childNode list the
 * caller supplies.
 */
package com.obleren.wisdom.entity

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class FirstNode(override val childNode: MutableList<BaseNode>, val title: String, val categoryId: Int, val number: Int) :
    BaseExpandNode()
