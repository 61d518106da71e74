/*
 * One service category from getServiceList, with its id, icon url, name and sort value.
 */
package com.obleren.wisdom.data.api.main.response

data class ServiceItem(
    var id: Int,
    var iconUrl: String,
    var name: String,
    var sort: Int
)
