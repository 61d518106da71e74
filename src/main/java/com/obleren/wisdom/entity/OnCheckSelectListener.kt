/*
 * Callback that reports a selection as a content string and a value string.
 */
package com.obleren.wisdom.entity

interface OnCheckSelectListener {
    fun onSelect(content: String,value: String)
}
