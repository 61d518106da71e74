/*
 * An immutable banner entry holding an image URL, a link target and a title.
 */
package com.obleren.wisdom.entity

data class BannerModel(
    val imgUrl: String,
    val linkAddress: String,
    val title: String
)
