/*
 * Holds one app update record; version, enable and insert/update times are plain strings, while
 * ids and tempVersion are integers.
 */
package com.obleren.wisdom.data.api.user.response

data class AppUpdateInfo(
    var clientType: String,
    var createUser: Int,
    var description: String,
    var downloadUrl: String,
    var enable: String,
    var environment: String,
    var fileId: Int,
    var id: Int,
    var insertTime: String,
    var tempVersion: Int,
    var updateTime: String,
    var upgradeLevel: String,
    var version: String
)
