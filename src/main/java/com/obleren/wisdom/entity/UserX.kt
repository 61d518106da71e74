/*
 * Mutable record pairing a uid with position, size, adaption and audio/video push flags.
 */
package com.obleren.wisdom.entity

data class UserX(
    var adaption: Int,
    var height: Int,
    var width: Int,
    var pushVideo: Boolean,
    var pushAudio: Boolean,
    var uid: Long,
    var x: Int,
    var y: Int
)
