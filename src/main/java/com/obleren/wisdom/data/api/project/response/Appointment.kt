package com.obleren.wisdom.data.api.project.response

//预约
data class Appointment(
        var contractTime: String,
        var id: Int,
        var insertTime: String,
        var phone: String,
        var place: String,
        var projectId: Int,
        var title: String,
        var user: Customer)
