/*
 * Read-only member record whose six fields, ids included, are non-null Strings.
 */
package com.obleren.wisdom.data.api.chat.response

data class ResponseDeleteMember(
    val id:String,
    val groupId:String,
    val createUser:String,
    val accId:String,
    val creator:String,
    val insertTime:String
)
