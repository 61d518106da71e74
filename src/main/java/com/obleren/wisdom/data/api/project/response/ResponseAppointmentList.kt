/*
 * Holds one page of Appointment records along with the paging counters that come with them.
 */
package com.obleren.wisdom.data.api.project.response

data class ResponseAppointmentList(
    var current: Int,
    var orders: List<Any>,
    var pages: Int,
    var records: List<Appointment>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
