/*
 * Holds a customer's account id, phone, nickname and real name.
 */
package com.obleren.wisdom.data.api.project.response

data class Customer(
        var accId: String,
        var cellPhone: String,
        var id: Int,
        var nickName: String,
        var realName: String
)
