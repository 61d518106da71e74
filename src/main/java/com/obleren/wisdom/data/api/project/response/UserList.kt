/*
 * Links an account id to a group id, with creator and string timestamps.
 */
package com.obleren.wisdom.data.api.project.response

data class UserList(var accId: String, var createUser: Int, var groupId: Int, var id: Int, var insertTime: String,  var updateTime: String)
