/*
 * Body that creates an appointment: project, customer account, phone, place and time, plus the
 * access token.
 */
package com.obleren.wisdom.data.api.project.request

import com.obleren.wisdom.data.api.BaseRequest

data class RequestAppointment(
    var accessToken: String, var projectId: String, var customerAccId: String,
    var phone: String, var place: String, var contractTime: String,
) : BaseRequest()
