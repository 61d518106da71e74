/*
 * Describes one region with its names, codes, coordinates and level.
 */
package com.obleren.wisdom.data.api.user.response

/**
 * Entries in children are untyped and nullable.
 */
data class Region(
    val children: List<Any?>,
    val citycode: String,
    val id: Int,
    val lat: Double,
    val level: Int,
    val lng: Double,
    val mername: String,
    val name: String,
    val pid: Int,
    val pinyin: String,
    val sname: String,
    val yzcode: String
)
