/*
 * Single-method callback that implementers receive with an item's string data and its position.
 */
package com.obleren.wisdom.entity

interface ITextBannerItemClickListener {
    fun onItemClick(data: String, position: Int)
}
