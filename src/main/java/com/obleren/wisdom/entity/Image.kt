/*
 * Mutable record of an image's url, width, height, x/y position and adaption value.
 */
package com.obleren.wisdom.entity

data class Image(
    var adaption: Int,
    var height: Int,
    var url: String,
    var width: Int,
    var x: Int,
    var y: Int
)
