/*
 * A named option whose selection flag defaults to false and stays mutable.
 */
package com.obleren.wisdom.entity

data class ArticleType(
    var isSelect: Boolean = false,
    val name: String
)
