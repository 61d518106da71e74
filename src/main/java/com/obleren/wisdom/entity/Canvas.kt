/*
 * Holds a color string and integer height and width, all reassignable.
 */
package com.obleren.wisdom.entity

data class Canvas(
    var color: String,
    var height: Int,
    var width: Int
)
