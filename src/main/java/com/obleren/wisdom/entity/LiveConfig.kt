/*
 * Immutable settings pairing two boolean switches with an AudioParam, compared by value.
 */
package com.obleren.wisdom.entity

data class LiveConfig(
    val singleVideoNoTrans: Boolean,
    val subAllAudio: Boolean,
    val audioParam: AudioParam
)
