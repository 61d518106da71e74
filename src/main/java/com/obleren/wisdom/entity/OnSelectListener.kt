/*
 * Callback that reports a selection only by its integer position.
 */
package com.obleren.wisdom.entity

interface OnSelectListener {
    fun onSelect(position: Int)
}
