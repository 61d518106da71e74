/*
 * Holds a user's account id, phone, avatar and names, and is Serializable.
 */
package com.obleren.wisdom.data.api.publish_project.response

import java.io.Serializable

data class CreateUser(
    val accId: String,
    val avatarUrl: String,
    val cellPhone: String,
    val nickName: String,
    val realName: String
):Serializable{}
