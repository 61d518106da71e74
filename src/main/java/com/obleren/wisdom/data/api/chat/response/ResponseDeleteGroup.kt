/*
 * Read-only group record with eight String fields, ids included; unlike CreateGroupResponse, it
 * has no updateTime.
 */
package com.obleren.wisdom.data.api.chat.response

data class ResponseDeleteGroup(
    val id:String,
    val articleId:String,
    val title:String,
    val teamId:String,
    val owner:String,
    val announcement:String,
    val insertTime:String,
    val createUser:String
    )
