/*
 * Immutable news entry with string id and date, plus integer type, reading, comment, favorite and
 * image fields.
 */
package com.obleren.wisdom.entity

data class News(
    val id: String,
    val title: String,
    val type: Int,
    val date: String,
    val reading: Int,
    val comment: Int,
    val favorite: Int,
    val image: Int
)
