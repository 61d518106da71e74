/*
 * Serializable record of one user's account id, phone, numeric id and names.
 */
package com.obleren.wisdom.data.api.project.response

import java.io.Serializable

data class UserItem(var accId: String,  var cellPhone: String, var id: Int, var nickName: String, var realName: String):Serializable
