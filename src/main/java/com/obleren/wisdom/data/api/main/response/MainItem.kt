/*
 * One activity entry returned by getMainData, with its name, avatar and thumbnail references, link
 * url, ordering value, enable flag and timestamps.
 */
package com.obleren.wisdom.data.api.main.response

data class MainItem(
    var avatarFile: String,
    var createUser: Int,
    var enable: String,
    var id: Int,
    var insertTime: String,
    var name: String,
    var orders: Int,
    var thumb: Int,
    var thumbUrl: String,
    var type: String,
    var updateTime: String,
    var url: String
)
