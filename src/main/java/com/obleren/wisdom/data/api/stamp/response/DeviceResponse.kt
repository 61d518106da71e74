/*
 * Holds a device's name and code as one mutable data class.
 */
package com.obleren.wisdom.data.api.stamp.response

data class DeviceResponse(
    var name: String,
    var deviceCode: String
)
