/*
 * Groups four integer audio encoding settings, unvalidated and fixed after construction.
 */
package com.obleren.wisdom.entity

data class AudioParam(
    val bitRate: Int,
    val sampleRate: Int,
    val channels: Int,
    val codecProfile: Int
)
