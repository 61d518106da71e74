/*
 * Immutable pair of a tag string and its content string.
 */
package com.obleren.wisdom.entity

data class SwitcherItem(val tag: String, val content: String)
