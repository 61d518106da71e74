/*
 * Mutable labelled entry with code, parent pid, orders, timestamps, children typed Any, and a
 * backtick-escaped val field.
 */
package com.obleren.wisdom.entity

data class Industry(
    var children: List<Any>,
    var code: String,
    var createUser: Int,
    var id: Int,
    var insertTime: String,
    var label: String,
    var orders: Int,
    var pid: Int,
    var updateTime: Any,
    var `val`: String
)
