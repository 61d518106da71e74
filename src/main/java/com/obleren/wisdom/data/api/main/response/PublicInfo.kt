/*
 * One announcement from getInfoList, with its title, link address, and type code plus display
 * label.
 */
package com.obleren.wisdom.data.api.main.response

data class PublicInfo(
    val linkAddress: String,
    val title: String,
    val type: String,
    val typeLabel: String
)
