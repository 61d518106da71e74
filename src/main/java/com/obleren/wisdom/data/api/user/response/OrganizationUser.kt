package com.obleren.wisdom.data.api.user.response

import java.io.Serializable

/**
 * A member of a department, passed whole to the person screen. The server may leave avatarFile
 * and dept out (Gson then leaves them null); the screens check them before use.
 */
data class OrganizationUser(
    val realName: String,
    val nickName: String,
    val cellPhone: String,
    val accId: String,
    val avatarFile: AvatarFile,
    val dept: Department,
    val userModList: List<UserMod>
) : Serializable {

    data class AvatarFile(val uriPath: String) : Serializable

    /** The member's role (majorType) in one module (modular "hp" or "ap"). */
    data class UserMod(val modular: String, val majorType: String) : Serializable
}
