/*
 * Pairs a fixed title with a selection flag that can change in place.
 */
package com.obleren.wisdom.entity

data class ApproveType(
    var isSelect: Boolean,
    val title: String
)
