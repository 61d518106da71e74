/*
 * Holds a project appointment: contract time, place, phone and the customer and user it links.
 */
package com.obleren.wisdom.data.api.project.response

data class ResponseAppointment(
    var contractTime: String,
    var createUser: Int ,
    var customerId: Int,
    var id: Int,
    var insertTime: String,
    var phone: String,
    var place: String,
    var projectId: Int,
    var updateTime: String,
    var userId: Int
)
