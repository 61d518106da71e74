/*
 * Immutable record describing one person, with identity, contact and province fields.
 */
package com.obleren.wisdom.data.api.user.response

data class PersonListItem(
    val accId: String,
    val avatarPath: String,
    val cellPhone: String,
    val majorType: String,
    val modular: String,
    val provinceId: Int,
    val realName: String
)
